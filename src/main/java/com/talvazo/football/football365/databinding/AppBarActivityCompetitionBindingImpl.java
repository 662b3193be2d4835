/*
 * Concrete binding for app_bar_activity_competition. It locates the views once, passes them to the
 * parent, and keeps the included content binding in step with this one. The static tables tell
 * mapBindings which slot each view fills, and the constructor casts the slots into fields, keeping
 * two container views privately. One locked dirty-flag word records a content change (bit 0x1) or
 * a full refresh (bit 0x2). executeBindings clears that word and delegates to content, since
 * nothing else here is bound.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvazo.football.football365.R;

public class AppBarActivityCompetitionBindingImpl extends AppBarActivityCompetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the coordinator layout holding the include,
        // slot 2 the content binding, and slots 3 to 11 the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The coordinator in slot 1 includes content_activity_competition, and that layout's
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"content_activity_competition"},
            new int[] {2},
            new int[] {R.layout.content_activity_competition});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        // Example: information_container goes to slot 5, which is passed to the parent as
        // informationContainer.
        sViewsWithIds.put(R.id.information_container, 5);
        sViewsWithIds.put(R.id.img_competition_logo, 6);
        sViewsWithIds.put(R.id.tv_competition_name, 7);
        sViewsWithIds.put(R.id.tv_competition_date, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.adView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept here only so its tag can be cleared; no parent field refers to it.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;

    public AppBarActivityCompetitionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-entry array from the two static tables in one walk of the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppBarActivityCompetitionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for content.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (com.talvazo.football.football365.databinding.ContentActivityCompetitionBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        // The coordinator was located by tag, and that tag is cleared now that the coordinator is
        // held.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit alone, dropping any pending content bit; content is
                // invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the content binding also counts as pending here.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is answered with true, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to content so its observers follow the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is content, the only observed field.
            return onChangeContent((com.talvazo.football.football365.databinding.ContentActivityCompetitionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.talvazo.football.football365.databinding.ContentActivityCompetitionBinding Content, int fieldId) {
        // Only field id 0 sets bit 0x1 and triggers a rebind; other ids are reported as unhandled.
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
            // Takes and clears the flags under the lock, so a change made during the pass starts a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running content's pending bindings is the only work this pass does.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
