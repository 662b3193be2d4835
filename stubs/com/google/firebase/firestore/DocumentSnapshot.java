// Stand-in for Cloud Firestore's DocumentSnapshot (see FirebaseFirestore): a document's fields as
// read, mapped onto model classes by toObject.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference mReference;
    private final Map<String, Object> mFields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        mReference = reference;
        mFields = fields;
    }

    Map<String, Object> fields() {
        return mFields;
    }

    public String getId() {
        return mReference.getId();
    }

    public boolean exists() {
        return mFields != null;
    }

    public Map<String, Object> getData() {
        return mFields == null ? null : new LinkedHashMap<>(mFields);
    }

    /** The document mapped onto the class, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return mFields == null ? null : Mapper.toObject(mFields, valueType);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + mReference.mPath + "/" + getId() + ", data=" + mFields + "}";
    }
}
