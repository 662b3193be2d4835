/*
 * Shows a match's two team lineups, or an empty-data panel when they cannot be shown. In onStart
 * it reads the Match from the "key_match" argument, binds a fresh LineupPresenter to itself and
 * requests the lineup by the match key. The presenter then calls back either showLineup or
 * showLineupUnavailable. These two callbacks swap the visibility of the list and the panel, so
 * only one of them is visible after a result arrives.
 */
package com.talvazo.football.football365.presentation.match_detail.lineup;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.Lineup;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentLineupBinding;

import java.util.ArrayList;

public class LineupFragment extends Fragment implements ILineupDataLoadView {

    private FragmentLineupBinding mBinding;
    private LineupPresenter mPresenter;
    /**
     * Set in onStart and read again by showLineupUnavailable for the match status, so that
     * callback relies on onStart having found a match.
     */
    private Match mMatch;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lineup, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvLineup.setLayoutManager(layoutManager);
        mBinding.rvLineup.addItemDecoration(new MaterialViewPagerHeaderDecorator());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMatch = (Match) bundle.getSerializable("key_match");
            if (mMatch != null) {
                // A new presenter is created on each onStart, so every return to the fragment
                // requests the lineup again.
                mPresenter = new LineupPresenter(getContext());
                mPresenter.bindView(this);
                mPresenter.getLineUp(mMatch.getKey());
            } else {
                AppLog.e("match is null");
            }
        } else {
            AppLog.e("Argument is null");
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessagePopup(String message) {
        // The message is shown as a long toast using the fragment's current context.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDialogError(String error) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLineup(ArrayList<Lineup> data) {
        LineupAdapter lineupAdapter;
        // The two lineups can arrive in either order, so the one whose key contains "home" is used
        // as the home side. With fewer than two entries the lineups are shown as unavailable. If
        // neither key contains "home", index 1 is treated as home.
        if (data.size() < 2) {
            showLineupUnavailable();
            return;
        }
        if (data.get(0).getKey().contains("home")) {
            // For example, if the key at index 0 lacks "home", the adapter gets data.get(1) as
            // home and data.get(0) as away.
            lineupAdapter = new LineupAdapter(getContext(), data.get(0), data.get(1));
        } else {
            lineupAdapter = new LineupAdapter(getContext(), data.get(1), data.get(0));
        }
        mBinding.rvLineup.setAdapter(lineupAdapter);

        mBinding.rvLineup.setVisibility(View.VISIBLE);
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
    }

    @Override
    public void showLineupUnavailable() {
        mBinding.rvLineup.setVisibility(View.GONE);

        int status = mMatch.getStatus();
        // status 2: the match has not started yet
        if (status == Match.STATUS_NOT_STARTED) {
            // For any other status, the message already in the panel is left as it is.
            mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.too_early_message);
        }
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
    }
}
