/*
 * Hosts one player ranking list, by goals or by assists, for the competition passed in the
 * arguments. On each start it reads the ranking field and the competition, sets the column
 * headers, builds a Firestore query for that stat, and attaches a fresh
 * CompetitionPlayerRankingAdapter that starts listening. onStop stops that adapter. The adapter's
 * data and error callbacks switch between the list and an empty-data layout. The binding and its
 * layout manager are created once and reused whenever the view is recreated.
 */
package com.talvazo.football.football365.presentation.competition.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.databinding.FragmentCompetitionPlayerRankingBinding;

// checkstyle off
public class FragmentPlayerRanking extends Fragment {

    /**
     * KEY_ARG_RANKING carries FIELD_GOALS or FIELD_ASSISTS. Those values are also the Firestore
     * field names that the query filters and sorts on, and the adapter compares against them.
     */
    public static final String KEY_ARG_RANKING = "key_ranking";
    public static final String FIELD_GOALS = "goals";
    public static final String FIELD_ASSISTS = "assists";
    /**
     * This document field ties each player ranking document to a competition and is matched
     * against the competition key.
     */
    public static final String FIELD_COMPETITION_DETAIL_KEY = "competitionDetailKey";

    private CompetitionPlayerRankingAdapter mAdapter;
    private FragmentCompetitionPlayerRankingBinding mBinding;

    /**
     * Read from the arguments on each start and handed to the adapter, so it must be set before
     * startListening runs.
     */
    private String mRanking;
    private FirebaseFirestore mFirestore;
    private Query mQuery;

    /**
     * Firestore is configured at construction, before onStart builds any query on this instance.
     */
    public FragmentPlayerRanking() {
        initFirestore();
    }

    private void initFirestore() {
        // Initialize Firestore
        mFirestore = FirebaseFirestore.getInstance();
        // With timestamps in snapshots enabled, timestamp fields are read back as Timestamp
        // objects rather than Date.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings
                .Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build();
        mFirestore.setFirestoreSettings(settings);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The binding outlives the view. When the view is recreated, the same root and layout
        // manager are returned instead of being inflated again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_competition_player_ranking,
                    container,
                    false);
            // set layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mBinding.rvPlayers.setLayoutManager(layoutManager);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The arguments are read on every start, not only once, so the query and headers follow
        // the arguments currently set.
        Bundle data = getArguments();
        if (data != null) {
            mRanking = data.getString(KEY_ARG_RANKING);
            Competition competition = (Competition) data.getSerializable("extra_competition");
            // Both a competition and a ranking name are needed. Without either, no query is built
            // and no adapter is created on this start.
            if (competition == null || TextUtils.isEmpty(mRanking)) {
                AppLog.e("Arguments are invalid!");
                return;
            }
            AppLog.d( "onStart: competition " + competition.getKey() + ", mRanking arg = " + mRanking);
            if (FIELD_GOALS.equals(mRanking)) {
                mBinding.tvGoalOrAssist.setText(R.string.goal_header);
                mBinding.tvAvgPerMatch.setText(R.string.goal_per_match_header);
                // Firestore requires the field of an inequality filter to be the first orderBy, so
                // both use the stat field. The "> 0" filter drops players with none, and limit
                // keeps the top 20. For example, goals of 7, 0, 3 and 5 give rows 7, 5, 3.
                mQuery = mFirestore.collection("competition-detail-playersranking")
                        .whereEqualTo(FIELD_COMPETITION_DETAIL_KEY, competition.getKey())
                        .whereGreaterThan(FIELD_GOALS, 0)
                        .orderBy(FIELD_GOALS, Query.Direction.DESCENDING).limit(20);
            } else if (FIELD_ASSISTS.equals(mRanking)) {
                mBinding.tvGoalOrAssist.setText(R.string.assist_header);
                mBinding.tvAvgPerMatch.setText(R.string.assist_per_match_header);
                mQuery = mFirestore.collection("competition-detail-playersranking")
                        .whereEqualTo(FIELD_COMPETITION_DETAIL_KEY, competition.getKey())
                        .whereGreaterThan(FIELD_ASSISTS, 0)
                        .orderBy(FIELD_ASSISTS, Query.Direction.DESCENDING).limit(20);
            }
        }
        // This call is also reached when getArguments() returns null, with whatever mQuery holds
        // at that point.
        startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStart builds a new adapter, so the current one stops listening here.
        if (mAdapter != null) {
            mAdapter.stopListening();
        }
    }

    /**
     * Each call puts a new adapter on the RecyclerView, built from the current mRanking and
     * mQuery. The previous adapter was stopped in onStop.
     */
    private void startListening() {
        if (mQuery == null) {
            AppLog.e("No query, not initializing Query");
        }
        // Start listening for Firestore updates
        mAdapter = new CompetitionPlayerRankingAdapter(getContext(), mRanking, mQuery) {
            @Override
            protected void onDataChanged() {
                // An empty result hides the list and shows the empty-data layout, and any rows
                // reverse this, so the screen follows each snapshot update.
                if (getItemCount() == 0) {
                    AppLog.d("onDataChanged: " + getItemCount());
                    mBinding.rvPlayers.setVisibility(View.GONE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
                } else {
                    AppLog.e("onDataChanged: " + getItemCount());
                    mBinding.rvPlayers.setVisibility(View.VISIBLE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(FirebaseFirestoreException e) {
                // A listener error gets the same empty-data layout as a query with no results.
                AppLog.e( "onError: " + e.toString());
                mBinding.rvPlayers.setVisibility(View.GONE);
                mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
            }
        };
        mBinding.rvPlayers.setAdapter(mAdapter);
        if (mAdapter != null) {
            mAdapter.startListening();
        }
    }

}
