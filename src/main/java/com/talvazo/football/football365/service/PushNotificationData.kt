/*
 * A Serializable holder for a push notification's type and key, both nullable.
 */
package com.talvazo.football.football365.service

import java.io.Serializable

class PushNotificationData : Serializable {
    var notificationType: String? = null
    var key: String? = null
}
