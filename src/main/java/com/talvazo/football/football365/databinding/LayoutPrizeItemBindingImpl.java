/*
 * Builds the prize item binding from an inflated tree: mapBindings gathers the root LinearLayout
 * and five views by id in one pass, and the constructor hands the five to LayoutPrizeItemBinding.
 * Nothing is bound to data, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a dirty flag.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutPrizeItemBindingImpl extends LayoutPrizeItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 go to the ids; slot 0 is the root, giving an array of 6.
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_first, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.line_middle, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_end, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_time, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_value, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPrizeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPrizeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameters: slot 3 (layout_end), 1 (layout_first), 2
        // (line_middle), 4 (tv_time), 5 (tv_value).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Done under the lock so executeBindings cannot read and zero the flag halfway
                // through an invalidate.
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
            // Taking the value and zeroing it in one locked block lets hasPendingBindings return
            // false once the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
