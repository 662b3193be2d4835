// Stand-in for the YouTube Android Player API's YouTubeBaseActivity: the activity that hosts a
// YouTubePlayerView; the stand-in players stop their callbacks when the view leaves the window.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
