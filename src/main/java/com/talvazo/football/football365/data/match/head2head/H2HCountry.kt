/*
 * A serializable country record with an image URL and a name; both are readable from outside but
 * can only be set within the class.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HCountry :
    Serializable {
    var imageURL: String? = null
        private set

    var name: String? = null
        private set

    override fun toString(): String {
        return "H2HCountry{" +
                "imageURL='" + imageURL + '\'' +
                ", name='" + name + '\'' +
                '}'
    }
}
