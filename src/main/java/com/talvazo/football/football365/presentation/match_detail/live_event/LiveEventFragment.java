/*
 * Shows one match's live-event timeline inside the match detail screen. onCreateView inflates the
 * data binding once and keeps it for later calls. onStart reads the Match stored under
 * "key_match", builds a presenter, binds itself to it and asks for that match's events. The
 * presenter then calls back either showLiveEvents, which installs a fresh adapter and hides the
 * empty-state layout, or showLiveEventsUnavailable, which hides the list and picks an empty-state
 * message from the match status.
 */
package com.talvazo.football.football365.presentation.match_detail.live_event;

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
import com.talvazo.football.football365.data.match.LiveEvent;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentLiveEventBinding;

import java.util.ArrayList;

public class LiveEventFragment extends Fragment implements ILiveEventDataLoadView{

    private FragmentLiveEventBinding mBinding;
    private Match mMatch;
    private LiveEventPresenter mPresenter;

    public LiveEventFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept across view recreation, so the layout manager and item decoration
        // are set up only on the first call and a second decoration is never added.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_event, container, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mBinding.rvLiveEvent.setLayoutManager(linearLayoutManager);
            mBinding.rvLiveEvent.addItemDecoration(new MaterialViewPagerHeaderDecorator());

        }

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle bundle = getArguments();

        // With no arguments or no Match under "key_match", nothing is requested and the list stays
        // as inflated. Both show methods read mMatch, so it must be set before any presenter
        // callback.
        if (bundle == null) {
            AppLog.e("Argument is null");
            return;
        }

        mMatch = (Match) bundle.getSerializable("key_match");
        if (mMatch == null) {
            AppLog.e("match is null");
            return;
        }


        // A new presenter is built on every onStart, so each time the fragment starts again the
        // events are fetched anew.
        mPresenter = new LiveEventPresenter(getContext());
        mPresenter.bindView(this);
        mPresenter.getLiveEvent(mMatch.getKey());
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
    public void showLiveEvents(ArrayList<LiveEvent> liveEventList) {
        // Each delivered list gets a new adapter rather than updating the old one, so the whole
        // timeline is redrawn.
        LiveEventAdapter liveEventAdapter = new LiveEventAdapter(getContext(), mMatch, liveEventList);
        mBinding.rvLiveEvent.setAdapter(liveEventAdapter);
        mBinding.rvLiveEvent.setVisibility(View.VISIBLE);
        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.GONE);
    }

    @Override
    public void showLiveEventsUnavailable() {
        mBinding.rvLiveEvent.setVisibility(View.GONE);
        // A match that has not started gets the too-early text and a playing match gets the
        // no-events-yet text. Any other status falls through to the finished-match text.
        if (mMatch.getStatus() == Match.STATUS_NOT_STARTED) {
            mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.too_early_message);
        } else if (mMatch.getStatus() == Match.STATUS_PLAYING) {
            mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.no_event_playing);
        } else {
            mBinding.layoutEmptyData.tvErrorMessage.setText(R.string.no_event_finished);
        }

        mBinding.layoutEmptyData.layoutInvalidData.setVisibility(View.VISIBLE);
    }

}
