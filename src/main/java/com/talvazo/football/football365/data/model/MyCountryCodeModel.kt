/*
 * Gson maps the JSON keys status, countryCode and timezone onto these nullable String fields
 * through SerializedName.
 */
package com.talvazo.football.football365.data.model

import com.google.gson.annotations.SerializedName

class MyCountryCodeModel {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null

    @SerializedName("timezone")
    var timezone: String? = null
}
