/*
 * Builds the player-prize binding over a 7-slot view array, with layout_empty_data included as a
 * nested binding. The nested binding is watched as local field 0 and is included in every step.
 * Its changes set flag 0, invalidateAll and the pending check reach into it, the lifecycle owner
 * is forwarded to it, and each executeBindings pass runs its pending work after this class clears
 * its own flags.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentPlayerPrizeBindingImpl extends FragmentPlayerPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the slot count. setIncludes(2, …) says the view in slot 2 holds one
        // include whose binding goes to slot 3. The slots are 0 for the root, 1–2 for tagged
        // layouts, 3 for the include, and 4–6 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_prize, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_transfer_content, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_prizes, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPlayerPrizeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerPrizeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields; the nested empty-data binding is the only field
        // watched.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and drops any other bits. The nested binding is invalidated as well,
                // so both levels refresh on the next pass.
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
        // Pending work inside the nested binding also counts, so false means neither level has
        // anything left to bind.
        if (layoutInvalidData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        layoutInvalidData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as set, and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInvalidData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInvalidData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutInvalidData, int fieldId) {
        // Only field id 0 marks this binding dirty, by ORing in flag 0; for example, 0x2 becomes
        // 0x3. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs after the flags are cleared, so the nested layout still refreshes even though this
        // class binds no values of its own.
        executeBindingsOn(layoutInvalidData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInvalidData
        flag 1 (0x2L): null
    flag mapping end*/
}
