/*
 * Hosts the login, sign-up and password-reset screens and runs the Firebase authentication they
 * ask for, by email and password, Google or Facebook. The fragments report user actions through
 * ILoginRegisterEventListener. The activity swaps them in one container and mirrors the visible
 * one on mFragmentStack, whose bottom entry is the login fragment added in setupData. Google
 * results come back through onActivityResult under RC_SIGN_IN, and Facebook results through the
 * CallbackManager registered in setupFirebaseAuthen. Each provider's credential is then exchanged
 * with FirebaseAuth. Sign-in outcomes end in updateUI, which closes the activity for a signed-in
 * user and resets the login and provider fields for null.
 */
package com.talvazo.football.football365.presentation.login_register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.common.utils.NetworkUtils;
import com.talvazo.football.football365.data.common.SharePrefUtils;
import com.talvazo.football.football365.databinding.ActivityLoginRegisterBinding;
import com.talvazo.football.football365.presentation.common.BaseActivity;
import com.talvazo.football.football365.presentation.common.BaseFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Stack;

public class ActivityLoginRegister extends BaseActivity implements ILoginRegisterEventListener {
    /**
     * Request code that tags the Google sign-in activity, so onActivityResult can tell its result
     * apart from the Facebook results that pass through the same method.
     */
    private static final int RC_SIGN_IN = 9001;
    private FirebaseAuth mAuth;

    /**
     * Values for mLoginType: the sign-in methods set TYPE_LOGIN, the sign-up methods set
     * TYPE_SIGNUP, and updateUI falls back to TYPE_AUTO when no user is signed in.
     */
    public static final int TYPE_AUTO = 0;
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_SIGNUP = 2;

    private int mLoginType;
    /**
     * Set to 1 by the Google paths, 2 by the Facebook paths and 3 by email and password, and back
     * to 0 by updateUI(null).
     */
    private int mProviderType;
    private GoogleSignInClient mGoogleSignInClient;
    private CallbackManager mCallbackManager;
    private LoginManager mLoginManager;
    private FragmentLogin mFragmentLogin;
    private FragmentSignUp mFragmentSignup;
    private FragmentResetPassword mFragmentResetPassword;

    private FragmentManager mFragmentManager;
    /**
     * Mirrors the fragments shown in the container. Its top is the visible screen and its bottom
     * is the login fragment, which onBackPressed never pops because it only pops while more than
     * one entry remains.
     */
    private Stack<BaseFragment> mFragmentStack;

    private ActivityLoginRegisterBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_register);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeButtonEnabled(true);
            }
        }
        setupData();
    }

    private void setupData(){
        // Must run before the fragments are built, because it creates mCallbackManager, which
        // FragmentSignUp.newInstance receives.
        setupFirebaseAuthen();
        mFragmentStack          = new Stack<>();
        mFragmentManager        = getSupportFragmentManager();

        mFragmentSignup         = FragmentSignUp.newInstance(this, mCallbackManager);
        mFragmentLogin          = FragmentLogin.newInstance(this);
        mFragmentResetPassword  = FragmentResetPassword.newInstance(this);

        FragmentTransaction ft  = mFragmentManager.beginTransaction();

        // The login fragment is added rather than replaced and becomes the first stack entry, so
        // later openFragment and onBackPressed calls always have a top element to work on.
        ft.add(R.id.container, mFragmentLogin);

        mFragmentStack.push(mFragmentLogin);

        ft.commit();

        generateKeyHash();
    }

    private void setupFirebaseAuthen() {
        mAuth = FirebaseAuth.getInstance();

        // The ID token requested here is what firebaseAuthWithGoogle later passes to
        // GoogleAuthProvider; requestEmail adds the account's email to the sign-in result.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mGoogleSignInClient =   GoogleSignIn.getClient(this, googleSignInOptions);
        // Register the Facebook login callback
        mCallbackManager = CallbackManager.Factory.create();
        mLoginManager = LoginManager.getInstance();
        // Facebook login results reach this callback only after onActivityResult forwards them to
        // mCallbackManager. Success hands the access token to Firebase, while cancel and error
        // reset the pending login state through updateUI(null).
        mLoginManager.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        AppLog.d("365football", "facebook:onSuccess:" + loginResult);
                        handleFacebookAccessToken(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        AppLog.d("365football", "facebook:onCancel");
                        updateUI(null);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        AppLog.d("365football", "facebook:onError" + error.getMessage());
                        updateUI(null);
                    }
                });
    }

    private void openFragment (BaseFragment baseFragment){
        // Skips the screen switch once the activity is finishing, since nothing will be shown
        // anyway.
        if(isFinishing()) return;

        FragmentTransaction ft = mFragmentManager.beginTransaction();

        ft.setCustomAnimations(R.animator.enter_from_left, R.animator.exit_to_right, R.animator.enter_from_right,  R.animator.exit_to_left);
        ft.replace(R.id.container, baseFragment);

        // The outgoing screen's onPause is called directly before the new fragment is pushed,
        // which keeps the stack top equal to the fragment this transaction shows.
        mFragmentStack.lastElement().onPause();
        mFragmentStack.push(baseFragment);

        ft.commit();
    }

    /**
     * Builds the launch intent; the activity finishes itself once a user is signed in.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, ActivityLoginRegister.class);
    }

    @Override
    public void onBackPressed() {
        AppLog.d("365football", "mFragmentStack.size():" + mFragmentStack.size());
        // The stack is never empty here because the login entry is never popped, so lastElement
        // returns the visible fragment.
        BaseFragment baseFragment = mFragmentStack.lastElement();
        if(baseFragment == null) return;

        // With two entries, for example [login, signup], the top is popped, the login fragment
        // gets onResume and replaces the removed one in the container. With only the login entry
        // left, back leaves the activity.
        if(mFragmentStack.size() > 1 ){
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_right, R.animator.exit_to_left);
            mFragmentStack.lastElement().onPause();
            BaseFragment fragment = mFragmentStack.pop();
            ft.remove(fragment);
            mFragmentStack.lastElement().onResume();
            ft.replace(R.id.container, mFragmentStack.lastElement());

            // A reset mail confirmed while the app is in the background steps back here after the
            // state was saved.
            ft.commitAllowingStateLoss();
            AppLog.d("365football", "baseFragment:" + baseFragment);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Public wrappers around BaseActivity's onShowLoading and onHideLoading, called from the
     * completion lambdas of the auth requests.
     */
    public void showLoading(){
        super.onShowLoading();
    }

    public void hideLoading(){
        super.onHideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A user still signed in from an earlier session goes through updateUI, which shows the
        // welcome toast and finishes the activity right away. With no user, updateUI only resets
        // the login fields.
        FirebaseUser currentUser = mAuth.getCurrentUser();
        updateUI(currentUser);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Facebook CallbackManager first, which is how the
        // callback registered in setupFirebaseAuthen gets Facebook login outcomes. The Google
        // result is then picked out by its request code.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed, update UI appropriately
                AppLog.e("365football", "Google sign in failed" + e.toString());
                showToastMessage("Google sign in failed" + e.getMessage());
                updateUI(null);
            }
        }
    }

    @Override
    public void handleFacebookAccessToken(AccessToken token) {
        // Checked before any loading state is shown, so an offline attempt only produces the
        // toast.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToastMessage(getString(R.string.network_connection_is_not_available));
            return;
        }
        AppLog.d("365football", "handleFacebookAccessToken:" + token);
        showLoading();
        // The Facebook access token string becomes a Firebase credential, and signInWithCredential
        // signs in the matching Firebase user. The completion listener is registered with the
        // activity, so it is dropped if the activity stops first.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLog.d("365football", "signInWithCredential:success");
                        FirebaseUser user = mAuth.getCurrentUser();
                        updateUI(user);
                    } else {
                        // If sign in fails, display a message to the user.
                        AppLog.d("365football", "signInWithCredential:failure" + task.getException());
                        showToastMessage("Authentication failed.");
                        updateUI(null);
                    }
                    hideLoading();
                });
    }

    @Override
    public void signInGoogle() {
        // Google sign-in and sign-up share RC_SIGN_IN and the same result path; only mLoginType
        // differs between them.
        mLoginType   = ActivityLoginRegister.TYPE_LOGIN;
        mProviderType = 1;
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void signIn(String email, String password) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToastMessage(getString(R.string.network_connection_is_not_available));
            return;
        }
        mLoginType = ActivityLoginRegister.TYPE_LOGIN;
        mProviderType = 3;
        AppLog.d("365football", "signIn:" + email);
        showLoading();
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLog.d("365football", "signInWithEmail:success");
                        // Saved only on success, under the same file and key that FragmentLogin
                        // reads to prefill its email field next time.
                        SharePrefUtils.Companion.putStringValue(this, "football365_prefs", "last_login_email", email);
                        FirebaseUser user = mAuth.getCurrentUser();
                        updateUI(user);
                    } else {
                        // If sign in fails, display a message to the user.
                        AppLog.e("365football", "signInWithEmail:failure" + task.getException().getMessage());
                        showToastMessage("Authentication failed." + task.getException().getMessage());
                        updateUI(null);
                    }
                    hideLoading();
                });
    }

    @Override
    public void openSignUpScreen() {
        openFragment(mFragmentSignup);
    }

    @Override
    public void onClickLogin() {
        // Going back to login is a back step whenever another screen sits above the login entry.
        // That way the existing login fragment is reused and is not pushed a second time.
        if(mFragmentStack.size() > 1){
            onBackPressed();
        } else {
            openFragment(mFragmentLogin);
        }
    }

    @Override
    public void signInFacebook() {
        mLoginType       = ActivityLoginRegister.TYPE_LOGIN;
        mProviderType = 2;
        // Starts the Facebook login flow; its result arrives through onActivityResult and the
        // callback registered in setupFirebaseAuthen.
        mLoginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void signUpGoogle() {
        mLoginType       = ActivityLoginRegister.TYPE_SIGNUP;
        mProviderType = 1;
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void signUpFacebook() {
        mLoginType       = ActivityLoginRegister.TYPE_SIGNUP;
        mProviderType = 2;
        mLoginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void signUp(String userName, String email, String password) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToastMessage(getString(R.string.network_connection_is_not_available));
            return;
        }
        mLoginType = ActivityLoginRegister.TYPE_SIGNUP;
        mProviderType = 3;
        AppLog.d("365football", "createAccount:" + email);
        showLoading();
        // createUserWithEmailAndPassword also signs the new user in, so getCurrentUser returns
        // that account on success.
        mAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLog.d("365football", "createUserWithEmail:success");
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user == null) return;
                        // The activity does not finish yet. updateUserProfile calls updateUI only
                        // after the display name is saved, so the welcome toast shows the chosen
                        // name.
                        updateUserProfile(user, userName);
                    } else {
                        // If sign in fails, display a message to the user.
                        AppLog.e("365football", "createUserWithEmail:failure" + task.getException().getMessage());
                        showToastMessage("Authentication failed." + task.getException().getMessage());
                        updateUI(null);
                    }
                    hideLoading();
                });
    }

    @Override
    public void openForgotPassword() {
        openFragment(mFragmentResetPassword);
    }

    @Override
    public void onForgotPassword(String email) {
        if(!NetworkUtils.isNetworkAvailable(this)){
            showToastMessage(getString(R.string.network_connection_is_not_available));
            return;
        }
        showLoading();
        // This listener is not tied to the activity, so it can run while the app is in the
        // background. The step back to login then goes through the state-loss commit in
        // onBackPressed.
        mAuth.sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            hideLoading();
            AppLog.d("365football", "onForgotPassword isSuccessful:" + task.isSuccessful());
            if(task.isSuccessful()){
                showSendForgotPasswordSuccess(email);
            } else {
                AppLog.d("365football", "onForgotPassword getException:" + (task.getException() == null ? "null": task.getException().getMessage()));
                // A failure whose message contains EMAIL_NOT_FOUND gets its own toast. Any other
                // failure, including one with no exception, gets the generic message.
                if(task.getException() != null && task.getException().getMessage().contains("EMAIL_NOT_FOUND")){
                    showToastMessage(getString(R.string.this_email_is_not_existed));
                } else {
                    showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
                }
            }
        });
    }

    /**
     * Hides the keyboard and returns to login; with the reset screen on top, onClickLogin pops it
     * off the stack.
     */
    private void showSendForgotPasswordSuccess(String email) {
        super.onHideKeyBoard(mBinding.getRoot());
        onClickLogin();
    }

    private void updateUserProfile(FirebaseUser user, String displayName) {
        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                .setDisplayName(displayName)
                .build();

        user.updateProfile(profileUpdates)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        AppLog.d("365football", "User profile updated.");
                        // Reads the current user again after the update, so updateUI sees the new
                        // display name.
                        updateUI(mAuth.getCurrentUser());
                    }
                });
    }

    @Override
    public void updateUI(FirebaseUser user) {
        // A null user means no session or a failed attempt. Loading is hidden, and both fields go
        // back to TYPE_AUTO and 0 before the next attempt sets them again.
        if(user == null){
            hideLoading();
            mLoginType   = TYPE_AUTO;
            mProviderType = 0;
            return;
        }
        AppLog.d("365football", "mLoginType:" + mLoginType);
        // The string resource is formatted with the user's display name, and the successful result
        // then finishes the activity.
        showToastMessage(getString(R.string.you_login_with_username, user.getDisplayName()));
        onLoginRequestResult(true);
    }

    /**
     * Logs, for each certificate this package is signed with, its SHA digest encoded in Base64.
     * Base64.DEFAULT ends the text with a newline.
     */
    private void generateKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.talvazo.football.football365", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AppLog.d("365football", "firebaseAuthWithGoogle:" + acct.getId());

        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToastMessage(getString(R.string.network_connection_is_not_available));
            return;
        }
        showLoading();
        // Only the Google ID token goes into the credential; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(ActivityLoginRegister.this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        AppLog.d("365football", "signInWithCredential:success");
                        FirebaseUser user = mAuth.getCurrentUser();
                        updateUI(user);
                    } else {
                        // If sign in fails, display a message to the user.
                        AppLog.d("365football", "signInWithCredential:failure" + task.getException().getMessage());
                        showToastMessage("Authentication Failed.");
                        updateUI(null);
                    }
                    hideLoading();
                });
    }

    /**
     * True finishes the activity, which closes the login flow; false shows the generic error
     * toast.
     */
    public void onLoginRequestResult(Boolean resultSuccess){
        if(resultSuccess){
           finish();
        } else {
            showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
        }
    }
}
