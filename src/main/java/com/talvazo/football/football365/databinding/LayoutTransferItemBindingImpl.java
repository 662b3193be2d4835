/*
 * Concrete binding for the transfer item, whose root is a CardView. Construction maps the seven
 * named views by id in a single pass, stores them through the parent constructor and requests a
 * first rebind. No layout variables or observables are handled, so a binding pass only clears a
 * dirty-flag word that records whether a rebind is pending.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvazo.football.football365.R;

public class LayoutTransferItemBindingImpl extends LayoutTransferItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 go to the named views and slot 0 to the root, so mapBindings below
        // allocates 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_new_team, 1);
        sViewsWithIds.put(R.id.tv_team_name, 2);
        sViewsWithIds.put(R.id.tv_season, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.img_old_team, 6);
        sViewsWithIds.put(R.id.tv_old_team_name, 7);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public LayoutTransferItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutTransferItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers are reordered to the parent's parameter order; for example tvDate was
        // put at slot 5 and becomes the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[5]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[7]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[3]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[2]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[4]
            );
        // The cast requires the layout's root to be a CardView.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings pass even though nothing has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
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
        // Taking and zeroing the flags in one locked step means hasPendingBindings turns false as
        // soon as the pass starts.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
