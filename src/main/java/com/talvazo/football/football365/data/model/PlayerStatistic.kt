/*
 * Mutable record of one named numeric statistic, tied to a player and a competition by their keys.
 */
package com.talvazo.football.football365.data.model

class PlayerStatistic {
    var key: String? = null
    var name: String? = null
    var value: Long? = null

    var competitionKey: String? = null
    var competitionName: String? = null
    var playerKey: String? = null
}
