/*
 * Mutable record of a prize's name and sub-name alongside a player, a team and a season; every
 * field is nullable.
 */
package com.talvazo.football.football365.data.model

class PlayerPrize {
    var key: String? = null
    var name: String? = null
    var subName: String? = null

    var playerName: String? = null
    var playerImage: String? = null
    var season: String? = null
    var teamName: String? = null
}
