/*
 * Player data held by Position; every field is nullable and publicly settable.
 */
package com.talvazo.football.football365.data.match

import com.talvazo.football.football365.data.model.Country

class Player {
    var country: Country? = null
    var imageName: String? = null
    var id: String? = null
    var name: String? = null
}
