// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (see FirebaseFirestore): the one setting the
// project sets changes nothing here, as the stand-in stores times as plain numbers.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private FirebaseFirestoreSettings() {
    }

    public static final class Builder {
        public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
