/*
 * Binds the views of a player-detail layout that has no variables and no observed fields. The
 * static table gives each of seven id'd views a slot. The public constructor walks the root view
 * to fill an eight-slot array, and the private constructor hands those slots to the parent and
 * schedules a first pass. Dirty state is one long guarded by this object's monitor: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ContentActivityPlayerDetailBindingImpl extends ContentActivityPlayerDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // seven ids fill slots 1 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.app_bar, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_player_avatar, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_player_name, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.toolbar, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tab_layout, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.viewpager, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.adView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentActivityPlayerDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0 plus the seven ids. Any index in the table above
        // must stay within 0..7 to fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentActivityPlayerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local fields, so onFieldChange has nothing to route. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole binding for a pass and replaces the all-ones value set
                // by the field initializer.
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
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
