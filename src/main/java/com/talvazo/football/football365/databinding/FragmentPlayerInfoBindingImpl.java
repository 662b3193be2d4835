/*
 * Binds the player-info layout. The constructor maps the inflated view tree into a 13-slot array,
 * passes the typed views to the superclass, clears the tags used for mapping and marks the binding
 * dirty. No variables or observable fields are bound here. The flag methods therefore only record
 * and clear one pending-rebind bit, under a lock on this object.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvazo.football.football365.R;

public class FragmentPlayerInfoBindingImpl extends FragmentPlayerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is found by tag, so the ids start at 2; for example, tv_full_name lands in
        // bindings[2] and btn_instargram in bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_full_name, 2);
        sViewsWithIds.put(R.id.tv_birth_day, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.tv_weight, 5);
        sViewsWithIds.put(R.id.tv_height, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.tv_strong_foot, 8);
        sViewsWithIds.put(R.id.layout_social, 9);
        sViewsWithIds.put(R.id.btn_facebook, 10);
        sViewsWithIds.put(R.id.btn_twitter, 11);
        sViewsWithIds.put(R.id.btn_instargram, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPlayerInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views keyed by tag or by sViewsWithIds. The
        // 13 is the slot count, indexes 0 through 12, and sIncludes is null because this layout
        // nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes a slot to the type the superclass expects. If a view's class changes in
        // the layout and not here, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[4]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[3]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[7]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[2]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[6]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[8]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView) bindings[5]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // These tags served only to locate views during mapBindings, so they are reset to null
        // once the views are held in fields.
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // setRootTag ties this binding to root, so a later lookup on the root view finds this
        // instance instead of building another.
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with flag 0, the only flag this class
                // defines. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use, so
            // it sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports the variable as set.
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
        // Reads and clears the flags in one locked step. A flag set after this point, together
        // with its own requestRebind, leads to a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
