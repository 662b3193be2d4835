/*
 * Base for repositories: keeps the context, with a setter only this class and its subclasses can
 * use, and a Firestore instance whose settings turn on timestamps in snapshots at construction.
 */
package com.talvazo.football.football365.data.common

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings

open class BaseRepositoryImpl(mContext: Context) {

    var mContext: Context = mContext
        protected set

    var mFirestore: FirebaseFirestore

    val FIELD_TEAM_ID = "teamKey"

    init {
        mFirestore = FirebaseFirestore.getInstance()
        mFirestore.firestoreSettings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
    }

}
