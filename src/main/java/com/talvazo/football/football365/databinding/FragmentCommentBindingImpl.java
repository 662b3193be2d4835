/*
 * Wires the comment layout, including a nested empty-state binding, into the abstract comment
 * binding. The static tables put the root at slot 0, the include at slot 1 and five id'd views at
 * slots 2 to 6, and the constructor fills and casts those slots. Dirty state is one long guarded
 * by this object's monitor. Invalidation, pending checks, lifecycle changes and each bindings pass
 * are also forwarded to the nested binding, so the two act as one unit.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array. setIncludes records that the view in slot 0 holds
        // an include tagged layout_empty_data, inflated from layout_empty_data, whose binding goes
        // into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_data"},
            new int[] {1},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_comment, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_sign_in, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.ll_input_comment, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.ed_comment, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, include 1 and ids 2 through 6 from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one local field, slot 0, which is the included binding; this is why
        // onFieldChange routes localFieldId 0 to onChangeLayoutEmptyData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which is set when the nested
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Without this the nested layout would keep its old state, and its own pending check could
        // stay false.
        layoutEmptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the nested binding counts as pending
        // here.
        if (layoutEmptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        layoutEmptyData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmptyData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutEmptyData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means all of the nested binding's fields changed; any other id returns
            // false and sets no bit.
            case 0: { // BR._all
                synchronized(this) {
                        // ORs in 0x1 so that an earlier 0x2 survives: 0x2 | 0x1 gives 0x3 until
                        // executeBindings resets it to 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Runs the nested binding's pending work inside this binding's pass.
        executeBindingsOn(layoutEmptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
