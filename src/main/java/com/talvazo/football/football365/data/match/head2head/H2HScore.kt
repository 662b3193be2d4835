/*
 * Serializable away and home goal counts, both defaulting to 0 and settable only inside the class.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HScore :
    Serializable {
    var away: Int = 0
        private set

    var home: Int = 0
        private set

    override fun toString(): String {
        return "Score{" +
                "away=" + away +
                ", home=" + home +
                '}'
    }
}
