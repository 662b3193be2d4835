// Stand-in for Google Sign-In's account picker screen: it picks the Google account of this machine's
// user (settings stand.user / stand.user.email) and returns it, with an ID token issued for that user
// when one was requested; setting stand.google.result=cancel makes the user cancel instead.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import stand.Stand;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_ID_TOKEN = "stand.google.idToken";
    public static final String EXTRA_ACCOUNT_ID = "stand.google.id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("cancel".equals(Stand.setting("stand.google.result", "ok"))) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent().putExtra(EXTRA_ACCOUNT_ID,
                    UUID.nameUUIDFromBytes(Stand.userEmail().getBytes(StandardCharsets.UTF_8)).toString());
            if (getIntent().getBooleanExtra(EXTRA_ID_TOKEN, false)) {
                data.putExtra(EXTRA_ID_TOKEN, Stand.issueToken("google"));
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
