// Stand-in for Cloud Firestore's QuerySnapshot (see FirebaseFirestore): the documents of a query
// result and the changes since the previous result.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> mDocuments;
    private final List<DocumentChange> mChanges;

    /** With no changes given (a one-shot read), every document counts as added. */
    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        mDocuments = documents;
        mChanges = changes != null ? changes : DocumentChange.between(null, documents, null);
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(mDocuments);
    }

    public List<DocumentChange> getDocumentChanges() {
        return mChanges;
    }

    public boolean isEmpty() {
        return mDocuments.isEmpty();
    }

    public int size() {
        return mDocuments.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return mDocuments.iterator();
    }
}
