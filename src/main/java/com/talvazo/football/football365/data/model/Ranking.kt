/*
 * Serializable mutable record of one team's row in a competition table: identity and image fields
 * plus integer match, goal and point counts that start at 0.
 */
package com.talvazo.football.football365.data.model

import java.io.Serializable

class Ranking: Serializable {
    var key: String? = null
    var competitionDetailKey: String? = null
    var competitionName: String? = null
    var teamKey: String? = null
    var teamName: String? = null
    var teamImage: String? = null
    var country: String? = null
    var countryImage: String? = null

    var played: Int = 0
    var draw: Int = 0
    var goals: Int = 0
    var goaled: Int = 0
    var lose: Int = 0
    var position: Int = 0
    var point: Int = 0
    var win: Int = 0
    var lastUpdated: Long = 0
}
