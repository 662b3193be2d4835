/*
 * Shows a competition's team ranking, kept live from the "competition-detail-teamsranking"
 * collection, filtered to the competition and sorted by ascending position. onCreate builds the
 * query from the fragment arguments. The first onCreateView inflates the layout, creates a
 * RankingAdapter that toggles between the list and the empty-data layout, and starts it listening.
 * onDestroy stops that listener. The binding is kept for the fragment's whole life, so only one
 * adapter and one listener are ever created.
 */
package com.talvazo.football.football365.presentation.competition.ranking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.google.firebase.firestore.QuerySnapshot;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.databinding.FragmentRankingBinding;

public class RankingFragment extends Fragment {
    /**
     * Field names must match the ranking documents' fields, or the filter and ordering match
     * nothing.
     */
    public static final String FIELD_COMPETITION_DETAIL_KEY = "competitionDetailKey";
    public static final String FIELD_POSITION = "position";
    private FragmentRankingBinding mBinding;
    /**
     * Kept only after arguments hold a competition; otherwise it stays null along with mQuery.
     */
    private FirebaseFirestore mFirestore;
    private Query mQuery;
    private RankingAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFirestore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the same kept view, so no second adapter or listener is created when
        // the view is recreated.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mBinding.rvRankings.setLayoutManager(layoutManager);
            startListening();
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter lives as long as the fragment, so its listener stops here.
        if (mAdapter != null) {
            mAdapter.stopListening();
        }
    }

    private void initFirestore() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            Competition competition = (Competition) arguments.getSerializable("extra_competition");

            if (competition != null) {
                // Firestore
                mFirestore = FirebaseFirestore.getInstance();
                FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                        .setTimestampsInSnapshotsEnabled(true)
                        .build();
                mFirestore.setFirestoreSettings(settings);
                // Rankings of this competition, ordered by position
                mQuery = mFirestore.collection("competition-detail-teamsranking")
                        .whereEqualTo(RankingFragment.FIELD_COMPETITION_DETAIL_KEY, competition.getKey())
                        .orderBy(FIELD_POSITION, Query.Direction.ASCENDING);
                // Returning here means the error below is logged only when the arguments or the
                // competition are missing, leaving mQuery null.
                return;
            }
        }

        AppLog.e("Argument or competition is null");
    }

    private void startListening() {
        // Without a competition there is no query, so no adapter is set and the list stays empty.
        if (mQuery == null) {
            AppLog.e("No query, not initializing RecyclerView");
            return;
        }

        // Overrides the adapter's data and error hooks so the fragment's layouts can switch
        // between the list and the empty state.
        mAdapter = new RankingAdapter(getContext(), mQuery) {
            @Override
            protected void onDataChanged(QuerySnapshot querySnapshot) {
                // Show/hide content if the query returns empty.
                if (getItemCount() == 0) {
                    AppLog.d("RankingFragment onDataChanged: " + getItemCount());
                    mBinding.layoutRanking.setVisibility(View.GONE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
                } else {
                    AppLog.e("RankingFragment onDataChanged");
                    mBinding.layoutRanking.setVisibility(View.VISIBLE);
                    mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(FirebaseFirestoreException e) {
                AppLog.e("RankingFragment onError: " + e.toString());
                // Show the empty state on errors
                mBinding.layoutRanking.setVisibility(View.GONE);
                mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
            }
        };

        // The adapter is set before listening starts, so the first snapshot is drawn into an
        // attached RecyclerView.
        mBinding.rvRankings.setAdapter(mAdapter);

        if (mAdapter != null) {
            mAdapter.startListening();
        }
    }
}
