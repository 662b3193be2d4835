/*
 * Loads the matches of one competition from the Firestore "matches" collection and shows them
 * grouped by day. The competition comes from the fragment arguments. onCreate starts a one-time
 * query, and each result document is passed to onMatchAdded, which files it into mMatchesDays.
 * That map is keyed by day millis and holds each day's list sorted by time value. The same map
 * object is handed to MatchesDayAdapter, so the fragment and the adapter share it. onEvent applies
 * added, modified and removed changes to that map and then calls updateData so the adapter
 * re-reads the day keys. The query callbacks write to mBinding, which onCreateView creates.
 */
package com.talvazo.football.football365.presentation.competition.matches;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QuerySnapshot;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentMatchesCupTypeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.annotation.Nullable;

/**
 * Implements the Firestore snapshot listener, whose onEvent routes each change type to the add,
 * modify and remove handlers below.
 */
public class MatchesCupTypeFragment extends Fragment implements EventListener<QuerySnapshot> {
    public static final String TAG = "MatchesCupTypeFragment";

    private FragmentMatchesCupTypeBinding mBinding;

    public static final String FIELD_TIME = "time";
    /**
     * Document field compared with the competition key to select this competition's matches.
     */
    public static final String FIELD_COMPETITION_DETAIL_KEY = "competitionDetailKey";

    private Competition mCompetition;
    private MatchesDayAdapter mAdapter;
    /**
     * Read by onMatchRemoved using a change's old index; it is created only when a competition
     * argument is present.
     */
    private ArrayList<Match> mMatches;
    /**
     * Maps a day key to that day's matches ordered by time value. The key is the millis from
     * DateTimeUtils.getTimeMillisFromDate on the match date.
     */
    private HashMap<Long, ArrayList<Match>> mMatchesDays;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.d(TAG, "onCreate");
        Bundle arg = getArguments();
        if (arg != null) {
            // Without a competition, mMatches, mMatchesDays and the query are never set up, and
            // onCreateView then shows the invalid-data layout.
            mCompetition = (Competition) arg.getSerializable("extra_competition");
            if (mCompetition == null) {
                AppLog.e("Argument or competition is null");
                return;
            }
            AppLog.d("Competition: " + mCompetition.getKey());
            mMatches = new ArrayList<>();
            mMatchesDays = new HashMap<>();
            initFirestore();
        } else {
            AppLog.e("Argument or competition is null");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppLog.d(TAG, "onCreateView");
        // The binding is kept across view recreations, so later calls return the same root without
        // inflating or setting up the list again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_matches_cup_type, container, false);
            if (mCompetition != null) {
                LinearLayoutManager linearLayoutManager =
                        new LinearLayoutManager(getActivity());
                mBinding.rvDays.setLayoutManager(linearLayoutManager);
            } else {
                mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
                mBinding.rvDays.setVisibility(View.GONE);
            }
        }
        return mBinding.getRoot();
    }

    private void initFirestore() {
        AppLog.d(TAG, "initFirestore");
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Firestore accepts settings only before the instance is first used. With timestamps in
        // snapshots enabled, stored timestamps come back as Timestamp objects rather than Date.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build();
        db.setFirestoreSettings(settings);

        // Start of the current day
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        AppLog.d(TAG, "current date: " + DateTimeUtils.getDateString(calendar.getTimeInMillis()));
        // One-time read of every match whose competitionDetailKey equals this competition's key.
        // For a one-shot query every document arrives as an ADDED change, so only onMatchAdded is
        // needed.
        db.collection("matches")
                .whereEqualTo(FIELD_COMPETITION_DETAIL_KEY, mCompetition.getKey())
                .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot documentSnapshots) {
                AppLog.d(TAG, "onEvent: " + documentSnapshots.getDocumentChanges().size());
                for (DocumentChange change : documentSnapshots.getDocumentChanges()) {
                    onMatchAdded(change);
                }
                // The first successful load builds the adapter over mMatchesDays; any later load
                // only re-snapshots the day keys and redraws.
                if (mAdapter == null) {
                    mAdapter = new MatchesDayAdapter(getActivity(), mMatchesDays);
                    mBinding.rvDays.setAdapter(mAdapter);
                } else {
                    mAdapter.updateData(mMatchesDays);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // On failure the list is replaced by the invalid-data layout, and no retry is
                // made.
                mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
                mBinding.rvDays.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onEvent(@Nullable QuerySnapshot documentSnapshots, @Nullable FirebaseFirestoreException e) {
        // A snapshot comes back null together with an error; the exception itself is not
        // inspected.
        if (documentSnapshots == null) {
            AppLog.d(TAG, "querySnapshot is null => return");
            return;
        }
        AppLog.d(TAG, "onEvent: " + documentSnapshots.getDocumentChanges().size());
        for (DocumentChange change : documentSnapshots.getDocumentChanges()) {
            switch (change.getType()) {
                case ADDED:
                    onMatchAdded(change);
                    break;
                case MODIFIED:
                    onMatchModified(change);
                    break;
                case REMOVED:
                    onMatchRemoved(change);
                    break;
            }
        }
        // Runs once after the whole batch, so the adapter re-reads the day keys, which may have
        // gained or lost entries.
        mAdapter.updateData(mMatchesDays);
    }

    protected void onMatchAdded(final DocumentChange change) {
        // Converts the document to a Match and inserts it into the list for its day, creating that
        // list when the day is new.
        Match match = change.getDocument().toObject(Match.class);
        String date = match.getDate();
        ArrayList<Match> matchArrayList = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
        if (matchArrayList == null) {
            matchArrayList = new ArrayList<Match>();
        }
        // Keep the day's matches sorted by time
        int i = 0;
        // Stops at the first match with a strictly larger time value. With values [10, 20], a new
        // 15 stops at i=1, and a new 20 passes both and lands at i=2, so equal times keep their
        // arrival order.
        while (i < matchArrayList.size()) {
            if (match.getTimeValue() < matchArrayList.get(i).getTimeValue()) {
                break;
            }
            i++;
        }
        matchArrayList.add(i, match);
        // Needed when the list was just created; for an existing list it rewrites the same entry.
        mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchArrayList);
    }

    protected void onMatchRemoved(final DocumentChange change) {
        // The match comes from mMatches at the change's old index, not from the document, and its
        // date and key then locate it in the day map.
        Match match = mMatches.remove(change.getOldIndex());
        String date = match.getDate();
        ArrayList<Match> matchArrayList = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
        if (matchArrayList == null) return;
        for (int i = 0; i < matchArrayList.size(); i++) {
            // A match without a key can equal no entry, so the loop runs to the end without
            // removing anything.
            if (match.getKey() == null) {
                continue;
            }
            if (match.getKey().equals(matchArrayList.get(i).getKey())) {
                matchArrayList.remove(match);
                break;
            }
        }
        // Empty days are dropped so the adapter shows no row for a day that has no matches.
        if (matchArrayList.size() > 0) {
            mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchArrayList);
        } else mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(date));
    }

    protected void onMatchModified(final DocumentChange change) {
        Match match = change.getDocument().toObject(Match.class);
        String date = match.getDate();
        // The lookup uses the modified document's date; if no day list exists for that date, the
        // change is ignored.
        ArrayList<Match> matchArrayList = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
        if (matchArrayList == null) return;
        for (int i = 0; i < matchArrayList.size(); i++) {
            if (match.getKey() == null) {
                continue;
            }
            if (match.getKey().equals(matchArrayList.get(i).getKey())) {
                // Replaces the entry in place, so the match keeps its position even if its time
                // value changed.
                matchArrayList.set(i, match);
                break;
            }
        }
        if (matchArrayList.size() > 0) {
            mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchArrayList);
        } else mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(date));
    }
}
