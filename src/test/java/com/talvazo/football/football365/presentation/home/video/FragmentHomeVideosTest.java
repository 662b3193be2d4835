/*
 * Checks the video list on the home screen: videos are ordered newest first and open their page,
 * and with no videos an empty state is shown instead.
 */
package com.talvazo.football.football365.presentation.home.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on a taller screen than the other home tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FragmentHomeVideosTest {

    /**
     * Opens the home screen, moves to the navigation_favorite item, which holds the video list,
     * and waits for it to fill.
     */
    private static HomeActivity videos() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_favorite);
        HomeUi.idle(300);
        return home;
    }

    @Test
    public void theNewestVideosAreListedAndOpenTheirPage() {
        // Entries are keyed v1 to v3, but each carries its own 'key' k1 to k3; publishedAt 300,
        // 200 and 100 give the expected order New, Mid, Old.
        HomeUi.load("{'videos':{'v1':{'key':'k1','title':'Old goal','publishedAt':100},'v2':{'key':'k2','title':'New goal','publishedAt':300},"
                + "'v3':{'key':'k3','title':'Mid goal','publishedAt':200}}}");
        HomeActivity home = videos();
        View content = home.findViewById(R.id.fragment_content);
        List<String> texts = HomeUi.texts(content);
        assertTrue(texts.toString(), texts.indexOf("New goal") >= 0
                && texts.indexOf("New goal") < texts.indexOf("Mid goal") && texts.indexOf("Mid goal") < texts.indexOf("Old goal"));
        HomeUi.click(content, "New goal");
        // The opened URL is built from the video's 'key' field, k2, not from its entry key v2.
        assertEquals("https://www.youtube.com/watch?v=k2", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void noVideosShowTheEmptyState() {
        // With an empty data set, "No data found" is expected to be the only text on the tab.
        HomeUi.load("{}");
        assertEquals(Arrays.asList("No data found"), HomeUi.texts(videos().findViewById(R.id.fragment_content)));
    }
}
