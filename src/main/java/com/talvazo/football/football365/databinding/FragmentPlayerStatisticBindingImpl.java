/*
 * Builds the player-statistic binding over a 13-slot view array and nests the empty-data layout's
 * binding in slot 3. Only that nested binding is watched, as local field 0. A change in it sets
 * flag 0, while invalidateAll sets flag 1. Both invalidation and the pending check reach into the
 * nested binding. executeBindings clears this class's flags and then runs the nested binding's
 * pending work, since no values are bound at this level.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.talvazo.football.football365.R;

public class FragmentPlayerStatisticBindingImpl extends FragmentPlayerStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 for the root, 1–2 for tagged layouts, 3 for the include inside slot 2, and
        // 4–12 for the ids below. For example, rv_statistic lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_spinner, 4);
        sViewsWithIds.put(R.id.spinner_competition, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.layout_statistic, 7);
        sViewsWithIds.put(R.id.layout_statistic_header, 8);
        sViewsWithIds.put(R.id.tv_statistic_header, 9);
        sViewsWithIds.put(R.id.img_arrow_statistic, 10);
        sViewsWithIds.put(R.id.layout_statistic_content, 11);
        sViewsWithIds.put(R.id.rv_statistic, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPlayerStatisticBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots in one walk of root, using both sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerStatisticBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so the slots jump around: 10, 3,
        // 4, 7 and so on. The 1 is the single watched local field.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The root and the two tagged layouts lose their mapping tags once held. setRootTag then
        // ties this binding to root.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only flag 1 set. Cascading to the nested binding before
                // requestRebind queues both levels together.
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
        // Either level having work makes the result true.
        if (layoutInvalidData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        layoutInvalidData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is reported as set, with nothing stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Routes changes of local field 0, the nested binding; other ids report no change.
                return onChangeLayoutInvalidData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInvalidData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutInvalidData, int fieldId) {
        // Only field id 0 ORs in flag 0 and asks for a rebind; for example, flags 0 become 0x1.
        // Other ids return false.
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
            // Clearing under the lock means a change that arrives during the nested pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings as part of this pass.
        executeBindingsOn(layoutInvalidData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInvalidData
        flag 1 (0x2L): null
    flag mapping end*/
}
