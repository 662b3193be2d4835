/*
 * Runs the login and registration activity through its fragments: login, sign-up, password reset,
 * and Google and Facebook sign-in. Helpers open the activity from its own intent and look up views
 * in whichever fragment is in the container. They type, tap and press back, idling the main looper
 * after each step so transactions and callbacks finish. The tests then check toasts, field errors,
 * the fragment shown, whether the activity is finishing and the Firebase user. Accounts are made
 * with FirebaseAuth before opening, and system properties chosen per test are cleared after each
 * one.
 */
package com.talvazo.football.football365.presentation.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.talvazo.football.football365.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginRegisterTest {
    /**
     * Kept so a test can drive lifecycle steps such as pause, stop and resume on the same
     * activity.
     */
    private ActivityController<ActivityLoginRegister> screen;
    private ActivityLoginRegister activity;

    /**
     * Clears the system properties a test may set, so they cannot carry over into the next test.
     */
    @After
    public void clearSettings() {
        System.clearProperty("stand.facebook.result");
        System.clearProperty("stand.user");
    }

    /**
     * Makes an account with a display name and leaves no one signed in, so the screen starts
     * signed out.
     */
    private static void account(String email, String password, String name) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(email, password);
        // The current user is read right after creation, so these calls are expected to take
        // effect without waiting.
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build());
        auth.signOut();
    }

    private void open() {
        // An installed app is always signed; Robolectric's package has no certificate for generateKeyHash.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1})};
        // Each call builds a fresh activity from createIntent and replaces screen and activity,
        // which is how tests reopen the screen after signing out.
        screen = Robolectric.buildActivity(ActivityLoginRegister.class,
                ActivityLoginRegister.createIntent(RuntimeEnvironment.getApplication())).setup();
        activity = screen.get();
        idle();
    }

    private static void idle() {
        // Runs all pending main looper tasks, such as fragment transactions, auth callbacks and
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        // The fragment currently in the container, which changes as the user moves between forms.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private EditText field(int id) {
        return shown().getView().findViewById(id);
    }

    private void type(int id, String text) {
        field(id).setText(text);
    }

    /**
     * Clicks and then idles, so the fragment switch or auth result is in place before the next
     * check.
     */
    private void tap(int id) {
        shown().getView().findViewById(id).performClick();
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    /**
     * Formats a string resource with the given arguments, so expected texts follow the app's
     * resources.
     */
    private static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static String toast() {
        // Returns the latest toast text, or null if none has been shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * A successful sign-in shows the greeting with the account's name and closes the screen.
     */
    private void assertGreetedAndClosed(String name) {
        assertEquals(str(R.string.you_login_with_username, name), toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openWhenSignedOutShowsLoginAndWhenSignedInGreetsAndCloses() {
        open();
        assertTrue(shown() instanceof FragmentLogin);
        assertFalse(activity.isFinishing());

        // Signs in before reopening, so the new activity finds a user at once and closes with the
        // greeting.
        account("ann@example.com", "secret1", "Ann");
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@example.com", "secret1");
        open();
        assertGreetedAndClosed("Ann");
    }

    @Test
    public void emailLoginFailsOnWrongPasswordThenSignsInAndPrefillsTheAddressNextTime() {
        account("ann@example.com", "secret1", "Ann");
        open();
        // The email field takes focus when no address is known.
        assertTrue(field(R.id.tv_email).isFocused());
        type(R.id.tv_email, "ann@example.com");
        type(R.id.tv_password, "wrong12");
        tap(R.id.btn_login);
        // A wrong password keeps the screen open and shows the authentication failure toast.
        assertTrue(toast().startsWith("Authentication failed."));
        assertFalse(activity.isFinishing());

        type(R.id.tv_password, "secret1");
        tap(R.id.btn_login);
        assertGreetedAndClosed("Ann");

        FirebaseAuth.getInstance().signOut();
        // After sign-out the last used address is filled in, and focus moves to the password
        // field.
        open();
        assertEquals("ann@example.com", field(R.id.tv_email).getText().toString());
        assertTrue(field(R.id.tv_password).isFocused());
    }

    @Test
    public void signUpNamesTheNewAccountAndRefusesATakenAddress() {
        open();
        tap(R.id.tv_create_account);
        type(R.id.tv_username, "Bob");
        type(R.id.tv_email, "bob@example.com");
        type(R.id.tv_password, "secret1");
        // Sign-up stores the entered name as the new user's display name, which the greeting then
        // uses.
        tap(R.id.btn_signup);
        assertGreetedAndClosed("Bob");
        assertEquals("Bob", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());

        FirebaseAuth.getInstance().signOut();
        open();
        tap(R.id.tv_create_account);
        type(R.id.tv_username, "Other");
        type(R.id.tv_email, "bob@example.com");
        type(R.id.tv_password, "secret2");
        // A second sign-up with the same address fails, and no one is signed in afterwards.
        tap(R.id.btn_signup);
        assertTrue(toast().startsWith("Authentication failed."));
        assertFalse(activity.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void resetPasswordRejectsAnUnknownAddressAndReturnsToLoginForAKnownOne() {
        account("ann@example.com", "secret1", "Ann");
        open();
        tap(R.id.tv_forgot_password);
        type(R.id.tv_email, "nobody@example.com");
        // An unknown address keeps the reset form and shows its own toast.
        tap(R.id.btn_submit);
        assertEquals(str(R.string.this_email_is_not_existed), toast());
        assertTrue(shown() instanceof FragmentResetPassword);

        type(R.id.tv_email, "ann@example.com");
        // A known address sends the user back to login without closing the screen.
        tap(R.id.btn_submit);
        assertTrue(shown() instanceof FragmentLogin);
        assertFalse(activity.isFinishing());

        // The mail is confirmed while the app is in the background
        tap(R.id.tv_forgot_password);
        type(R.id.tv_email, "ann@example.com");
        // Clicked without idling, so the result is only handled after the activity has paused and
        // stopped; login must still show once it resumes.
        shown().getView().findViewById(R.id.btn_submit).performClick();
        screen.pause().stop();
        idle();
        screen.start().resume();
        idle();
        assertTrue(shown() instanceof FragmentLogin);
    }

    @Test
    public void googleAndFacebookSignInThroughTheirCredentials() {
        // The account name set here is the one the Google and Facebook greetings expect.
        System.setProperty("stand.user", "carol");
        open();
        tap(R.id.btn_login_google);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivity();
        // Builds the Google sign-in activity from the started intent and passes its result code
        // and data back to the screen, as the real sign-in flow would.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, picker).create().get();
        shadow.receiveResult(picker, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
        assertGreetedAndClosed("carol");

        FirebaseAuth.getInstance().signOut();
        System.setProperty("stand.facebook.result", "cancel");
        open();
        // Resetting toasts first means a null toast proves this cancelled tap showed none.
        ShadowToast.reset();
        tap(R.id.btn_login_facebook);
        assertNull(toast());
        assertFalse(activity.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // With the result set to "ok", the same tap now signs in and greets.
        System.setProperty("stand.facebook.result", "ok");
        tap(R.id.btn_login_facebook);
        assertGreetedAndClosed("carol");
    }

    @Test
    public void screensMoveForwardAndBackThroughTheStack() {
        open();
        tap(R.id.tv_create_account);
        assertTrue(shown() instanceof FragmentSignUp);
        tap(R.id.tv_login);
        assertTrue(shown() instanceof FragmentLogin);
        tap(R.id.tv_forgot_password);
        assertTrue(shown() instanceof FragmentResetPassword);
        tap(R.id.tv_login);
        assertTrue(shown() instanceof FragmentLogin);
        // Back from sign-up or reset returns to login; back on login closes the screen.
        tap(R.id.tv_create_account);
        back();
        assertTrue(shown() instanceof FragmentLogin);
        tap(R.id.tv_forgot_password);
        back();
        assertTrue(shown() instanceof FragmentLogin);
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachFormStopsAtItsFirstFailingRule() {
        open();
        // Both fields are invalid, but only the email message appears, so the email is checked
        // first.
        type(R.id.tv_email, "not-an-address");
        type(R.id.tv_password, "123");
        tap(R.id.btn_login);
        assertEquals(str(R.string.email_addres_is_not_valid), toast());
        type(R.id.tv_email, "ann@example.com");
        tap(R.id.btn_login);
        assertEquals(str(R.string.password_is_not_valid_password_lengh_should_be_more_than_6_chars), toast());

        tap(R.id.tv_create_account);
        type(R.id.tv_email, "not-an-address");
        type(R.id.tv_password, "123");
        tap(R.id.btn_signup);
        // An empty name stops sign-up first; only the name field gets an error, and the email
        // field is left untouched.
        assertEquals(str(R.string.username_cannot_be_empty), toast());
        assertEquals(str(R.string.username_cannot_be_empty), field(R.id.tv_username).getError().toString());
        assertNull(field(R.id.tv_email).getError());
        type(R.id.tv_username, "Bob");
        tap(R.id.btn_signup);
        // Once a name is given the email is checked next, and the password field still has no
        // error.
        assertEquals(str(R.string.email_addres_is_not_valid), field(R.id.tv_email).getError().toString());
        assertNull(field(R.id.tv_password).getError());
        type(R.id.tv_email, "bob@example.com");
        tap(R.id.btn_signup);
        // The password's toast and its field error use different strings.
        assertEquals(str(R.string.password_is_not_valid_password_lengh_should_be_more_than_6_chars), toast());
        assertEquals(str(R.string.password_is_not_valid), field(R.id.tv_password).getError().toString());

        tap(R.id.tv_login);
        tap(R.id.tv_forgot_password);
        // An invalid address on the reset form shows the email toast, keeps the form and signs no
        // one in.
        type(R.id.tv_email, "not-an-address");
        tap(R.id.btn_submit);
        assertEquals(str(R.string.email_addres_is_not_valid), toast());
        assertTrue(shown() instanceof FragmentResetPassword);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(activity.isFinishing());
    }
}
