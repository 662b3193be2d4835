// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (see FirebaseFirestore): holds the one
// setting the project sets.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private final boolean mTimestampsInSnapshotsEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        mTimestampsInSnapshotsEnabled = builder.mTimestampsInSnapshotsEnabled;
    }

    public static final class Builder {
        private boolean mTimestampsInSnapshotsEnabled;

        public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
            mTimestampsInSnapshotsEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
