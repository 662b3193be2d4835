// Stand-in for Firebase Auth's FacebookAuthProvider: wraps an access token of the Facebook login stand-in.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook", accessToken);
    }
}
