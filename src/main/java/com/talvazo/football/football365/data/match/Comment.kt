package com.talvazo.football.football365.data.match

/**
 * A comment under match-comments/{matchKey}/comments. Fields are public so Java reads them
 * directly and Firestore maps them by name.
 */
class Comment {
    @JvmField var username: String? = null
    @JvmField var photo_url: String? = null
    @JvmField var user_email: String? = null
    @JvmField var content: String? = null
    @JvmField var time: Long = 0

    constructor()

    constructor(username: String?, photoUrl: String?, userEmail: String?, content: String?, time: Long) {
        this.username = username
        this.photo_url = photoUrl
        this.user_email = userEmail
        this.content = content
        this.time = time
    }
}
