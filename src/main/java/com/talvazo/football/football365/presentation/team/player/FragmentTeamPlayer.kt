/*
 * Shows one team's squad as four position lists: goalkeepers, defenders, midfielders and strikers.
 * The layout and its four adapters are built once in onCreateView, and every adapter reports taps
 * back to this fragment, which opens the player detail screen. On the first onStart with a team in
 * the arguments, Firestore is queried for that team's players. Each player is put into a list by
 * role and each list is sorted by shirt number before being handed to its adapter. The progress
 * bar, the invalid-data layout and the content layout are toggled so that only one of them ends up
 * visible.
 */
package com.talvazo.football.football365.presentation.team.player

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.talvazo.football.football365.FootballApp
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog
import com.talvazo.football.football365.common.Constants
import com.talvazo.football.football365.data.model.Player
import com.talvazo.football.football365.data.team.Team
import com.talvazo.football.football365.databinding.FragmentTeamPlayerBinding
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail
import com.talvazo.football.football365.presentation.team.BaseTeamFragment

class FragmentTeamPlayer : BaseTeamFragment(), ITeamPlayerEventListener {
    override fun getType() = 0
    private var mBinding: FragmentTeamPlayerBinding? = null
    private var mGoalKeeperAdapter: PlayerAdapter? = null
    private var mDefenderAdapter: PlayerAdapter? = null
    private var mMidfielderAdapter: PlayerAdapter? = null
    private var mStrikerAdapter: PlayerAdapter? = null
    /**
     * These lists live as long as the fragment. Because of the mTeam guard in onStart, they are
     * filled by a single query and are not reloaded on later starts.
     */
    private var mGoalKeepers: ArrayList<Player> = arrayListOf()
    private var mDefenders: ArrayList<Player> = arrayListOf()
    private var mMidfielders: ArrayList<Player> = arrayListOf()
    private var mStrikers: ArrayList<Player> = arrayListOf()

    /**
     * Favourite status has no effect on this screen, so the callback does nothing.
     */
    override fun onGetFavouriteTeam(isFavourite: Boolean) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLog.d("onCreateView")
        // The binding is cached, so a later onCreateView returns the same root view. setupUI runs
        // only once, which keeps the existing adapters and their data.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_team_player, container, false)
            setupUI(mBinding!!.root)
        }
        return mBinding!!.root
    }

    /**
     * Each position gets its own adapter (starting with an empty list), item animator and vertical
     * LinearLayoutManager. This must run before the query callbacks in onStart, because they
     * dereference the adapters with !!.
     */
    private fun setupUI(view: View) {
        mGoalKeeperAdapter = PlayerAdapter(arrayListOf())
        mGoalKeeperAdapter!!.setListener(this)
        mBinding!!.rvGoalKeepers.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvGoalKeepers.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rvGoalKeepers.adapter = mGoalKeeperAdapter

        mDefenderAdapter = PlayerAdapter(arrayListOf())
        mDefenderAdapter!!.setListener(this)
        mBinding!!.rvDefenders.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvDefenders.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rvDefenders.adapter = mDefenderAdapter

        mMidfielderAdapter = PlayerAdapter(arrayListOf())
        mMidfielderAdapter!!.setListener(this)
        mBinding!!.rvMidfielders.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvMidfielders.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rvMidfielders.adapter = mMidfielderAdapter

        mStrikerAdapter = PlayerAdapter(arrayListOf())
        mStrikerAdapter!!.setListener(this)
        mBinding!!.rvStrikers.itemAnimator = DefaultItemAnimator()
        mBinding!!.rvStrikers.layoutManager = LinearLayoutManager(activity)
        mBinding!!.rvStrikers.adapter = mStrikerAdapter
    }

    override fun onClickPlayerItem(player: Player) {
        AppLog.d("365football", "onClickPlayerItem:$player")
        // Requires the fragment to be attached, because activity is force-unwrapped to build the
        // intent.
        startActivity(ActivityPlayerDetail.createIntent(activity!!, player))
    }

    override fun onStart() {
        super.onStart()
        // The team is read from the arguments only while mTeam is null. Once it is set, later
        // onStart calls (for example after returning from the detail screen) return early and do
        // not query again. If the argument is absent, nothing is loaded.
        if (mTeam == null) {
            mTeam = arguments!!.getSerializable("extra_team") as Team?
            if (mTeam == null) {
                return
            }
        } else {
            return
        }
        mGoalKeepers.clear()
        mBinding!!.progressBar.visibility = View.VISIBLE
        val firestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build()
        firestore.firestoreSettings = settings
        // Fetches every document whose teamKey equals the current team's key. The two listeners
        // below report the outcome.
        firestore.collection("team-players")
                .whereEqualTo("teamKey", mTeam!!.key).get()
                .addOnSuccessListener {
                    hideLoading()
                    // An empty result shows the invalid-data layout right away, without the delay
                    // used on success.
                    if (it.isEmpty) {
                        mBinding!!.progressBar.visibility = View.GONE
                        mBinding!!.layoutInvalidData.visibility = View.VISIBLE
                        mBinding!!.layoutContent.visibility = View.GONE
                        return@addOnSuccessListener
                    }
                    for (document in it) {
                        val player = document.toObject(Player::class.java)!!
                        // headerId is derived from role; for example, role 3 gives headerId 2. A
                        // role outside 1 to 4 still gets a headerId and the flags below, but no
                        // when branch matches, so that player appears in no list.
                        player.headerId = player.role - 1
                        when (player.role) {
                            1 -> {
                                player.header = FootballApp.getContext().getString(R.string.goal_keeper)
                                mGoalKeepers.add(player)
                            }
                            2 -> {
                                player.header = FootballApp.getContext().getString(R.string.defender)
                                mDefenders.add(player)
                            }
                            3 -> {
                                player.header = FootballApp.getContext().getString(R.string.midfielder)
                                mMidfielders.add(player)
                            }
                            4 -> {
                                player.header = FootballApp.getContext().getString(R.string.striker)
                                mStrikers.add(player)
                            }
                        }
                        player.type = Constants.ItemType.ITEM
                        player.expand = true
                    }
                    // sortBy orders ascending and keeps ties in query order. For example, numbers
                    // 9, 1 and 23 become 1, 9 and 23.
                    mGoalKeepers.sortBy { player -> player.number }
                    mDefenders.sortBy { player -> player.number }
                    mMidfielders.sortBy { player -> player.number }
                    mStrikers.sortBy { player -> player.number }
                    mGoalKeeperAdapter!!.updateData(mGoalKeepers)
                    mDefenderAdapter!!.updateData(mDefenders)
                    mMidfielderAdapter!!.updateData(mMidfielders)
                    mStrikerAdapter!!.updateData(mStrikers)
                    // The content layout appears only after a 500 ms delay posted on the current
                    // thread's looper. Until then, the progress bar and the content layout stay in
                    // whatever state they had before.
                    Handler().postDelayed({
                        mBinding!!.progressBar.visibility = View.GONE
                        mBinding!!.layoutInvalidData.visibility = View.GONE
                        mBinding!!.layoutContent.visibility = View.VISIBLE
                    }, 500)
                }
                .addOnFailureListener {
                    // On failure, the error is logged, the invalid-data layout replaces the
                    // content and a toast asks the user to try again.
                    AppLog.d("365football", "exception:$it")
                    hideLoading()
                    mBinding!!.progressBar.visibility = View.GONE
                    mBinding!!.layoutInvalidData.visibility = View.VISIBLE
                    mBinding!!.layoutContent.visibility = View.GONE
                    showToast(FootballApp.getContext().getString(R.string.somethings_went_wrong_try_again_later))
                }
    }
}
