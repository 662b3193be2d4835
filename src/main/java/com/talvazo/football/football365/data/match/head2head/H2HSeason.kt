/*
 * A serializable season record that links an H2HCompetition with a name and raw Long start and end
 * dates. Its toString prints the dates unformatted and nests the competition's output.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HSeason : Serializable {
    var competition: H2HCompetition? = null
        private set

    var startDate: Long = 0
        private set

    var endDate: Long = 0
        private set

    var name: String? = null
        private set

    override fun toString(): String {
        return "Season{" +
                "competition=" + competition +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", name='" + name + '\'' +
                '}'
    }
}
