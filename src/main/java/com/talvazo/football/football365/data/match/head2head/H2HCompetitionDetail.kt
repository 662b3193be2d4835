/*
 * A serializable record of a competition's image URL, name and H2HSeason. Its toString labels
 * itself CompetitionDetail and embeds the season's output, which in turn embeds the competition
 * and its country.
 */
package com.talvazo.football.football365.data.match.head2head

import java.io.Serializable

class H2HCompetitionDetail : Serializable {
    var imageURL: String? = null
        private set

    var name: String? = null
        private set

    var season: H2HSeason? = null
        private set

    override fun toString(): String {
        return "CompetitionDetail{" +
                "imageURL='" + imageURL + '\'' +
                ", name='" + name + '\'' +
                ", season=" + season +
                '}'
    }
}
