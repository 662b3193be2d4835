/*
 * Concrete binding for fragment_login. mapBindings locates seven views by id into a length-8
 * array, the private constructor casts them into the parent's fields, and the ScrollView root is
 * kept privately. No expressions are bound, so the rebind cycle only moves a single dirty bit. The
 * constructor and invalidateAll set it, hasPendingBindings reports it, and executeBindings clears
 * it, with each method's access synchronized on the instance.
 */
package com.talvazo.football.football365.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are assigned in the order listed, and slot 0 is the root. The constructor
        // reads views by these numbers; for example, btnLogin comes from slot 3 and
        // btnLoginFacebook from slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_email, 1);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_password, 2);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_login, 3);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_forgot_password, 4);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.tv_create_account, 5);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_login_google, 6);
        sViewsWithIds.put(com.talvazo.football.football365.R.id.btn_login_facebook, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven mapped ids. A smaller array would have no slot for index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slots 3, 7,
        // 6, 5, 1, 4, 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the binding marker tag from the ScrollView root so the tag is free for app use.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the initial all-ones value.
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
            // Clearing under the lock ends the pending state. A concurrent invalidateAll either
            // precedes the read or sets the bit again for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
