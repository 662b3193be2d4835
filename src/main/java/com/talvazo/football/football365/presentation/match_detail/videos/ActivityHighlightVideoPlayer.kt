/*
 * Plays a single YouTube video full screen, identified by the id the launching intent carries
 * under KEY_VIDEO_ID. onCreate closes the activity when no id is given. Otherwise it decodes the
 * API key and initializes the YouTubePlayerView with this activity as the listener. On success the
 * video is cued, a state listener starts playback once the video loads and closes the activity
 * when it ends. If initialization fails, the activity simply closes.
 */
package com.talvazo.football.football365.presentation.match_detail.videos

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.talvazo.football.football365.R
import com.talvazo.football.football365.common.AppLog

import kotlin.text.Charsets

class ActivityHighlightVideoPlayer : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    /**
     * It is assigned in onCreate before initialize is called, so the player callbacks, which only
     * follow initialize, find it set.
     */
    private lateinit var mVideoId: String

    companion object {
        const val KEY_VIDEO_ID = "key_video_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        // A missing extra becomes an empty string, so the single isEmpty check below handles both
        // cases.
        mVideoId = intent.getStringExtra(KEY_VIDEO_ID) ?: ""
        AppLog.d("onCreate: " + mVideoId)
        if (TextUtils.isEmpty(mVideoId)) {
            finish()
            return
        }
        // The YouTube API key is stored Base64-encoded
        val dataBytes = Base64.decode("YOUR_BASE64_YOUTUBE_API_KEY", Base64.DEFAULT)
        // The decoded bytes are read as UTF-8 to form the key string passed to initialize.
        val dataString = String(dataBytes, Charsets.UTF_8)
        AppLog.d("365football", "stringFromBase")
        findViewById<YouTubePlayerView>(R.id.youtube_view).initialize(dataString, this)

    }


    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        AppLog.d("onInitializationSuccess: " + mVideoId)
        // When wasRestored is true, the player restored its own state and position, so the video
        // is not cued again from the start.
        if (!wasRestored) {
            player.cueVideo(mVideoId)
            player.play()
        }
        player.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
            override fun onLoading() {

            }

            override fun onLoaded(s: String) {
                // cueVideo only loads the video without playing it, so playback is started once
                // loading finishes.
                player.play()
            }

            override fun onAdStarted() {
            }

            override fun onVideoStarted() {
            }

            override fun onVideoEnded() {
                // When the video ends, the activity closes and the user returns to the previous
                // screen.
                finish()
            }

            override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
                if (errorReason != null) {
                    AppLog.e("365football", errorReason.toString())
                }
            }
        })
        player.setFullscreen(true)
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult) {
        // Initialization failures close the activity without showing any message.
        finish()
    }
}
