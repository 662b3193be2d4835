/*
 * Maps the news fragment's view tree once into a seven-slot array and hands each typed entry to
 * the parent's fields, including the root layout itself. The included empty-data binding sits in
 * the layoutInvalidData field and is the only observed field. Invalidation, pending checks,
 * lifecycle and bind passes all reach it, and nothing else is bound by expression.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 holds one include of layout_empty_data, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data"},
            new int[] {1},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by view id: language row, competition spinner, swipe layout, list
        // and progress bar.
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_language, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.spinner_competition, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.swipe_layout, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.recycler_view, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.progress_bar, 6);
    }

    public FragmentNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the seven-entry array that the private
        // constructor reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are picked by slot, not in parameter order: for example the progress bar comes
        // from slot 6, the list from slot 5, and slot 0 becomes rootLayout.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        // The root has no private field here, so its layout tag is cleared through the parent's
        // rootLayout field.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can look it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full invalidation; 0x1 is set only when the included binding reports
                // a change.
                mDirtyFlags = 0x2L;
        }
        layoutInvalidData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Both checks are needed because the included binding's pass runs from executeBindings.
        if (layoutInvalidData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        layoutInvalidData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false and causes no
                // rebind.
                return onChangeLayoutInvalidData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInvalidData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutInvalidData, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole included binding changed: bit 0x1 is set and true asks the
            // library for a rebind.
            case 0: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a change that arrives mid-pass set
        // them again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout's pass consists only of running the included binding's pending bindings.
        executeBindingsOn(layoutInvalidData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
