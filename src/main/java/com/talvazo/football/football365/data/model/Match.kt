/*
 * A list item for one match, reporting ListItem type 2 where DateHeader reports 1. It carries the
 * teams, scores, competition details and kick-off time. Kick-off is kept in timeValue as seconds
 * and formatted through DateTimeUtils after scaling to milliseconds. The matchState string drives
 * two things: getMatchStatus maps it to a STATUS constant, and getMatchState picks either a
 * localized label or a live minute estimated by getMatchMinute from the current clock. When the
 * state is unrecognized or the estimate is not used, the stored minutes field is shown instead.
 */
package com.talvazo.football.football365.data.model

import android.content.Context
import android.text.TextUtils

import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.DateTimeUtils
import com.talvazo.football.football365.data.match.Head2Head

import java.io.Serializable

class Match
    : ListItem, Serializable
{
    /**
     * Get type of ListItem: Match
     * @return 2
     */
    override val type: Int
        get() = 2

    var key: String? = null
    var competitionDetailKey: String? = null
    var competitionName: String? = null
    var competitionDetailName: String? = null

    var countryName: String? = null
    var countryImage: String? = null
    // Holds the kick-off time in seconds; only setTime can change it, because the setter is
    // private.
    var timeValue: Long = 0
        private set
    var minutes: Int = 0
    var status: Int = 0

    var home: String? = null
    var homeName: String? = null
    var homeImage: String? = null
    var homeScore: Int = 0
    var away: String? = null
    var awayName: String? = null
    var awayImage: String? = null
    var awayScore: Int = 0
    var stadium: String? = null
    var head2head: List<Head2Head>? = null
    var link_tracker: String? = null
    var round: Int = 0
    var roundName: String? = null
    var group: String? = null
    var groupId: String? = null

    var matchState: String? = null
    var viewType: Int = 0

    /**
     * Get formatted match time
     */
    val time: String get() {
        return DateTimeUtils.getTimeString(timeValue * 1000)
    }

    val date: String get() {
        return DateTimeUtils.getDateString(timeValue * 1000)
    }

    fun getDateTime(): String {
        return DateTimeUtils.getDateTimeString(timeValue * 1000)
    }

    fun getDateWeekDayTime(): String {
        return DateTimeUtils.getDateWeekDayString(timeValue * 1000)
    }

    // An empty or null matchState means not started, exactly "FT" means finished, and any other
    // value, including "HT" or "PEN", counts as playing.
    fun getMatchStatus(): Int {
        if (TextUtils.isEmpty(matchState)) {
            return STATUS_NOT_STARTED
        } else if (TextUtils.equals("FT", matchState)) {
            return STATUS_FINISHED
        }

        return STATUS_PLAYING
    }

    fun setTime(time: Long) {
        this.timeValue = time
    }

    override fun toString(): String {
        return "Match{" +
                "key='" + key + '\'' +
                ", competitionDetailKey='" + competitionDetailKey + '\'' +
                ", time=" + timeValue +
                ", minutes='" + minutes + '\'' +
                ", status=" + status +
                ", homeName='" + homeName + '\'' +
                ", homeScore=" + homeScore +
                ", awayName='" + awayName + '\'' +
                ", awayScore=" + awayScore +
                '}'
    }

    // The other constructors set only names, minutes and status. matchState stays null, so
    // getMatchStatus reports not started.
    constructor()
    constructor(homeName: String, awayName: String) {
        this.homeName = homeName
        this.awayName = awayName
    }

    constructor(minute: Int, status: Int, homeName: String, awayName: String) {
        this.minutes = minute
        this.status = status
        this.homeName = homeName
        this.awayName = awayName
    }

    // "HT" and "PEN" return localized labels, and the live states return an estimated minute. Any
    // other state, including "FT" or null, falls back to the stored minutes as text.
    fun getMatchState(context: Context): String {
        when (matchState) {
            "1ST" -> return getMatchMinute()
            "HT" -> return context.getString(R.string.HT)
            "2ND" -> return getMatchMinute()
            "PEN" -> return context.getString(R.string.penalty_time)
            "ET" -> return getMatchMinute()
        }
        return minutes.toString()
    }

    fun getMatchMinute(): String {
        // Both times are in seconds, so delay is the whole number of minutes since kick-off.
        // Beyond 210 minutes the estimate is abandoned in favour of the stored minutes.
        val currentTime = System.currentTimeMillis() / 1000
        val delay = (currentTime - timeValue)/60

        if(delay > 210)
            return minutes.toString()

        var minute = 0

        when(matchState){
            "1ST" -> {
                // minutes elapsed since kick-off
                minute = ((currentTime - timeValue) / 60).toInt()

                // If either the stored or the computed minute exceeds 45, the display is capped at
                // "45+". Otherwise the larger value wins, so stored 30 with computed 32 shows
                // "32". Before kick-off the computed value is negative, so the stored minutes
                // usually wins.
                if (minutes > 45 || minute > 45)
                    return "45+"

                return if(minutes > minute) minutes.toString() else minute.toString()
            }
            "2ND" -> {
                // The second half is counted from 3720 seconds after kick-off, then offset by 45.
                // For example, 80 minutes after kick-off gives (4800 - 3720) / 60 + 45 = 63.
                minute = ((currentTime - (timeValue + 3720)) / 60).toInt()
                minute += 45

                // Unlike the first half, the stored minutes is used only for the "90+" cap and is
                // never the value shown.
                if(minutes > 90 || minute > 90)
                    return "90+"

                return minute.toString()
            }
            "ET" -> {
                // Extra time is counted from 6840 seconds after kick-off, plus 90. For example,
                // 120 minutes after kick-off gives (7200 - 6840) / 60 + 90 = 96, unless the stored
                // minutes is larger.
                minute = ((currentTime - (timeValue + 6840)) / 60).toInt()
                minute += 90

                return if (minutes > minute) minutes.toString() else minute.toString()
            }
            else -> return minutes.toString()
        }
    }

    companion object {
        /**
         * These are the values getMatchStatus returns; the separate status field is set
         * independently and is not derived from them.
         */
        const val STATUS_FINISHED = 0
        const val STATUS_PLAYING = 1
        const val STATUS_NOT_STARTED = 2

        const val TYPE_MATCH = 0
        const val TYPE_COMPETITION = 1
    }
}
