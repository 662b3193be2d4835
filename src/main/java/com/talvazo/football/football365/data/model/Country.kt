/*
 * A plain mutable country holder with a numeric id, defaulting to 0, and an image URL.
 */
package com.talvazo.football.football365.data.model

class Country {
    var id: Int = 0
    var imageURL: String? = null

}
