/*
 * Binds the team ranking row: the constructor finds the root and nine children by id, passes them
 * to the LayoutTeamRankingItemBinding fields, tags the root and marks the binding dirty.
 * mDirtyFlags, guarded by the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LayoutTeamRankingItemBindingImpl extends LayoutTeamRankingItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; the nine ids fill slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_order, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_flag_team, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_team_name, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_played_games, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_win_games, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_draw_games, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_lose_games, 7);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_goal_difference, 8);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_points, 9);
    }

    public LayoutTeamRankingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTeamRankingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (img_flag_team)
        // comes first, then the root from slot 0 as layoutContainer, then the text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // This class has no separate private field for the root; it is reached through the
        // inherited layoutContainer.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 after the views are assigned, replacing the all-ones start value;
        // hasPendingBindings stays true until the scheduled executeBindings clears them.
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
            // Any nonzero value, such as the 1 left by invalidateAll, counts as pending.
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
        // No local field ids are handled, so every reported change returns false and marks nothing
        // dirty.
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
