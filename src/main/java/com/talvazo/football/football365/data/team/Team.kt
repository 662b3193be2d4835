/*
 * Mutable, Java-serializable holder for one team's profile; each field starts null or zero until
 * assigned.
 */
package com.talvazo.football.football365.data.team

import java.io.Serializable

class Team : Serializable {
    var teamName: String? = null
    var teamImage: String? = null
    var country: String? = null
    var countryImage: String? = null
    var coach: String? = null
    var formationUsed: String? = null
    var locationTown: String? = null
    var locationName: String? = null
    var locationCapacity: Int = 0
    var key: String? = null
    var lastUpdated: Long = 0
    /**
     * These are nullable but default to 0.0, so they are null only if a caller assigns null.
     */
    var averageAge: Double? = 0.0
    var averageWeight: Double? = 0.0
    var averageHeight: Double? = 0.0
}
