/*
 * Binds the match bottom sheet layout, where the root RelativeLayout and the app bar each contain
 * an included layout with its own binding object. The static tables give the two included bindings
 * slots 3 and 2 and the other views with ids slots 4 to 10, and the constructor maps all eleven
 * slots. Invalidating, the pending check, the lifecycle owner and execution are each forwarded to
 * both child bindings. A change reported by a child sets that child's dirty bit: 0x1 for the
 * empty-data layout and 0x2 for the toolbar, while 0x4 marks a full invalidation.
 */
package com.talvazo.football.football365.databinding;

import android.view.View;

public class LayoutMatchBottomSheetBindingImpl extends LayoutMatchBottomSheetBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 11 binding slots. setIncludes(0, ...) says the view in slot 0, the root,
        // holds layout_empty_data, whose binding lands in slot 3; setIncludes(1, ...) places
        // actionbar_day_view, inside slot 1, the app bar, in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_day_view"},
            new int[] {2},
            new int[] {com.talvazo.football.football365.R.layout.actionbar_day_view});
        // The ids start at slot 4, after the two include slots, so no index is shared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.ll_top_panel, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_sign_in, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.ll_input_comment, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.ed_comment, 7);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_send, 8);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_rv_comment, 9);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_comment, 10);
    }

    public LayoutMatchBottomSheetBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutMatchBottomSheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two cases onFieldChange handles: id 0 for
        // layoutEmptyData and id 1 for toolbar.
        super(bindingComponent, root, 2
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[3]
                , (android.support.v7.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (com.talvazo.football.football365.databinding.ActionbarDayViewBinding) bindings[2]
                );
        // The root and the app bar are slots 0 and 1, which the id table does not list; their tags
        // are cleared once they are mapped.
        this.appBarLayout.setTag(null);
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 sits above the two child-change bits, so a full invalidation stays distinct
                // from a change reported by a child; the children keep their own flags, so they
                // are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unbound changes makes this binding pending even when its own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call only sets the owner on this binding, so each child is given the same
        // owner directly.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the base class observes the child; any other id
        // returns false, and no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.talvazo.football.football365.databinding.ActionbarDayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutEmptyData, int fieldId) {
        // Field id 0 signals a change to the child as a whole; it sets bit 0x1 and returns true so
        // that the base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.talvazo.football.football365.databinding.ActionbarDayViewBinding Toolbar, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only read and cleared here. Both children are then rebound every time,
            // toolbar first, through executeBindingsOn, which runs each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutEmptyData);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
