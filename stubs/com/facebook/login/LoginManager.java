// Stand-in for the Facebook SDK's LoginManager: a login logs in this machine's user (settings
// stand.user / stand.user.email) with a token issued for that user and reports it to the registered
// callback, on the main thread; setting stand.facebook.result=cancel or =error makes the user cancel
// or the login fail instead.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

import stand.Stand;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final FacebookCallback<LoginResult> callback = this.callback;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            String result = Stand.setting("stand.facebook.result", "ok");
            if ("cancel".equals(result)) {
                callback.onCancel();
            } else if ("error".equals(result)) {
                callback.onError(new FacebookException("Facebook login failed"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(Stand.issueToken("facebook"))));
            }
        });
    }
}
