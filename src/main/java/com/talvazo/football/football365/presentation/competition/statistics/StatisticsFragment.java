/*
 * Builds a tabbed pager of three statistics pages for one competition: player goals, player
 * assists and team goals. The competition is read from this fragment's arguments and copied into
 * each child's arguments under "extra_competition", the same key the children read in onStart. The
 * player pages differ only by their ranking argument. The pager and tabs are set up once, when the
 * binding is first created.
 */
package com.talvazo.football.football365.presentation.competition.statistics;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.databinding.FragmentCompetitionStatisticsBinding;
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter;

// checkstyle off
public class StatisticsFragment extends Fragment {

    private FragmentCompetitionStatisticsBinding mBinding;

    private Competition mCompetition;

    private ViewPagerAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A missing competition is only logged. The pages are still built, and each child then
        // gets a null competition and logs it in turn.
        Bundle savedArgs = getArguments();
        if (savedArgs != null) {
            mCompetition = (Competition) savedArgs.getSerializable("extra_competition");
            if (mCompetition == null) {
                AppLog.e("Argument or competition is null");
            }
        } else {
            AppLog.e("Argument or competition is null");
        }

        // Because the binding is cached, setupViewPager runs only for the first view, and later
        // views reuse the same pager and tabs.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.fragment_competition_statistics, container, false);
            setupViewPager();
            // This runs after setupViewPager has set the adapter, so the tabs take their titles
            // from the pages added there.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        }
        return mBinding.getRoot();
    }

    private void setupViewPager() {
        // Set up the ViewPager with the sections adapter.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), true);
        // player goals
        Bundle goalsBundle = new Bundle();
        goalsBundle.putSerializable("extra_competition", mCompetition);
        goalsBundle.putString(FragmentPlayerRanking.KEY_ARG_RANKING,
                FragmentPlayerRanking.FIELD_GOALS);
        // Each player page gets its own Bundle, so the goals and assists pages keep separate
        // ranking values.
        FragmentPlayerRanking fragmentGoals = new FragmentPlayerRanking();
        fragmentGoals.setArguments(goalsBundle);

        // player assists
        Bundle assistsBundle = new Bundle();
        assistsBundle.putSerializable("extra_competition", mCompetition);
        assistsBundle.putString(FragmentPlayerRanking.KEY_ARG_RANKING,
                FragmentPlayerRanking.FIELD_ASSISTS);
        FragmentPlayerRanking fragmentAssists = new FragmentPlayerRanking();
        fragmentAssists.setArguments(assistsBundle);

        // team goals
        Bundle teamsBundle = new Bundle();
        teamsBundle.putSerializable("extra_competition", mCompetition);
        // The team page needs no ranking argument, because FragmentTeamStatisticRanking always
        // ranks by goals.
        FragmentTeamStatisticRanking fragmentTeams = new FragmentTeamStatisticRanking();
        fragmentTeams.setArguments(teamsBundle);

        // The order of the addFragment calls sets the tab order: goals, assists, then team goals.
        mAdapter.addFragment(fragmentGoals, getString(R.string.goals));
        mAdapter.addFragment(fragmentAssists, getString(R.string.assists));
        mAdapter.addFragment(fragmentTeams, "Team goals");
        mBinding.viewpager.setAdapter(mAdapter);

    }



}
