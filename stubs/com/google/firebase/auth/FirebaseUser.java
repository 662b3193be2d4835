// Stand-in for Firebase Auth's FirebaseUser: an account kept by the FirebaseAuth stand-in on this machine.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** No flow of the stand-ins gives an account a photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return FirebaseAuth.getInstance().setDisplayName(email, request.displayName);
    }
}
