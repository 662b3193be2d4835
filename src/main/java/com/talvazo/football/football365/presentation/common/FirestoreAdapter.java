/*
 * Keeps a local list of DocumentSnapshot rows in step with a Firestore query. startListening
 * registers this adapter as the query's snapshot listener. onEvent applies each document change to
 * mSnapshots with the matching RecyclerView notify call, and stopListening removes the
 * registration. Subclasses read rows with getSnapshot and may override onError and the
 * onDataChanged hooks.
 */
package com.talvazo.football.football365.presentation.common;

import android.support.v7.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * RecyclerView adapter over the live result of a Firestore query. Each snapshot updates the rows
 * and then calls both onDataChanged forms.
 */
public abstract class FirestoreAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements EventListener<QuerySnapshot> {

    /**
     * Assigned only in the constructor.
     */
    private Query mQuery;
    /**
     * Non-null exactly while listening; its null check keeps startListening from registering
     * twice.
     */
    private ListenerRegistration mRegistration;
    /**
     * Holds the rows in query order; its indexes line up with the change indexes that Firestore
     * reports.
     */
    private final ArrayList<DocumentSnapshot> mSnapshots = new ArrayList<>();

    public FirestoreAdapter(Query query) {
        mQuery = query;
    }

    /** Without a query there is nothing to listen to. */
    public void startListening() {
        if (mQuery != null && mRegistration == null) {
            mRegistration = mQuery.addSnapshotListener(this);
        }
    }

    public void stopListening() {
        if (mRegistration != null) {
            mRegistration.remove();
            // Cleared so that a later startListening can register again.
            mRegistration = null;
        }
    }

    @Override
    public void onEvent(QuerySnapshot documentSnapshots, FirebaseFirestoreException e) {
        if (e != null) {
            // On error the snapshot is not read, and the list and the onDataChanged hooks are left
            // untouched.
            onError(e);
            return;
        }
        // Changes are applied in the given order; each index refers to the list as it stands after
        // the earlier changes, so inserts and removes use them directly.
        for (DocumentChange change : documentSnapshots.getDocumentChanges()) {
            switch (change.getType()) {
                case ADDED:
                    mSnapshots.add(change.getNewIndex(), change.getDocument());
                    notifyItemInserted(change.getNewIndex());
                    break;
                case MODIFIED:
                    // Removing before inserting keeps newIndex valid: a row moving from 0 to 2 in
                    // a list of 3 is removed, leaving 2 items, and is then added at index 2.
                    mSnapshots.remove(change.getOldIndex());
                    mSnapshots.add(change.getNewIndex(), change.getDocument());
                    if (change.getOldIndex() == change.getNewIndex()) {
                        notifyItemChanged(change.getOldIndex());
                    } else {
                        // A move alone does not redraw the row's new content, so notifyItemChanged
                        // follows at its new place.
                        notifyItemMoved(change.getOldIndex(), change.getNewIndex());
                        notifyItemChanged(change.getNewIndex());
                    }
                    break;
                case REMOVED:
                    mSnapshots.remove(change.getOldIndex());
                    notifyItemRemoved(change.getOldIndex());
                    break;
            }
        }
        // Both hooks run once per snapshot after all rows are updated, not once per change.
        onDataChanged();
        onDataChanged(documentSnapshots);
    }

    @Override
    public int getItemCount() {
        return mSnapshots.size();
    }

    protected DocumentSnapshot getSnapshot(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getItemCount minus 1.
        return mSnapshots.get(index);
    }

    protected void onError(FirebaseFirestoreException e) {
    }

    protected void onDataChanged() {
    }

    protected void onDataChanged(QuerySnapshot querySnapshot) {
    }
}
