/*
 * Builds the favourites screen. It inflates the layout, fills a title-showing ViewPagerAdapter
 * with the competition fragment and then the team fragment, and binds the tab strip to the pager
 * so each tab takes its label from getPageTitle.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter;
import com.talvazo.football.football365.presentation.home.BaseHomeFragment;

/**
 * Hosts the favourite competitions and favourite teams lists as two tabs.
 */
public class FragmentFavourites extends BaseHomeFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourites, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager makes this fragment the owner of both pages, so they go away
        // with it.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), true);
        adapter.addFragment(new FragmentFavouriteCompetition(), getString(R.string.leagues));
        adapter.addFragment(new FragmentFavouriteTeam(), getString(R.string.team));
        viewPager.setAdapter(adapter);
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        return view;
    }
}
