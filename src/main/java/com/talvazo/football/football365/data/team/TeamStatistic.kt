/*
 * Mutable holder for one named statistic of a team within a competition and season.
 */
package com.talvazo.football.football365.data.team

class TeamStatistic {
    var teamId: String? = null
    var teamName: String? = null
    var teamImage: String? = null
    var competitionImage: String? = null
    var name: String? = null
    /**
     * Reads "N/A" until a value is assigned.
     */
    var value: String? = "N/A"
    var country: String? = null
    var season: String? = null
    var lastUpdated: Long = 0
    var statType: String? = null
    var competitionName: String? = null
    var competitionDetailName: String? = null
}
