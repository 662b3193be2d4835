/*
 * Holds one player's profile, contract, match totals and list-header fields in a single mutable
 * record that is Serializable, so it can be written out whole. Two computed properties turn the
 * seconds-based birthDate into display text and fall back to "N/A" when it is unset.
 */
package com.talvazo.football.football365.data.model

import com.talvazo.football.football365.common.Constants
import com.talvazo.football.football365.common.DateTimeUtils
import java.io.Serializable
import java.util.Date

class Player: Serializable {
    var name: String? = null
    var key: String? = null
    var competitionDetailKey: String? = null

    //player information
    var number: Int? = 0
    var playerKey: String? = null
    var fullName: String? = null
    var foot: String? = null
    var height: Long? = null
    var weight: Long? = null
    var image: String? = null
    var country: String? = null
    var countryImage: String? = null

    /**
     * Stored in seconds: both getters below multiply it by 1000 before building a Date.
     */
    var birthDate: Long? = null
    var birthPlace: String? = null
    var lastUpdated: Long? = null

    //contract information
    var teamKey: String? = null
    var endContract: Long? = null
    var arrival: Long = 0
    var role: Int = -1

    //matches information
    var teamName: String? = null
    var teamImage: String? = null
    var matches: Int = 0
    var goals: Int = 0
    var assists: Int = 0

    //for goals assists list
    var playerName: String? = null
    var playerImage: String? = null
    var linkFacebook: String? = null
    var linkTwitter: String? = null
    var linkInstagram: String? = null

    //header
    var header: String? = null
    var headerId: Int = -1
    var expand: Boolean = false

    var type: Int = Constants.ItemType.ITEM

    /**
     * Subtracts only the calendar years of now and the birth date, so the value goes up when a new
     * year begins rather than on the birthday.
     */
    val age: String get() {
        if (birthDate == null) return "N/A"
        val birthDay = Date(birthDate!! * 1000)

        val age =
            Date(System.currentTimeMillis()).year - birthDay.year
        return age.toString()
    }

    /**
     * Applies the same seconds-to-milliseconds conversion as age, then formats the result with
     * DateTimeUtils.
     */
    val birthDay: String get() {
        if (birthDate == null) return "N/A"
        return DateTimeUtils.getDateString(birthDate!! * 1000)
    }
}
