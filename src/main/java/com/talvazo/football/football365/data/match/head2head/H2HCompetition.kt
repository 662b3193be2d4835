/*
 * A serializable head-to-head competition record that pairs a name with an H2HCountry; its
 * toString embeds the country's own toString output.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HCompetition :
    Serializable {
    var name: String? = null
        private set

    var country: H2HCountry? = null
        private set

    override fun toString(): String {
        return "H2HCompetition{" +
                "name='" + name + '\'' +
                ", country=" + country +
                '}'
    }
}
