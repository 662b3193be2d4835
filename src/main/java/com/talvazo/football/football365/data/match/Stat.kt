/*
 * Holds one coded, named statistic with its value and maximum, all read-only from outside.
 */
package com.talvazo.football.football365.data.match

class Stat
{
    var code: String? = null
        private set

    var name: String? = null
        private set

    var maxValue: Float = 0f
        private set

    var value: Float = 0f
        private set
}
