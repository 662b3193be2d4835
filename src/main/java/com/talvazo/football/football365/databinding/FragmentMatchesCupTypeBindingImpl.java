/*
 * Binds the cup-type matches fragment layout, whose frame holds an included empty-data layout and
 * a list. The view tree is mapped once into a three-slot array placed by the static tables, and
 * the typed entries go to the parent's fields. No expressions are bound; invalidation, pending
 * checks, lifecycle and bind passes are each passed on to the included binding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMatchesCupTypeBindingImpl extends FragmentMatchesCupTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The frame at slot 0 holds one include of layout_empty_data, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data"},
            new int[] {1},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id and stored in slot 2.
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_days, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMatchesCupTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMatchesCupTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, as local field 0.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must rebind; bit 0x1, set in onChangeLayoutEmptyData,
                // means the include changed.
                mDirtyFlags = 0x2L;
        }
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending even when this binding's flags are clear.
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
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutEmptyData, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets 0x1 and returns true, which makes the library schedule a rebind;
            // other ids return false.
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
        // Swapping the flags to 0 under the lock keeps a change flagged during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutEmptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
