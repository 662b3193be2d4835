package com.talvazo.football.football365.data.model

/**
 * A row of a list that mixes kinds of rows; type tells them apart.
 */
interface ListItem {
    val type: Int
}
