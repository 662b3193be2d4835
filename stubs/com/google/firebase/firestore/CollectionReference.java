// Stand-in for Cloud Firestore's CollectionReference (see FirebaseFirestore): a collection or
// sub-collection by its path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(mFirestore, mPath, documentPath);
    }

    /** Writes the object as a new document with a new 20-character id. */
    @SuppressWarnings("unchecked")
    public Task<DocumentReference> add(Object data) {
        Map<String, Object> fields = (Map<String, Object>) Mapper.serialize(data);
        return Tasks.call(() -> {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 20; i++) {
                id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
            mFirestore.write(mPath, id.toString(), fields);
            return document(id.toString());
        });
    }
}
