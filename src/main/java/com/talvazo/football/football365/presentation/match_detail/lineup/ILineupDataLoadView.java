/*
 * View contract for the lineup screen. The presenter hands it the fetched lineups, or reports that
 * none can be shown.
 */
package com.talvazo.football.football365.presentation.match_detail.lineup;

import com.talvazo.football.football365.data.match.Lineup;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface ILineupDataLoadView extends BaseContract.View {
    void showLineup (ArrayList<Lineup> lineup);
    void showLineupUnavailable();
}
