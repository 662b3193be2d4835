/*
 * Holds one in-match event with its match and team keys, score, minute, player and second player,
 * plus an integer type matched against the companion constants.
 */
package com.talvazo.football.football365.data.match

import com.talvazo.football.football365.data.model.Player

class LiveEvent {

    var key: String? = null
        private set
    var matchKey: String? = null
        private set
    var type: Int = 0
        private set
    var score: String? = null
        private set
    var teamKey: String? = null
        private set
    var player: Player? = null
        private set
    var subPlayer: Player? = null
        private set
    var minutes: Int = 0
        private set

    override fun toString(): String {
        // The safe call on player prints null in place of a name when no player is set.
        return "LiveEvent(key=$key, matchKey=$matchKey, type=$type, score=$score, teamKey=$teamKey, player=${player?.name}, minutes=$minutes)"
    }

    /**
     * Codes compared against type run from 1 to 6, so the default 0 matches none of them.
     */
    companion object {
        const val TYPE_GOAL = 1
        const val TYPE_YELLOW_CARD = 2
        const val TYPE_RED_CARD = 3
        const val TYPE_IN = 4
        const val TYPE_DOUBLE_YELLOW_CARD = 5
        const val TYPE_OWN_GOAL = 6
    }
}
