/*
 * Password-reset screen. The submit button sends an email that passes the check to the listener's
 * onForgotPassword, and the login link asks the listener to step back to the login screen. Invalid
 * input stops with a toast. The listener is attached only through newInstance or setListener, so a
 * fragment made with the bare constructor has none.
 */
package com.talvazo.football.football365.presentation.login_register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.utils.StringUtils;
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper;
import com.talvazo.football.football365.databinding.FragmentResetPasswordBinding;
import com.talvazo.football.football365.presentation.common.BaseFragment;

public class FragmentResetPassword extends BaseFragment {
    private ILoginRegisterEventListener mListener;
    private FragmentResetPasswordBinding mBinding;

    public FragmentResetPassword() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLayout();
    }

    private void setupLayout() {
        ViewPressEffectHelper.Companion.attach(mBinding.btnSubmit);
        // The email is checked with the same StringUtils rule as the login screen. The reset
        // outcome, including the return to login on success, is handled by the activity rather
        // than here.
        mBinding.btnSubmit.setOnClickListener(v -> {
            String email = mBinding.tvEmail.getText().toString();
            if(!StringUtils.verifyEmail(email)){
                showToast(getString(R.string.email_addres_is_not_valid));
                return;
            }
            mListener.onForgotPassword(email);
        });

        mBinding.tvLogin.setOnClickListener(v -> {
            mListener.onClickLogin();
        });
    }

    @Override
    protected int getType() {
        return 0;
    }

    public static FragmentResetPassword newInstance(ILoginRegisterEventListener listener){
        FragmentResetPassword fragmentResetPassword = new FragmentResetPassword();
        fragmentResetPassword.setListener(listener);
        return fragmentResetPassword;
    }

    public void setListener(ILoginRegisterEventListener listener) {
        mListener = listener;
    }
}
