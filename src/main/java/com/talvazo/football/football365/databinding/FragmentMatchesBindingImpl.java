/*
 * Binds the matches fragment layout to typed fields. The public constructor has the library map
 * the view tree once into a five-slot array placed by the static tables, and the private
 * constructor passes those entries to the parent. No expressions are bound here; invalidation,
 * pending checks, lifecycle and each bind pass also reach the included empty-data binding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMatchesBindingImpl extends FragmentMatchesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // View slot 1 holds one include of layout_empty_data, and that include's binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_data"},
            new int[] {2},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are looked up by view id.
        sViewsWithIds.put(com.talvazo.football.football365.R.id.spinner_rounds, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_matches, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMatchesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count: the included binding is watched as local field
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a change in the included binding;
                // assigning replaces any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutEmptyData, int fieldId) {
        switch (fieldId) {
            // Only BR._all, meaning the whole included binding changed, sets bit 0x1 and returns
            // true so the library schedules a rebind.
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
        // Reads and clears the flags under the lock, so a change flagged during the pass sets them
        // again and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the included layout's pending bindings is the only work of the pass.
        executeBindingsOn(layoutEmptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
