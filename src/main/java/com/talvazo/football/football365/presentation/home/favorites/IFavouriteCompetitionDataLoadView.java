/*
 * View contract for the favourite competitions screen: render a competition list, or show an empty
 * state when loading fails.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface IFavouriteCompetitionDataLoadView extends BaseContract.View {
    void showFavouriteCompetitions(ArrayList<Competition> competitions);
    void showFavouriteCompetitionsEmpty();
}
