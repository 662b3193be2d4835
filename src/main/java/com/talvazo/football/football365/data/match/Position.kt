/*
 * Position data for a player; number has no setter, and the other setters are private.
 */
package com.talvazo.football.football365.data.match

class Position {
    var line: Int = 0
        private set
    val number: Int? = 0
    var role: String? = null
        private set
    var order: Int = 0
        private set
    var player: Player? = null
        private set
}
