/*
 * Five nullable var strings; the no-argument constructor lets Firestore's toObject fill them.
 */
package com.talvazo.football.football365.data.news

class NewsModel {
    var en: String? = null
    var de: String? = null
    var fr: String? = null
    var it: String? = null
    var es: String? = null
}
