// Stand-in for Google Sign-In's GoogleSignInOptions: whether an ID token is requested.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    final boolean idToken;

    private GoogleSignInOptions(boolean idToken) {
        this.idToken = idToken;
    }

    public static final class Builder {
        private boolean idToken;

        public Builder(GoogleSignInOptions options) {
            idToken = options.idToken;
        }

        /** The client id names the app's server; the stand-in's tokens are for this machine only. */
        public Builder requestIdToken(String serverClientId) {
            idToken = true;
            return this;
        }

        /** The account's email is not read by the project, so the stand-in account carries none. */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idToken);
        }
    }
}
