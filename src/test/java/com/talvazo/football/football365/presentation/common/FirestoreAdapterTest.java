/*
 * Checks FirestoreAdapter against an ordered Firestore query: rows follow the query results as
 * documents are added, changed and deleted. The Adapter subclass records both onDataChanged
 * callbacks in mCalls, so the test can check that the no-argument form runs before the snapshot
 * form after a snapshot. names maps each row's document to a Team. The main looper is idled after
 * every write so that the listener's callbacks run before the asserts.
 */
package com.talvazo.football.football365.presentation.common;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.talvazo.football.football365.data.team.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirestoreAdapterTest {
    /**
     * Shared by the inner Adapter and the test; each entry holds the item count or the snapshot
     * size at the time of the call.
     */
    private final List<String> mCalls = new ArrayList<>();

    private class Adapter extends FirestoreAdapter<RecyclerView.ViewHolder> {
        Adapter(Query query) {
            super(query);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // No RecyclerView is attached, so no holders are ever created; only the data and the
            // notifications are tested.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        protected void onDataChanged() {
            mCalls.add("changed " + getItemCount());
        }

        @Override
        protected void onDataChanged(QuerySnapshot querySnapshot) {
            mCalls.add("snapshot " + querySnapshot.size());
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < getItemCount(); i++) {
                // Maps the row's document snapshot to Team to read its name.
                names.add(getSnapshot(i).toObject(Team.class).getTeamName());
            }
            return names;
        }
    }

    @Test
    public void rowsFollowTheQueryAndBothDataChangedFormsRunAfterEachSnapshot() {
        FirebaseFirestore.load("{teams:{a:{teamName:'Arsenal'},c:{teamName:'Chelsea'}}}");
        CollectionReference teams = FirebaseFirestore.getInstance().collection("teams");
        // Ordered by teamName, so row positions follow the names alphabetically.
        Adapter adapter = new Adapter(teams.orderBy("teamName"));
        adapter.startListening();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Arsenal", "Chelsea"), adapter.names());
        // After the first snapshot, onDataChanged() runs with two items and then
        // onDataChanged(QuerySnapshot) with a snapshot of the same size.
        assertEquals(Arrays.asList("changed 2", "snapshot 2"), mCalls);

        // The added document is placed by the query's ordering, between the two existing rows.
        teams.add(Collections.singletonMap("teamName", "Brentford"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Arsenal", "Brentford", "Chelsea"), adapter.names());
        List<String> notified = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notified.add("changed " + positionStart);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notified.add("moved " + fromPosition + " " + toPosition);
            }
        });
        // Renaming a to Zenit moves its row from position 0 to the end (2); the adapter reports a
        // move, then a change at the new position.
        teams.document("a").set(Collections.singletonMap("teamName", "Zenit"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("moved 0 2", "changed 2"), notified);
        teams.document("c").delete();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Brentford", "Zenit"), adapter.names());
        // After c is deleted, the last callback is the snapshot form with two documents.
        assertEquals("snapshot 2", mCalls.get(mCalls.size() - 1));
    }
}
