/*
 * Concrete binding for activity_match that locates each view once, hands the views to the abstract
 * parent, and keeps the included header binding in step with this one. The static tables tell
 * mapBindings which array slot each view lands in, and the constructor casts those slots into the
 * parent fields. One dirty-flag word, guarded by this object's lock, records a header change (bit
 * 0x1) or a full refresh (bit 0x2). executeBindings clears that word and delegates to the header,
 * since nothing else here is bound.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvazo.football.football365.R;

public class ActivityMatchBindingImpl extends ActivityMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 the container holding the include, slot 2 the
        // included header, and slots 3 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 includes layout_header_match_detail, and that layout's binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_header_match_detail"},
            new int[] {2},
            new int[] {R.layout.layout_header_match_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id viewpager is put in slot 7, which the constructor casts to
        // ViewPager and passes as viewpager.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMatchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a nine-entry array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, for the included header.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.talvazo.football.football365.databinding.LayoutHeaderMatchDetailBinding) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        // The container and root are found by tag during mapping, and that tag is cleared once
        // each view is held in a field.
        this.informationContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them, so only the refresh bit is left;
                // the header is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutHeaderMatchDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts, so this checks both this binding's flags and the
        // header's.
        if (layoutHeaderMatchDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id gets true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderMatchDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the header binding, the single field reserved by the count of 1 in
            // the constructor.
            return onChangeLayoutHeaderMatchDetail((com.talvazo.football.football365.databinding.LayoutHeaderMatchDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeaderMatchDetail(com.talvazo.football.football365.databinding.LayoutHeaderMatchDetailBinding LayoutHeaderMatchDetail, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id is
        // reported as unhandled.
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
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the header's pending bindings is the only binding work for this layout.
        executeBindingsOn(layoutHeaderMatchDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeaderMatchDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
