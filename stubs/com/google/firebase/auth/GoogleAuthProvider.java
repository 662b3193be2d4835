// Stand-in for Firebase Auth's GoogleAuthProvider: wraps an ID token of the Google Sign-In stand-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google", idToken);
    }
}
