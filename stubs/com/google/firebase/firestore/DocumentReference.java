// Stand-in for Cloud Firestore's DocumentReference (see FirebaseFirestore): a document by
// collection path and id; set() is the write path tests use to change a document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore mFirestore;
    final String mPath;
    private final String mId;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        mFirestore = firestore;
        mPath = collectionPath;
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(mFirestore, mPath + "/" + mId + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.call(() -> {
            synchronized (mFirestore) {
                return new DocumentSnapshot(this, mFirestore.documents(mPath).get(mId));
            }
        });
    }

    /**
     * The task completes once the in-memory write is done, whereas Firestore's completes only when
     * the backend acknowledges the write.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> fields = (Map<String, Object>) Mapper.serialize(data);
        return Tasks.call(() -> {
            mFirestore.write(mPath, mId, fields);
            return null;
        });
    }

    public Task<Void> delete() {
        return Tasks.call(() -> {
            mFirestore.write(mPath, mId, null);
            return null;
        });
    }
}
