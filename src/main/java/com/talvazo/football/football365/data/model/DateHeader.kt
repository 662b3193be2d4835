package com.talvazo.football.football365.data.model

/**
 * Model of date header for schedule
 */
class DateHeader(val title: String) : ListItem
{
    /**
     * Get type of ListItem: DateHeader
     * @return 1
     */
    override val type: Int
        get() = 1
}
