/*
 * Shows one player's profile in a scroll view that is registered with MaterialViewPagerHelper. On
 * each onStart it reads a Player from the "extra_team_player" argument, then fetches that player's
 * document from the Firestore "players" collection. When the document has data, the stored copy
 * replaces mPlayer and updateUI fills the bound views and social buttons. onCreateView must run
 * before updateUI, because updateUI dereferences mBinding. mPlayer is shared by the argument read,
 * the Firestore callback and the click listeners.
 */
package com.talvazo.football.football365.presentation.player

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.florent37.materialviewpager.MaterialViewPagerHelper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.utils.ViewPressEffectHelper
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.databinding.FragmentPlayerInfoBinding

class FragmentPlayerInfo : Fragment() {
    private var mBinding: FragmentPlayerInfoBinding? = null
    private var mPlayer: Player? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_info, container, false)

        setupUI()

        return mBinding!!.root
    }

    private fun setupUI() {
        // Registers the scroll view so the pager header follows its scrolling; the activity is
        // attached by the time onCreateView runs.
        MaterialViewPagerHelper.registerScrollView(activity!!, mBinding!!.scrollView)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning to the fragment fetches the player again; a
        // missing argument casts to null and only logs.
        mPlayer = arguments!!.get("extra_team_player") as Player?

        if (mPlayer == null) {
            AppLog.e("mPlayer is null")
            return
        } else {
            setData(mPlayer)
        }
    }

    fun setData(player: Player?) {
        val db = FirebaseFirestore.getInstance()
        // Timestamps-in-snapshots is enabled on the shared instance before the query is built.
        val settings = FirebaseFirestoreSettings.Builder()
            .setTimestampsInSnapshotsEnabled(true)
            .build()
        db.firestoreSettings = settings

        // Fall back to the player key when the document key is missing
        var key = player!!.key
        // TextUtils.isEmpty treats null and "" alike, so either value switches to playerKey.
        if (TextUtils.isEmpty(key)) {
            key = player.playerKey
        }
        db.collection("players")
            .document(key!!)
            .get()
            .addOnSuccessListener { documentSnapshot ->
                // The result can arrive after the fragment is detached, when getString would throw.
                if (!isAdded) return@addOnSuccessListener
                if (documentSnapshot != null) {
                    AppLog.d("365football", "documentSnapshot data: " + documentSnapshot.data)
                    // An existing snapshot can still carry null data when the document is absent;
                    // the UI is then left as it was.
                    if (documentSnapshot.data != null) {
                        // The argument copy is replaced, so the later click handlers read the
                        // Firestore values.
                        mPlayer = documentSnapshot.toObject(Player::class.java)
                        updateUI()
                    }
                } else {
                    AppLog.d("365football", "No such document")
                }
            }
            .addOnFailureListener { e -> AppLog.e("365football", "get failed with " + e.message) }

    }

    fun updateUI() {
        mBinding!!.tvFullName.text = mPlayer!!.fullName
        mBinding!!.tvAge.text = mPlayer!!.age
        mBinding!!.tvBirthDay.text = mPlayer!!.birthDay
        mBinding!!.tvCountry.text = mPlayer!!.country
        // Null or non-positive heights show the unknown string: 0 shows "unknown", 182 shows
        // "182".
        mBinding!!.tvHeight.text = if (mPlayer!!.height != null && mPlayer!!.height!! > 0) mPlayer!!.height!!.toString() else getString(
            R.string.unknown
        )
        mBinding!!.tvWeight.text = if (mPlayer!!.weight != null && mPlayer!!.weight!! > 0) mPlayer!!.weight!!.toString() else getString(
            R.string.unknown
        )
        mBinding!!.tvStrongFoot.text =
                if (TextUtils.isEmpty(mPlayer!!.foot)) getString(R.string.unknown) else mPlayer!!.foot.toString()

        // The whole social row is hidden only when all three links are empty.
        if (TextUtils.isEmpty(mPlayer!!.linkFacebook) && TextUtils.isEmpty(mPlayer!!.linkInstagram) && TextUtils.isEmpty(
                mPlayer!!.linkTwitter
            )
        ) {
            mBinding!!.layoutSocial.visibility = View.GONE
        }

        ViewPressEffectHelper.attach(mBinding!!.btnFacebook)
        ViewPressEffectHelper.attach(mBinding!!.btnInstargram)
        ViewPressEffectHelper.attach(mBinding!!.btnTwitter)

        // Each button is hidden on its own when its link is empty.
        if (TextUtils.isEmpty(mPlayer!!.linkTwitter)) {
            mBinding!!.btnTwitter.visibility = View.GONE
        }
        if (TextUtils.isEmpty(mPlayer!!.linkInstagram)) {
            mBinding!!.btnInstargram.visibility = View.GONE
        }
        if (TextUtils.isEmpty(mPlayer!!.linkFacebook)) {
            mBinding!!.btnFacebook.visibility = View.GONE
        }

        mBinding!!.btnFacebook.setOnClickListener(View.OnClickListener {
            // The listener reads mPlayer at click time, not when it was attached; an empty link
            // makes the click do nothing.
            if (TextUtils.isEmpty(mPlayer!!.linkFacebook)) return@OnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mPlayer!!.linkFacebook))
            startActivity(intent)
        })

        mBinding!!.btnTwitter.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(mPlayer!!.linkTwitter)) return@OnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mPlayer!!.linkTwitter))
            startActivity(intent)
        })

        mBinding!!.btnInstargram.setOnClickListener(View.OnClickListener {
            if (TextUtils.isEmpty(mPlayer!!.linkInstagram)) return@OnClickListener
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mPlayer!!.linkInstagram))
            startActivity(intent)
        })
    }
}
