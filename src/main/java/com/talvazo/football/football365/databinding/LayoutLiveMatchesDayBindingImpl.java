/*
 * Ties the live-matches-day layout to its binding object. A static table gives each view with an
 * id a slot: the header row, the competition logo, the header text and the match list. The public
 * constructor collects the inflated view tree into a five-slot array. The private constructor
 * passes slots 1 to 4 to the parent class and keeps slot 0, the root LinearLayout. No variables
 * are bound, so invalidating, checking for pending work and executing only set, test and clear a
 * dirty flag under the object lock.
 */
package com.talvazo.football.football365.databinding;

import android.view.View;

public class LayoutLiveMatchesDayBindingImpl extends LayoutLiveMatchesDayBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view at index 0; a view not
        // named in this table gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_header_title, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_competition_logo, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_header, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_matches, 4);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLiveMatchesDayBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The length 5 is one root slot plus the four ids above, and it must grow whenever the
        // table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutLiveMatchesDayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, which is where the static bind methods look for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this layout uses; requestRebind schedules executeBindings
            // instead of running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives after this
            // point stays set for the next pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
