// Stand-in support: settings, the app context and the token issuer shared by the stand-ins of the
// sign-in, push and ad services (Firebase Auth, Google Sign-In, Facebook login, FCM, AdMob).
package stand;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class Stand {
    private Stand() {}

    /** A setting: the system property of that name, else the default. */
    public static String setting(String name, String def) {
        return System.getProperty(name, def);
    }

    /** The running application, which the Firebase entry points (no Context argument) work in. */
    public static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The user of this machine, who signs in through the Google and Facebook stand-ins. */
    public static String userName() {
        return setting("stand.user", System.getProperty("user.name"));
    }

    public static String userEmail() {
        return setting("stand.user.email", userName() + "@localhost");
    }

    /** Issues a token of the provider for this machine's user and keeps whom it names. */
    public static String issueToken(String provider) {
        String token = UUID.randomUUID().toString();
        prefs("stand_identity").edit().putString(provider + ":" + token, userEmail() + "\n" + userName()).apply();
        return token;
    }

    /** {email, name} of the user a token of the provider was issued to, or null. */
    public static String[] tokenOwner(String provider, String token) {
        String owner = token == null ? null : prefs("stand_identity").getString(provider + ":" + token, null);
        return owner == null ? null : owner.split("\n", 2);
    }
}
