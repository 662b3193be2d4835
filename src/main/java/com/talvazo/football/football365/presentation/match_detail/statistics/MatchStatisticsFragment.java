/*
 * Shows home and away statistics for one match inside the match detail screen. The view binding is
 * inflated once and reused. onStart reads the Match stored under "key_match", builds a presenter,
 * binds itself to it and requests statistics for that match's key. The presenter answers through
 * showMatchStatistics, which installs a new adapter and hides the empty-state layout, or through
 * showMatchStatisticsUnavailable, which hides the list and shows the empty-state layout.
 */
package com.talvazo.football.football365.presentation.match_detail.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.MatchStatistics;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentMatchStatisticsBinding;

import java.util.ArrayList;

public class MatchStatisticsFragment extends Fragment implements IMatchStatisticsDataLoadView{

    private FragmentMatchStatisticsBinding mBinding;
    private Match mMatch;
    private MatchStatisticsPresenter mPresenter;

    public MatchStatisticsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Setup runs only when the binding is first created, so repeated onCreateView calls return
        // the same root without adding the item decoration twice.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_statistics, container, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.rvStatistics.setLayoutManager(linearLayoutManager);
            mBinding.rvStatistics.addItemDecoration(new MaterialViewPagerHeaderDecorator());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle bundle = getArguments();
        if (bundle == null) {
            AppLog.e("Argument is null");
            return;
        }

        // A missing bundle or Match stops here before any request is made. mMatch must be set
        // before the unavailable callback, because that callback reads its status.
        mMatch = (Match) bundle.getSerializable("key_match");
        if (mMatch == null) {
            AppLog.e("mMatch is null");
            return;
        }


        // A fresh presenter is created on every onStart, so the statistics are fetched again each
        // time the fragment starts.
        mPresenter = new MatchStatisticsPresenter(getContext());
        mPresenter.bindView(this);
        mPresenter.getStatistics(mMatch.getKey());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialogError(String message) {

    }

    @Override
    public void showMessagePopup(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMatchStatistics(ArrayList<MatchStatistics> statisticsList) {

        AppLog.d("showMatchStatistics: statisticsList size: " + statisticsList.size());

        // A new adapter is built from each delivered list, so the rows always reflect the latest
        // list in full.
        MatchStatisticAdapter statisticAdapter = new MatchStatisticAdapter(getContext(), statisticsList);
        mBinding.rvStatistics.setAdapter(statisticAdapter);
        mBinding.rvStatistics.setVisibility(View.VISIBLE);
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
    }

    @Override
    public void showMatchStatisticsUnavailable() {
        mBinding.rvStatistics.setVisibility(View.GONE);
        // Only a match that has not started gets a message set here. For any other status the text
        // view keeps whatever text it already holds.
        if (mMatch.getStatus() == Match.STATUS_NOT_STARTED) {
            mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.too_early_message);
        }

        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
    }
}
