/*
 * Callbacks through which the login, sign-up and reset fragments hand user actions to the activity
 * that implements them, which runs the authentication and switches the screens.
 */
package com.talvazo.football.football365.presentation.login_register;

import com.facebook.AccessToken;
import com.google.firebase.auth.FirebaseUser;

public interface ILoginRegisterEventListener {
    void signInGoogle();
    void signIn(String email, String password);
    void openSignUpScreen();
    void onClickLogin();
    void signInFacebook();
    void signUpGoogle();
    void signUpFacebook();
    void signUp(String userName, String email, String password);
    void openForgotPassword();
    void onForgotPassword(String email);
    void handleFacebookAccessToken(AccessToken token);
    /**
     * A null user means no one is signed in.
     */
    void updateUI(FirebaseUser user);
    void onShowLoading();
    void onHideLoading();
}
