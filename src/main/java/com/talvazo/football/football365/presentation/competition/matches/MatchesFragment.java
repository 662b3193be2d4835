/*
 * Shows one competition's matches grouped by day and keeps them live from the Firestore "matches"
 * collection. onCreate reads the competition, builds the round labels and the base query. For
 * competitions with several rounds, a one-time query finds the round of the next match from today
 * and selects it in the spinner; the spinner listener then swaps the live snapshot listener for
 * that round. Snapshot changes reach onEvent, which applies adds, edits and removals to the day
 * map and passes that map to MatchesDayAdapter. currentRound is shared state: it is -1 until the
 * round is known, and it stays -1 for single-round competitions, which listen to all matches.
 */
package com.talvazo.football.football365.presentation.competition.matches;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentMatchesBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment itself is the snapshot listener registered for both the per-round query and the
 * all-matches query.
 */
public class MatchesFragment extends Fragment implements EventListener<QuerySnapshot> {
    public static final String TAG = "MatchesFragment";

    private FragmentMatchesBinding mBinding;

    public static final String FIELD_COMPETITION_DETAIL_KEY = "competitionDetailKey";
    public static final String FIELD_ROUND = "round";
    public static final String FIELD_TIME = "time";

    /**
     * The query currently listened to: the root query, plus a round filter in round mode, ordered
     * by time.
     */
    private Query mQuery;
    /**
     * Matches of this competition only; every other query is built from it, so initFirestore must
     * run before initRecyclerView attaches any listener.
     */
    private Query mRootQuery;
    /**
     * At most one live registration is kept; it is replaced on each new query and removed in
     * onDestroy.
     */
    private ListenerRegistration mRegistration;
    /**
     * Spinner labels, where index i holds the label for round i+1.
     */
    private ArrayList<String> rounds;

    Competition mCompetition;
    private ArrayList<Match> mMatches;
    /**
     * Key is the day value that DateTimeUtils.getTimeMillisFromDate gives for a match's date;
     * value is that day's matches sorted by time value. Days left with no matches are removed.
     */
    private HashMap<Long, ArrayList<Match>> mMatchesDays;
    private MatchesDayAdapter mAdapter;
    /**
     * -1 while the current round is unknown or the competition has no rounds; a positive value is
     * the round shown and the only round onEvent accepts.
     */
    private int currentRound = -1;

    public MatchesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.d(TAG, "onCreate");

        Bundle arguments = getArguments();

        if (arguments != null) {
            // Without a competition nothing is initialised, and onCreateView shows the
            // invalid-data layout instead of the list.
            mCompetition = (Competition) arguments.getSerializable("extra_competition");
            if (mCompetition != null) {
                AppLog.d("Competition: " + mCompetition.getKey());

                rounds = new ArrayList<>();
                // For example, 38 rounds gives labels for rounds 1 to 38 at spinner positions 0 to
                // 37.
                for (int i = 0; i < mCompetition.getNumberOfRound(); i++) {
                    rounds.add(String.format(getString(R.string.round), i+1));
                }
                mMatches = new ArrayList<>();
                mMatchesDays = new HashMap<>();
                // Must follow the collection setup above, because the lookup's callbacks read
                // rounds and the listeners fill mMatches and mMatchesDays.
                initFirestore();
            } else {
                AppLog.e("Argument or competition is null");
            }
        } else {
            AppLog.e("Argument or competition is null");
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.d(TAG, "onCreateView");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_matches, container, false);

        if (mCompetition != null) {
            initRecyclerView();
        } else {
            mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
            mBinding.rvMatches.setVisibility(View.GONE);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops snapshot events after destruction. The one-time round lookup has no registration,
        // so its callbacks check isAdded instead.
        if (mRegistration != null) mRegistration.remove();
    }

    private void initFirestore() {
        AppLog.d(TAG, "initFirestore");
        // Firestore
        FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build();
        mFirestore.setFirestoreSettings(settings);

        // Midnight today in local time is the lower bound for "current" matches.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        AppLog.d(TAG, "current date: "+ DateTimeUtils.getDateString(calendar.getTimeInMillis()));

        // Filter matches by competition detail key
        mRootQuery = mFirestore.collection("matches")
                .whereEqualTo(MatchesFragment.FIELD_COMPETITION_DETAIL_KEY, mCompetition.getKey());

        if (mCompetition.getNumberOfRound() > 1) {
            // The time field is compared in seconds, hence the division by 1000. With an
            // inequality filter Firestore orders by time, so limit(1) yields the earliest match
            // from today's midnight, and its round becomes current.
            mRootQuery.whereGreaterThanOrEqualTo(FIELD_TIME, calendar.getTimeInMillis() / 1000)
                    .limit(1)
                    .get()
                    .addOnSuccessListener(queryDocumentSnapshots -> {
                        // The fragment may have been detached by the time the lookup answers.
                        if (!isAdded()) {
                            return;
                        }

                        if (queryDocumentSnapshots.getDocumentChanges().size() > 0) {
                            currentRound = queryDocumentSnapshots.getDocumentChanges().get(0).getDocument().toObject(Match.class).getRound();
                            AppLog.d(TAG, "Current round: " + currentRound);
                            // A non-positive round in the data leaves currentRound non-positive,
                            // so spinner selections stay ignored.
                            if (currentRound > 0 && mBinding.spinnerRounds != null) {
                                if (mBinding.spinnerRounds.getSelectedItemPosition() != currentRound - 1) {
                                    AppLog.d(TAG, "Select round: " + currentRound);
                                    // The selection event reaches the spinner listener, which now
                                    // sees currentRound > 0 and loads that round.
                                    mBinding.spinnerRounds.setSelection(currentRound - 1);
                                } else {
                                    // Already on this round, so no selection event will load it.
                                    mBinding.spinnerRounds.getOnItemSelectedListener().onItemSelected(mBinding.spinnerRounds, null, currentRound - 1, 0);
                                }
                            }
                        } else {
                            AppLog.e(TAG, "Not found current round => Select last round: " + rounds.size());
                            // With no match from today on, the last round is chosen; for example,
                            // 38 labels select position 37.
                            currentRound = rounds.size();
                            if (mBinding != null) {
                                mBinding.spinnerRounds.setSelection(currentRound - 1);
                            }
                        }
                    })
                    .addOnFailureListener(e -> {
                        AppLog.e("365football", "exception:" + e.getMessage());
                        // Without the lookup the spinner's round is loaded, and later selections
                        // are acted on.
                        currentRound = 1;
                        if (isAdded() && mBinding != null) {
                            mBinding.spinnerRounds.getOnItemSelectedListener().onItemSelected(mBinding.spinnerRounds, null, mBinding.spinnerRounds.getSelectedItemPosition(), 0);
                        }
                    });
        }
    }

    private void initRecyclerView() {
        AppLog.d(TAG, "initRecyclerView");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvMatches.setLayoutManager(layoutManager);
        // The adapter gets the same map object that the change handlers edit, and updateData hands
        // it over again after each change.
        mAdapter = new MatchesDayAdapter(this.getActivity(), mMatchesDays);
        mBinding.rvMatches.setAdapter(mAdapter);

        if (mCompetition.getNumberOfRound() > 1) {
            // Rounds
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this.getActivity(), android.R.layout.simple_list_item_1, rounds);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mBinding.spinnerRounds.setAdapter(arrayAdapter);

            AppLog.d(TAG, "Current round: " + currentRound);

            // Restores the round when the lookup finished before the view existed.
            if (currentRound > 0 && mBinding.spinnerRounds.getSelectedItemPosition() != currentRound - 1) {
                AppLog.d(TAG, "Select round: "+currentRound+", getSelectedItemPosition: "+mBinding.spinnerRounds.getSelectedItemPosition());
                mBinding.spinnerRounds.setSelection(currentRound - 1);
            }

            mBinding.spinnerRounds.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner position 0 is round 1.
                    int selectedRound = position + 1;
                    AppLog.d(TAG, "Select round: " + selectedRound);
                    // Selections made before the lookup resolves, including the spinner's initial
                    // position 0, are ignored, so round 1 is not loaded only to be replaced.
                    if (currentRound > 0) {
                        currentRound = selectedRound;
                        // The old round's matches are cleared first, so the new listener's initial
                        // ADDED events rebuild the map from empty.
                        mMatches.clear();
                        mMatchesDays.clear();
                        mAdapter.updateData(mMatchesDays);
                        // update Query
                        mQuery = mRootQuery.whereEqualTo(MatchesFragment.FIELD_ROUND, selectedRound)
                                .orderBy(MatchesFragment.FIELD_TIME);
                        // Each selection replaces the listener of the previous one.
                        if (mRegistration != null) mRegistration.remove();
                        mRegistration = mQuery.addSnapshotListener(MatchesFragment.this);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else if (mCompetition.getNumberOfRound() == 1 || mCompetition.getNumberOfRound() == -1) {
            mBinding.spinnerRounds.setVisibility(View.GONE);
            mMatches.clear();
            mMatchesDays.clear();
            mAdapter.updateData(mMatchesDays);
            // -1 turns off the round filter in onEvent.
            currentRound = -1;
            // update Query
            mQuery = mRootQuery.orderBy(MatchesFragment.FIELD_TIME);
            if (mRegistration != null) mRegistration.remove();
            mRegistration = mQuery.addSnapshotListener(MatchesFragment.this);
        }
    }

    @Override
    public void onEvent(@Nullable QuerySnapshot queryDocumentSnapshots, @Nullable FirebaseFirestoreException e) {
        // Firestore passes a null snapshot together with an error; the error is dropped and the
        // shown list stays as it was.
        if (queryDocumentSnapshots == null) {
            AppLog.d(TAG, "queryDocumentSnapshots is null => return");
            return;
        }

        AppLog.d(TAG, "onEvent: " + queryDocumentSnapshots.getDocumentChanges().size());
        AppLog.d(TAG, "mMatches: "+mMatches.size());
        for (DocumentChange doc : queryDocumentSnapshots.getDocumentChanges()) {
            Match match = doc.getDocument().toObject(Match.class);

            // Only in round mode. Drops changes for any round other than the selected one.
            if (currentRound > 0 && match.getRound() != currentRound) continue;

            switch (doc.getType()) {
                case ADDED:
                    onMatchAdded(doc);
                    break;
                case MODIFIED:
                    onMatchModified(doc);
                    break;
                case REMOVED:
                    onMatchRemoved(doc);
                    break;
            }
        }

        // The adapter is refreshed once per snapshot, not once per change.
        mAdapter.updateData(mMatchesDays);
    }

    protected void onMatchAdded(DocumentChange change) {
        Match match = change.getDocument().toObject(Match.class);
        String date = match.getDate();

        // A null list means this is the first match stored for that day.
        ArrayList<Match> matchesForKickOffDay = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
        if (matchesForKickOffDay == null) {
            matchesForKickOffDay = new ArrayList<>();
        }
        int index;
        // TODO: using binary search sorted
        for (index = 0; index < matchesForKickOffDay.size(); index++) {
            if (match.getTimeValue() < matchesForKickOffDay.get(index).getTimeValue()) {
                break;
            }
        }

        matchesForKickOffDay.add(index, match);
        // Needed for a newly created list; for an existing list it stores the same object again.
        mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchesForKickOffDay);
    }

    protected void onMatchRemoved(DocumentChange change) {
        // The removed document still holds the match, which is removed by key from its day's list.
        Match match = change.getDocument().toObject(Match.class);
        if (match != null) {
            String date = match.getDate();
            ArrayList<Match> matchesForKickOffDay = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
                if (matchesForKickOffDay == null) {
                    return;
                }

                for (int i=0; i<matchesForKickOffDay.size(); i++) {
                    // Matches are compared by key, so a null key never matches; only the first
                    // equal key is removed.
                    if (match.getKey() != null && match.getKey().equals(matchesForKickOffDay.get(i).getKey())) {
                        matchesForKickOffDay.remove(i);
                        break;
                    }
                }
                // A day with no matches left is dropped, so the adapter shows no empty day.
                if (matchesForKickOffDay.size() > 0) {
                    mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchesForKickOffDay);
                } else {
                    mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(date));
                }
            }
    }

    protected void onMatchModified(DocumentChange change) {
        Match match = change.getDocument().toObject(Match.class);
        String date = match.getDate();

        // The day is taken from the modified document's date; if that day has no list, nothing
        // changes.
        ArrayList<Match> matchesForKickOffDay = mMatchesDays.get(DateTimeUtils.getTimeMillisFromDate(date));
        if (matchesForKickOffDay == null)
            return;

        // The entry is replaced in place, keeping its position in the list even if its time value
        // changed.
        for (int i=0; i<matchesForKickOffDay.size(); i++) {
            if (match.getKey() != null && match.getKey().equals(matchesForKickOffDay.get(i).getKey())) {
                matchesForKickOffDay.set(i, match);
                break;
            }
        }

        if (matchesForKickOffDay.size() > 0) {
            mMatchesDays.put(DateTimeUtils.getTimeMillisFromDate(date), matchesForKickOffDay);
        } else {
            mMatchesDays.remove(DateTimeUtils.getTimeMillisFromDate(date));
        }
    }

    /**
     * Replaces the competition and reruns initFirestore, which rebuilds mRootQuery and, for
     * several rounds, the round lookup. It attaches no snapshot listener itself; one follows only
     * from a spinner selection or initRecyclerView.
     */
    public void setData(Competition competition) {
        mCompetition = competition;
        initFirestore();
    }
}
