/*
 * Builds the team-ranking binding from a root view that holds the empty-state include. The tables
 * put the root at slot 0, the include at 1, two headings at 2 and 3 and the team list at 4, and
 * the constructor casts each slot into the parent's fields. One long guarded by this object's
 * monitor tracks pending work. Invalidation, pending checks, lifecycle owner and each bindings
 * pass are also applied to the nested binding, so both update in the same pass.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentCompetitionTeamStatisticRankingBindingImpl extends FragmentCompetitionTeamStatisticRankingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 like the bindings array; the include inside the root slot uses layout_empty_data
        // and is placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_data"},
            new int[] {1},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_goal_or_assist, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_avg_per_match, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_teams, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompetitionTeamStatisticRankingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, include 1, tv_goal_or_assist 2, tv_avg_per_match 3 and rv_teams 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCompetitionTeamStatisticRankingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slots: the list comes from 4, then the text views
        // from 3 and 2. The 1 is the local field that holds the nested binding.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind, apart from 0x1, which marks a change in the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Carries the invalidation into the nested layout so it rebinds as well.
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
        // Pending work in the nested binding counts here even when this binding's own flags are 0.
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner.
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the nested binding; other ids return false and leave the flags
                // alone.
                return onChangeLayoutEmptyData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutEmptyData, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized(this) {
                        // fieldId 0 ORs in 0x1, so a pending 0x2 stays set: 0x2 | 0x1 = 0x3.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested binding's pass runs within this one.
        executeBindingsOn(layoutEmptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
