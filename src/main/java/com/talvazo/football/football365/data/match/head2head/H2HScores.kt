/*
 * Wraps the full-time H2HScore, which stays null until set inside the class, so callers must
 * null-check FT.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HScores : Serializable {
    var FT: H2HScore? = null
        private set

    override fun toString(): String {
        return "Scores{" +
                "FT=" + FT +
                '}'
    }
}
