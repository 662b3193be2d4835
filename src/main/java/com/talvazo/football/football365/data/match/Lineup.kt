/*
 * Holds one lineup's match key, own key, coach, formation and list of Position entries.
 */
package com.talvazo.football.football365.data.match

class Lineup {

    var matchKey: String? = null
        private set
    var key: String? = null
        private set
    var coach: String? = null
        private set
    var formation: String? = null
        private set

    val playerList: ArrayList<Position>? = ArrayList()
}
