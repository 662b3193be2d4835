/*
 * Robolectric tests for the highlight video player and the videos list. The player tests build
 * ActivityHighlightVideoPlayer from an Intent and advance the main looper's clock to see when it
 * closes. The list test hands FragmentVideos a prepared list before attaching it to a bare
 * FragmentActivity, then checks the row text and the view Intent that a tap starts.
 */
package com.talvazo.football.football365.presentation.match_detail.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.match.MatchVideoItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    private static ActivityHighlightVideoPlayer player(Intent intent) {
        return Robolectric.buildActivity(ActivityHighlightVideoPlayer.class, intent).setup().get();
    }

    @Test
    public void playerPlaysTheVideoAndClosesWhenItEnds() {
        ActivityHighlightVideoPlayer activity = player(new Intent(RuntimeEnvironment.getApplication(),
                ActivityHighlightVideoPlayer.class).putExtra(ActivityHighlightVideoPlayer.KEY_VIDEO_ID, "abc123"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(activity.isFinishing());
        assertTrue((activity.findViewById(R.id.youtube_view).getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playerWithoutAVideoIdCloses() {
        // With no KEY_VIDEO_ID extra there is nothing to play, so the player finishes during
        // setup.
        assertTrue(player(new Intent(RuntimeEnvironment.getApplication(), ActivityHighlightVideoPlayer.class)).isFinishing());
    }

    @Test
    public void videosListShowsTheVideosItIsHandedAndOpensOne() {
        MatchVideoItem video = new MatchVideoItem();
        video.setKey("abc123");
        video.setTitle("Goal of the <b>week</b>");
        video.setChannelTitle("Football 365");
        video.setThumbnail("");
        ArrayList<MatchVideoItem> videos = new ArrayList<>();
        videos.add(video);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        FragmentVideos fragment = new FragmentVideos();
        fragment.setVideos(videos);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = fragment.getView().findViewById(R.id.rv_highlights);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Goal of the week", ((TextView) row.findViewById(R.id.tv_match)).getText().toString());
        assertEquals("Football 365", ((TextView) row.findViewById(R.id.tv_channel)).getText().toString());
        row.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.youtube.com/watch?v=abc123", open.getDataString());
    }
}
