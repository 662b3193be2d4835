// Stand-in for the YouTube Android Player API's YouTubePlayerView: a black view whose player cues a
// video (onLoading, onLoaded), plays it (onVideoStarted) and ends it (onVideoEnded) after the number of
// seconds in setting stand.youtube.seconds (default 10), each callback posted on the main thread.
// Setting stand.youtube.service=missing makes initialization fail with SERVICE_MISSING.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import stand.Stand;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * The developer key is ignored here, whereas the YouTube Android Player API uses it to
     * authorize the player.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> {
            if ("missing".equals(Stand.setting("stand.youtube.service", ""))) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
            } else {
                listener.onInitializationSuccess(this, new Player(), false);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    private class Player implements YouTubePlayer {
        private YouTubePlayer.PlayerStateChangeListener listener;
        private String videoId;
        private boolean loaded;
        private boolean playWanted;
        private boolean playing;

        @Override
        public void cueVideo(String id) {
            videoId = id;
            loaded = false;
            playWanted = false;
            playing = false;
            handler.removeCallbacksAndMessages(null);
            if (TextUtils.isEmpty(id)) {
                handler.post(() -> { if (listener != null) listener.onError(ErrorReason.NOT_PLAYABLE); });
                return;
            }
            handler.post(() -> { if (listener != null) listener.onLoading(); });
            handler.post(() -> {
                loaded = true;
                if (listener != null) listener.onLoaded(id);
                if (playWanted) start();
            });
        }

        @Override
        public void play() {
            if (TextUtils.isEmpty(videoId)) return;
            if (loaded) start(); else playWanted = true;
        }

        private void start() {
            if (playing) return;
            playing = true;
            handler.post(() -> { if (listener != null) listener.onVideoStarted(); });
            handler.postDelayed(() -> {
                playing = false;
                if (listener != null) listener.onVideoEnded();
            }, 1000L * Long.parseLong(Stand.setting("stand.youtube.seconds", "10")));
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            // This only hides the status and navigation bars of the window; the YouTube API's
            // fullscreen mode also lays the player out to fill the screen.
            setSystemUiVisibility(fullscreen ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : 0);
        }

        @Override
        public void setPlayerStateChangeListener(YouTubePlayer.PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }
}
