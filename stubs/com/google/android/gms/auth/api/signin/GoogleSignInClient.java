// Stand-in for Google Sign-In's GoogleSignInClient: its sign-in intent opens the stand-in account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Only the ID-token flag reaches the picker, unlike Google Sign-In, which passes all the
     * sign-in options.
     */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, options.idToken);
    }
}
