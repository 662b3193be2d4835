/*
 * Holds five nullable strings named en, de, fr, it and es, each settable only inside the class.
 */
package com.talvazo.football.football365.data.model

class News {
    var en: String? = null
        private set
    var de: String? = null
        private set
    var fr: String? = null
        private set
    var it: String? = null
        private set
    var es: String? = null
        private set
}
