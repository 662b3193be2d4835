/*
 * Plain holder for one competition's statistics for a team, filled by setters; type selects which
 * list applies, and its default 0 matches none of the TYPE constants.
 */
package com.talvazo.football.football365.domain.model

import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.model.Ranking
import com.talvazo.football.football365.data.team.TeamStatistic

import java.util.ArrayList

class CompetitionTeamStatistic {

    /**
     * Values for the type field.
     */
    companion object {
        val TYPE_STAT = 1
        val TYPE_SCORE = 2
        val TYPE_ASSIST = 3
    }

    var competitionName: String? = null
    var competitionId: String? = null
    var type: Int = 0
    var header: String? = null
    var teamStatistic = ArrayList<TeamStatistic>()
    var topScores = ArrayList<Player>()
    var topAssists = ArrayList<Player>()
    var teamRankings = ArrayList<Ranking>()
}
