/*
 * Mutable record of one transfer between two teams; activeDate formats the seconds-based date for
 * display.
 */
package com.talvazo.football.football365.data.model

import com.talvazo.football.football365.common.DateTimeUtils

class PlayerTransfer {
    var key: String? = null
    var playerKey: String? = null

    var date: Long? = 0
    var amount: Long? = 0
    var lastUpdated: Long? = 0

    var teamFromName: String? = null
    var teamFromImage: String? = null
    var teamToName: String? = null
    var teamToImage: String? = null

    var playerName: String? = null
    var playerImage: String? = null
    var season: String? = null

    /**
     * date defaults to 0, not null, so "N/A" appears only when null is assigned explicitly.
     */
    val activeDate: String get() {
        if (date == null) return "N/A"
        return DateTimeUtils.getDateString(date!! * 1000)
    }
}
