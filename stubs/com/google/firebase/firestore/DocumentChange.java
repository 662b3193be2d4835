// Stand-in for Cloud Firestore's DocumentChange (see FirebaseFirestore): one document added to,
// modified in or removed from a query result, with its index before and after the change.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class has no equals or hashCode, so changes compare by identity, unlike Firestore's
 * DocumentChange, which compares type, document and both indices.
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type mType;
    private final QueryDocumentSnapshot mDocument;
    private final int mOldIndex;
    private final int mNewIndex;

    private DocumentChange(Type type, QueryDocumentSnapshot document, int oldIndex, int newIndex) {
        mType = type;
        mDocument = document;
        mOldIndex = oldIndex;
        mNewIndex = newIndex;
    }

    public Type getType() {
        return mType;
    }

    public QueryDocumentSnapshot getDocument() {
        return mDocument;
    }

    public int getOldIndex() {
        return mOldIndex;
    }

    public int getNewIndex() {
        return mNewIndex;
    }

    /**
     * The changes from one result to the next: removals, then additions, then modifications, each in
     * query order; every index counts from the list as the changes before it left it.
     */
    static List<DocumentChange> between(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after,
                                        Comparator<DocumentSnapshot> order) {
        List<DocumentChange> changes = new ArrayList<>();
        if (before == null) {
            for (int i = 0; i < after.size(); i++) {
                changes.add(new DocumentChange(Type.ADDED, after.get(i), -1, i));
            }
            return changes;
        }
        Map<String, QueryDocumentSnapshot> old = new HashMap<>();
        for (QueryDocumentSnapshot document : before) {
            old.put(document.getId(), document);
        }
        List<QueryDocumentSnapshot> tracker = new ArrayList<>(before);
        List<QueryDocumentSnapshot> added = new ArrayList<>();
        List<QueryDocumentSnapshot> modified = new ArrayList<>();
        // A document counts as modified only when its fields differ. Unlike Firestore, this stub
        // never reports a metadata-only change, even to listeners that ask for metadata changes.
        for (QueryDocumentSnapshot document : after) {
            QueryDocumentSnapshot previous = old.remove(document.getId());
            if (previous == null) {
                added.add(document);
            } else if (!previous.fields().equals(document.fields())) {
                modified.add(document);
            }
        }
        List<QueryDocumentSnapshot> removed = new ArrayList<>(old.values());
        Collections.sort(removed, order);
        for (QueryDocumentSnapshot document : removed) {
            int index = indexOf(tracker, document.getId());
            tracker.remove(index);
            changes.add(new DocumentChange(Type.REMOVED, document, index, -1));
        }
        for (QueryDocumentSnapshot document : added) {
            changes.add(new DocumentChange(Type.ADDED, document, -1, insert(tracker, document, order)));
        }
        for (QueryDocumentSnapshot document : modified) {
            int index = indexOf(tracker, document.getId());
            tracker.remove(index);
            changes.add(new DocumentChange(Type.MODIFIED, document, index, insert(tracker, document, order)));
        }
        return changes;
    }

    private static int indexOf(List<QueryDocumentSnapshot> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private static int insert(List<QueryDocumentSnapshot> list, QueryDocumentSnapshot document,
                              Comparator<DocumentSnapshot> order) {
        int index = 0;
        while (index < list.size() && order.compare(list.get(index), document) < 0) {
            index++;
        }
        list.add(index, document);
        return index;
    }
}
