/*
 * Concrete binding for the player transfer layout, whose root in slot 0 is a NestedScrollView. It
 * keeps two LinearLayouts privately, the second of which hosts an included layout_empty_data
 * binding. A LinearLayout, a CardView and a RecyclerView are located by id and passed to the
 * parent together with the root and the included binding. The included binding, read back through
 * the parent's layoutInvalidData field, is observed as local field 0. A change to all of its
 * fields sets dirty bit 0x1, and invalidateAll sets 0x2 and invalidates it too. hasPendingBindings
 * checks both bindings, executeBindings clears the flags and then runs the child's bindings, and
 * setLifecycleOwner forwards the owner to it.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPlayerTransferBindingImpl extends FragmentPlayerTransferBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root scroll view, 1 and 2 are the LinearLayouts kept as
        // mboundView1 and mboundView2, 3 is the included binding, and 4 to 6 are the views mapped
        // by id. setIncludes(2, ...) records that the view in slot 2 hosts layout_empty_data,
        // whose binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
            new String[] {"layout_empty_data"},
            new int[] {3},
            new int[] {com.talvazo.football.football365.R.layout.layout_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered from 4 because slots 0 to 3 are already taken by the root, the two
        // LinearLayouts and the included binding.
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_transfer, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.layout_transfer_content, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.rv_transfer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPlayerTransferBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 matches the slot count declared in IncludedLayouts(7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerTransferBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the included binding. The remaining arguments
        // take slots 3, 4, 5 and 6, with the root from slot 0 last.
        super(bindingComponent, root, 1
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            );
        // Clears the binding marker tag on the parent's scrollView field so app code can use the
        // tag.
        this.scrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The two LinearLayouts have no public field, so their marker tags are cleared through
        // these private references.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on it finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and 0x1 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding separately, since setting this binding's flags does not
        // reach it.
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
        // The child's pending work counts here because executeBindings below runs it.
        if (layoutInvalidData.hasPendingBindings()) {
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
        // Keeps the included binding on the same lifecycle owner as this one.
        layoutInvalidData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding, reserved by the count of 1 passed to the
                // parent.
                return onChangeLayoutInvalidData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInvalidData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutInvalidData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means all of the child's fields changed. OR-ing preserves a pending 0x2,
            // giving 0x3.
            case 0: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Called after the flags are cleared, so a change raised by the child during this pass
        // sets a bit for the next pass.
        executeBindingsOn(layoutInvalidData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
