/*
 * Sign-up screen that validates username, email and password and hands them to the listener's
 * signUp. signUp creates the account and then sets the username as its display name. The Google
 * and Facebook buttons call the listener's sign-in methods, and the login link steps back to the
 * login screen. The listener is attached through newInstance.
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

import com.facebook.CallbackManager;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.utils.StringUtils;
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper;
import com.talvazo.football.football365.databinding.FragmentSignupBinding;
import com.talvazo.football.football365.presentation.common.BaseFragment;

public class FragmentSignUp extends BaseFragment {
    private FragmentSignupBinding mBinding;
    private ILoginRegisterEventListener mListener;

    /**
     * No-argument constructor used by newInstance and by fragment re-creation; only newInstance or
     * setListener attaches the listener.
     */
    public FragmentSignUp(){

    }

    public static FragmentSignUp newInstance(ILoginRegisterEventListener listener, CallbackManager callbackManager){
        FragmentSignUp fragmentSignUp = new FragmentSignUp();
        fragmentSignUp.setListener(listener);
        return fragmentSignUp;
    }

    public void setListener(ILoginRegisterEventListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup, container, false);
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

        mBinding.tvLogin.setOnClickListener(v -> {
            mListener.onClickLogin();
        });

        // Checks run username, email, then password. The first failure shows a toast, marks that
        // field with an error and stops. For example, an empty username together with a bad email
        // reports only the username.
        mBinding.btnSignup.setOnClickListener(v -> {
            String username = mBinding.tvUsername.getText().toString();
            String email    = mBinding.tvEmail.getText().toString();
            String password = mBinding.tvPassword.getText().toString();

            if(TextUtils.isEmpty(username)){
                showToast(getString(R.string.username_cannot_be_empty));
                mBinding.tvUsername.setError(getString(R.string.username_cannot_be_empty));
                return;
            }

            if(!StringUtils.verifyEmail(email)){
                showToast(getString(R.string.email_addres_is_not_valid));
                mBinding.tvEmail.setError(getString(R.string.email_addres_is_not_valid));
                return;
            }

            if(!StringUtils.verifyPassword(password)){
                showToast(getString(R.string.password_is_not_valid_password_lengh_should_be_more_than_6_chars));
                // The field error uses the shorter message, while the toast spells out the length
                // rule.
                mBinding.tvPassword.setError(getString(R.string.password_is_not_valid));
                return;
            }

            mListener.signUp(username, email, password);
        });
    }

    @Override
    protected int getType() {
        return 0;
    }

    private void setupData() {

    }
}
