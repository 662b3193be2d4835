/*
 * View contract for favourite teams, adding a list callback and an empty-state callback to
 * BaseContract.View.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import com.talvazo.football.football365.data.team.Team;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface IFavouriteTeamDataLoadView extends BaseContract.View {
    void showFavouriteTeams(ArrayList<Team> teams);
    void showFavouriteTeamsEmpty();
}
