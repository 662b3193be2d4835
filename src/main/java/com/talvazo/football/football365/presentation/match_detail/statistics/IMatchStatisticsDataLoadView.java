/*
 * Declares the two outcomes a match statistics screen receives: a list of per-team statistics, or
 * a call saying none are available.
 */
package com.talvazo.football.football365.presentation.match_detail.statistics;

import com.talvazo.football.football365.data.match.MatchStatistics;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface IMatchStatisticsDataLoadView extends BaseContract.View{

    void showMatchStatistics(ArrayList<MatchStatistics> statisticsList);

    void showMatchStatisticsUnavailable();
}
