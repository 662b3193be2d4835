/*
 * Shows a match's head-to-head history as a vertical list under a MaterialViewPager header.
 * onCreateView builds the layout and sets up its RecyclerView. onStart attaches the adapter, using
 * the Match stored under "key_match" in the fragment arguments. If the arguments or the match are
 * missing, only an error is logged and the list stays empty.
 */
package com.talvazo.football.football365.presentation.match_detail.head2head;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.FragmentHead2HeadBinding;

public class Head2HeadFragment extends Fragment {

    private FragmentHead2HeadBinding mBinding;
    private Match mMatch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_head2_head, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.rvHead2head.setLayoutManager(layoutManager);
        mBinding.rvHead2head.addItemDecoration(new MaterialViewPagerHeaderDecorator());
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMatch = (Match) bundle.getSerializable("key_match");
            if (mMatch != null) {
                // A new adapter is set on every onStart, so coming back to the fragment rebuilds
                // the list from the same match.
                mBinding.rvHead2head.setAdapter(new Head2HeadAdapter(getContext(), mMatch));
            } else {
                AppLog.e("match is null");
            }
        } else {
            AppLog.e("Argument is null");
        }
    }
}
