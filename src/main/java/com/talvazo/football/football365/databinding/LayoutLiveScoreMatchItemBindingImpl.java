/*
 * Binds the live-score match item layout. A static table assigns each of the sixteen views with an
 * id a slot from 1 to 16. The public constructor collects the inflated tree into a seventeen-slot
 * array, and the private constructor passes the slots to the parent in its parameter order and
 * keeps slot 0, the root RelativeLayout. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.talvazo.football.football365.databinding;

import android.view.View;

public class LayoutLiveScoreMatchItemBindingImpl extends LayoutLiveScoreMatchItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers only have to match the indexes read in the private constructor; for
        // example tv_home_name goes to slot 15, and slot 15 becomes the parent's tvHomeName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_header_title, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_competition_logo, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_view_details, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_header, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_content, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_center, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_home, 7);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_score_time, 8);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_start_time, 9);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_score, 10);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_status, 11);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_rec, 12);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_status, 13);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.img_away, 14);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_home_name, 15);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_away_name, 16);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutLiveScoreMatchItemBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 17 is the root slot 0 plus the sixteen ids; an id that mapBindings does not find leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutLiveScoreMatchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: imgAway comes first from
        // slot 14 and tvViewDetails last from slot 3. A slot holding a view of another type fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.support.v7.widget.CardView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[16]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[4]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[15]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[10]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[9]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[13]
                , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding,
        // which the parent class's bind methods rely on.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for a full invalidation; requestRebind schedules
            // executeBindings rather than running it now.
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
        // Accepts any variable id and stores nothing, always returning true.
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
            // The flags are read and reset under the lock so that a later invalidateAll is not
            // lost; no view update follows.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
