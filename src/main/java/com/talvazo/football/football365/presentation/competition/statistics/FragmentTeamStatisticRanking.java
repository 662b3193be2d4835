/*
 * Hosts the team goals ranking for the competition passed in the arguments. On each start it sets
 * the column headers, queries the competition's team ranking documents by goals, and attaches a
 * fresh CompetitionTeamStatisticRankingAdapter that starts listening. onStop stops that adapter.
 * Without arguments or a competition, it only logs. The adapter's data and error callbacks switch
 * between the list and an empty-data layout. The binding is created once and reused whenever the
 * view is recreated.
 */
package com.talvazo.football.football365.presentation.competition.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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
import com.talvazo.football.football365.databinding.FragmentCompetitionTeamStatisticRankingBinding;

// checkstyle off
public class FragmentTeamStatisticRanking extends Fragment {

    /**
     * FIELD_GOALS is the team ranking field sorted on. FIELD_COMPETITION_DETAIL_KEY links each
     * document to the competition key.
     */
    public static final String FIELD_GOALS = "goals";
    public static final String FIELD_COMPETITION_DETAIL_KEY = "competitionDetailKey";

    private FragmentCompetitionTeamStatisticRankingBinding mBinding;

    private FirebaseFirestore mFirestore;
    private Query mQuery;
    private CompetitionTeamStatisticRankingAdapter mAdapter;

    /**
     * Firestore is set up at construction, before onStart issues any query on this instance.
     */
    public FragmentTeamStatisticRanking() {
        initFirestore();
    }

    private void initFirestore() {
        // Initialize Firestore
        mFirestore = FirebaseFirestore.getInstance();
        // Timestamp fields are read back as Timestamp objects rather than Date.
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
        // When the fragment's view is recreated, the cached binding and its layout manager are
        // returned without being inflated again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_competition_team_statistic_ranking,
                    container,
                    false);
            // set layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mBinding.rvTeams.setLayoutManager(layoutManager);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle data = getArguments();
        if (data != null) {
            Competition competition = (Competition) data.getSerializable("extra_competition");
            if (competition != null) {
                // The team list reuses the headers of the player goals ranking.
                mBinding.tvGoalOrAssist.setText(R.string.goal_header);
                mBinding.tvAvgPerMatch.setText(R.string.goal_per_match_header);
                // Unlike the player ranking, there is no "> 0" filter and no limit, so teams with
                // zero goals are listed too. orderBy leaves out documents that have no goals
                // field. For example, teams with 4, 0 and 9 goals show as 9, 4, 0.
                mQuery = mFirestore.collection("competition-detail-teamsranking")
                        .whereEqualTo(FIELD_COMPETITION_DETAIL_KEY, competition.getKey())
                        .orderBy(FIELD_GOALS, Query.Direction.DESCENDING);
                startListening();
                // Returning here skips the log below, which is only reached when the arguments or
                // the competition are missing.
                return;
            }
        }
        AppLog.e("Argument or competition is null");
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
     * Each call replaces the RecyclerView's adapter with a new one for the current mQuery. The one
     * it replaces was stopped in onStop.
     */
    private void startListening() {
        if (mQuery == null) {
            AppLog.e("No query, not initializing Query");
        }
        // Start listening for Firestore updates
        mAdapter = new CompetitionTeamStatisticRankingAdapter(getContext(), mQuery) {
            @Override
            protected void onDataChanged() {
                // No rows shows the empty-data layout in place of the list, and any rows bring the
                // list back, after every snapshot update.
                if (getItemCount() == 0) {
                    AppLog.d("onDataChanged: " + getItemCount());
                    mBinding.rvTeams.setVisibility(View.GONE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
                } else {
                    AppLog.e("onDataChanged: " + getItemCount());
                    mBinding.rvTeams.setVisibility(View.VISIBLE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(FirebaseFirestoreException e) {
                // A listener error shows the same empty-data layout as an empty result.
                AppLog.e( "onError: " + e.toString());
                mBinding.rvTeams.setVisibility(View.GONE);
                mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
            }
        };
        mBinding.rvTeams.setAdapter(mAdapter);
        mAdapter.startListening();
    }

}
