/*
 * A mutable, serializable competition record. Its start and end dates are stored privately as Long
 * seconds and are read back only as date strings formatted by DateTimeUtils. The companion holds
 * the CUP, DATE and DAY type constants.
 */
package com.talvazo.football.football365.data.model

import com.talvazo.football.football365.common.DateTimeUtils

import java.io.Serializable

class Competition : Serializable
{
    /**
     * Competition type
     */
    var type: String? = null//day, date, cup
    var key: String? = null
    var competitionKey: String? = null
    var competitionName: String? = null

    var image: String? = null
    var rssLink: String? = null
    var countryKey: String? = null

    var country: String? = null
    var countryImage: String? = null
    var season: String? = null
    var name: String? = null
    var numberOfRound = 0
    private var startDate: Long = 0
    private var endDate: Long = 0
    var lastUpdatedTime: Long = 0
    var status = 0
    var isFavorite = false

    /* get start date competition */
    fun getStartDate(): String
    {
        // The stored value is scaled by 1000 before formatting, so it is treated as seconds; for
        // example, 1500000000 becomes 1500000000000.
        return DateTimeUtils.getDateString(startDate * 1000)
    }

    // Takes the raw unscaled value. Because the getter returns a formatted String, the raw Long
    // cannot be read back from outside.
    fun setStartDate(startDate: Long)
    {
        this.startDate = startDate
    }

    /* get end date competition */
    fun getEndDate(): String
    {
        // Applies the same times-1000 scaling as getStartDate before formatting.
        return DateTimeUtils.getDateString(endDate * 1000)
    }

    fun setEndDate(endDate: Long)
    {
        this.endDate = endDate
    }

    var isTopCompetition = false

    companion object
    {
        const val TYPE_CUP = "CUP"
        const val TYPE_DATE = "DATE"
        const val TYPE_DAY = "DAY"
    }
}
