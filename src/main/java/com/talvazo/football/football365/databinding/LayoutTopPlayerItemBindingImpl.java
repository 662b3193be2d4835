/*
 * Concrete binding for the top-player item: at construction it finds all seventeen named views in
 * one pass over the root and passes them to the parent in parameter order. No variables or
 * observables are handled, so setVariable, onFieldChange and executeBindings have nothing to
 * apply. The only state is a dirty-flag word that marks a pending rebind, read and written under
 * the instance lock.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvazo.football.football365.R;

public class LayoutTopPlayerItemBindingImpl extends LayoutTopPlayerItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 17 in the bindings array, and slot 0 is reserved for the
        // root LinearLayout, which is why mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_player_big, 1);
        sViewsWithIds.put(R.id.tv_position, 2);
        sViewsWithIds.put(R.id.img_player_avatar_big, 3);
        sViewsWithIds.put(R.id.img_type, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_matches, 7);
        sViewsWithIds.put(R.id.tv_ratio, 8);
        sViewsWithIds.put(R.id.layout_top_player_normal, 9);
        sViewsWithIds.put(R.id.layout_value_normal, 10);
        sViewsWithIds.put(R.id.img_type_normal, 11);
        sViewsWithIds.put(R.id.tv_value_normal, 12);
        sViewsWithIds.put(R.id.tv_position_normal, 13);
        sViewsWithIds.put(R.id.img_player_avatar_normal, 14);
        sViewsWithIds.put(R.id.tv_name_normal, 15);
        sViewsWithIds.put(R.id.tv_matches_normal, 16);
        sViewsWithIds.put(R.id.tv_ratio_normal, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTopPlayerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutTopPlayerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts index the slots assigned above, not the order of the table; for example the
        // first parameter, imgPlayerAvatarBig, is slot 3 because img_player_avatar_big was put at
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[7]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[16]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[6]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[15]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[2]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[13]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[8]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[17]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[5]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[12]
            );
        // Slot 0 is the root itself. The cast requires the layout's root to be a LinearLayout, or
        // construction throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind after creation run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so the switch matches nothing and every change reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a rebind requested while this runs sets
        // them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
