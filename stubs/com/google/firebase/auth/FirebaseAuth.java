// Stand-in for Firebase Auth (FirebaseAuth): accounts kept on this machine in the app's
// SharedPreferences "stand_auth" (email -> uid, display name, salted password hash); credentials of
// the Google/Facebook stand-ins are checked against the tokens those issued (stand.Stand).
package com.google.firebase.auth;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import stand.Stand;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String NO_USER = "There is no user record corresponding to this identifier.";

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return Stand.prefs("stand_auth");
    }

    private static String normal(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String key(String email) {
        return "user:" + normal(email);
    }

    private static JSONObject account(String email) {
        String json = prefs().getString(key(email), null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves the account with the given names and values put in. */
    private static void save(String email, JSONObject account, String... namesAndValues) {
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                account.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(key(email), account.toString()).apply();
    }

    private static String hash(String uid, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Task<AuthResult> signedIn(String email) {
        prefs().edit().putString("current", normal(email)).apply();
        // The task is already complete when returned, whereas Firebase Auth completes its sign-in
        // tasks later, after a server round trip.
        return Tasks.forResult(new AuthResult(getCurrentUser()));
    }

    public FirebaseUser getCurrentUser() {
        String email = prefs().getString("current", null);
        JSONObject a = email == null ? null : account(email);
        return a == null ? null : new FirebaseUser(email, a.optString("name", null));
    }

    public void signOut() {
        prefs().edit().remove("current").apply();
    }

    /**
     * No email format or password strength check is made, where Firebase Auth fails with
     * FirebaseAuthInvalidCredentialsException or FirebaseAuthWeakPasswordException; a taken email
     * fails with a plain FirebaseException, not FirebaseAuthUserCollisionException.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (account(email) != null) {
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        String uid = UUID.randomUUID().toString();
        save(email, new JSONObject(), "uid", uid, "pw", hash(uid, password));
        return signedIn(email);
    }

    /**
     * Failures come as a plain FirebaseException, where Firebase Auth gives
     * FirebaseAuthInvalidUserException for an unknown email and
     * FirebaseAuthInvalidCredentialsException for a wrong password.
     */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        JSONObject a = account(email);
        if (a == null) {
            return Tasks.forException(new FirebaseException(NO_USER));
        }
        if (!a.has("pw") || !a.optString("pw").equals(hash(a.optString("uid"), password))) {
            return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
        }
        return signedIn(email);
    }

    /** Signs in (creating it on first use) the account of the user the provider's token was issued to. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] owner = Stand.tokenOwner(credential.provider, credential.token);
        if (owner == null) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed or has expired."));
        }
        if (account(owner[0]) == null) {
            save(owner[0], new JSONObject(), "uid", UUID.randomUUID().toString(), "name", owner[1]);
        }
        return signedIn(owner[0]);
    }

    /** The mail is not sent anywhere: the request is recorded and logged. */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (account(email) == null) {
            return Tasks.forException(new FirebaseException(NO_USER + " [ EMAIL_NOT_FOUND ]"));
        }
        prefs().edit().putLong("reset:" + key(email), System.currentTimeMillis()).apply();
        Log.i("StandAuth", "password reset mail for " + email);
        return Tasks.forResult(null);
    }

    Task<Void> setDisplayName(String email, String name) {
        JSONObject a = account(email);
        if (a == null) {
            return Tasks.forException(new FirebaseException(NO_USER));
        }
        save(email, a, "name", name);
        return Tasks.forResult(null);
    }
}
