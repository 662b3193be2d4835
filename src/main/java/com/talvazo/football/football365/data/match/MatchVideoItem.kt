package com.talvazo.football.football365.data.match

/**
 * A highlight video; key is the YouTube video id.
 */
class MatchVideoItem {
    var key: String? = null
    var title: String? = null
    var channelTitle: String? = null
    var thumbnail: String? = null
}
