/*
 * Connects the match-detail header layout to code: the constructor walks the inflated tree once,
 * gathers the root LinearLayout and seven views found by id into an array, and hands the seven to
 * the parent binding's constructor. No variables or observed fields exist, so the remaining
 * methods only keep a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears without touching any view.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutHeaderMatchDetailBindingImpl extends LayoutHeaderMatchDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 stays for the root, so the
        // ids take 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_home, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_home_name, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_start_time, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_score, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_status, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_away, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_away_name, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHeaderMatchDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one root slot plus seven mapped ids; a slot number of 8 or more would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderMatchDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the tree is mapped the root's plain tag is cleared, setRootTag records this
        // binding on root, and invalidateAll requests the first bind pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
