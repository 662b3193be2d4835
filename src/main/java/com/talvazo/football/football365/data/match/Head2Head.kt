/*
 * Holds a head-to-head record with competition details, scores, a period value and a date kept in
 * epoch seconds, which is formatted only when read through getDate.
 */
package com.talvazo.football.football365.data.match

import com.talvazo.football.football365.common.DateTimeUtils
import com.talvazo.football.football365.data.match.head2head.H2HCompetitionDetail
import com.talvazo.football.football365.data.match.head2head.H2HScores
import java.io.Serializable

class Head2Head : Serializable {

    // Seconds since epoch
    private var date: Long = 0
    var competitionDetail: H2HCompetitionDetail? = null
        private set
    var datePeriod: Long = 0
        private set
    var scores: H2HScores? = null
        private set

    fun getDate(): String {
        // Multiplying by 1000 turns the stored seconds into milliseconds for DateTimeUtils, so 1
        // becomes 1000, and the product stays a Long.
        return DateTimeUtils.getDateString(date * 1000)
    }

    override fun toString(): String {
        return "Head2Head{" +
                "date=" + date +
                ", competitionDetail=" + competitionDetail +
                ", datePeriod=" + datePeriod +
                ", scores=" + scores +
                '}'
    }
}
