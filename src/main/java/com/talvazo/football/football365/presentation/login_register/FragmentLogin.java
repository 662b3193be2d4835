/*
 * Login screen that checks the typed email and password before handing them to the listener, and
 * passes the Google, Facebook, sign-up and forgot-password taps straight through. The listener
 * arrives through newInstance and the view is bound in onCreateView. onViewCreated then wires the
 * clicks and prefills the email that the activity saved after the last successful email login.
 */
package com.talvazo.football.football365.presentation.login_register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.utils.StringUtils;
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper;
import com.talvazo.football.football365.data.common.SharePrefUtils;
import com.talvazo.football.football365.databinding.FragmentLoginBinding;
import com.talvazo.football.football365.presentation.common.BaseFragment;

public class FragmentLogin extends BaseFragment {
    private ILoginRegisterEventListener mListener;
    private FragmentLoginBinding mBinding;

    /**
     * Public no-argument constructor used when fragments are re-created; a fragment built this way
     * has no listener until setListener is called.
     */
    public FragmentLogin(){

    }

    public static FragmentLogin newInstance(ILoginRegisterEventListener listener){
        FragmentLogin fragmentLogin = new FragmentLogin();
        fragmentLogin.setListener(listener);
        return fragmentLogin;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_login, container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupData();
        setupLayout();
    }

    private void setupLayout() {
        mBinding.btnLoginGoogle.setOnClickListener(v -> {
            mListener.signInGoogle();
        });

        mBinding.btnLoginFacebook.setOnClickListener(v -> {
            mListener.signInFacebook();
        });

        ViewPressEffectHelper.Companion.attach(mBinding.btnLoginFacebook);
        ViewPressEffectHelper.Companion.attach(mBinding.btnLoginGoogle);

        // Checks run in order, email then password, and the first failure shows its toast and
        // stops. signIn therefore only receives input that both StringUtils checks accept.
        mBinding.btnLogin.setOnClickListener(v -> {
            String email    = mBinding.tvEmail.getText().toString();
            String password = mBinding.tvPassword.getText().toString();

            if(!StringUtils.verifyEmail(email)){
                showToast(getString(R.string.email_addres_is_not_valid));
                return;
            }

            if(!StringUtils.verifyPassword(password)){
                showToast(getString(R.string.password_is_not_valid_password_lengh_should_be_more_than_6_chars));
                return;
            }

            mListener.signIn(email, password);
        });

        mBinding.tvCreateAccount.setOnClickListener(v -> {
            mListener.openSignUpScreen();
        });

        mBinding.tvForgotPassword.setOnClickListener(v -> {
            mListener.openForgotPassword();
        });

        // Same preferences file and key that ActivityLoginRegister.signIn writes. A saved email
        // moves focus to the password field so the user can type it straight away; without one,
        // the email field gets focus.
        String lastEmail = SharePrefUtils.Companion.getStringValue(getActivity(), "football365_prefs", "last_login_email");
        if(!TextUtils.isEmpty(lastEmail)){
            mBinding.tvEmail.setText(lastEmail);
            mBinding.tvPassword.requestFocus();
        } else {
            mBinding.tvEmail.requestFocus();
        }
    }

    @Override
    protected int getType() {
        return 0;
    }

    private void setupData() {

    }

    public void setListener(ILoginRegisterEventListener listener) {
        mListener = listener;
    }
}
