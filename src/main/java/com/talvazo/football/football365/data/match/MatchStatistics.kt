/*
 * Holds one statistics document of a match, built from Firestore by getStatistics.
 */
package com.talvazo.football.football365.data.match

class MatchStatistics {
    var key: String? = null
        private set
    var matchKey: String? = null
        private set
    var code: String? = null
        private set
    var statList: ArrayList<Stat>? = null
        private set
}
