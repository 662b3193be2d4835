/*
 * Exercises the live scores tab on the home screen: today's matches grouped under country and
 * competition headers, updates pushed through Firestore, the live-only switch, and clicks that
 * open a competition or a match. match() and todayStart() build match entries anchored to the
 * current local day. The tests seed these through HomeUi.load and, where needed, write further
 * documents straight into the Firestore "matches" collection. Each test then waits and checks the
 * shown texts, the started intents or a header's logo drawable.
 */
package com.talvazo.football.football365.presentation.home.livescores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.cache.DataCacheImpl;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.presentation.competition.CompetitionActivity;
import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LiveScoresTest {

    /** A match today: finished ("FT") at 00:01, or live (half time) within the last half hour. */
    static String match(String key, String competition, String home, String away, boolean live) {
        long midnight = todayStart();
        // A live match is put half an hour back, but never before 00:02, so it still counts as
        // today; at 00:10, for example, now minus 1800 falls before midnight and midnight + 120 is
        // used.
        long time = live ? Math.max(midnight + 120, System.currentTimeMillis() / 1000 - 1800) : midnight + 60;
        // The competition name is upper-cased, so key "epl" shows as header "England - EPL"; each
        // match scores 2 to 1 and status is 1 only when live.
        return "'" + key + "':{'key':'" + key + "','competitionDetailKey':'" + competition + "','competitionDetailName':'"
                + competition.toUpperCase() + "','countryName':'England','time':" + time + ",'status':" + (live ? 1 : 0)
                + ",'matchState':'" + (live ? "HT" : "FT") + "','homeName':'" + home + "','awayName':'" + away
                + "','homeScore':2,'awayScore':1}";
    }

    /**
     * Local midnight of the current day, in seconds.
     */
    static long todayStart() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000;
    }

    /**
     * Opens the home screen, which starts on this tab, and waits for the first data to show.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeUi.idle(300);
        return home;
    }

    @Test
    public void todayListsItsMatchesByCompetitionAndFollowsTheData() {
        // Three matches today in two competitions, plus one a day earlier that the tab must leave
        // out.
        HomeUi.load("{'matches':{" + match("m1", "epl", "Arsenal", "Chelsea", false) + ","
                + match("m2", "epl", "Liverpool", "Everton", true) + "," + match("m3", "facup", "Fulham", "Leeds", false)
                + ",'old':{'key':'old','time':" + (todayStart() - 86400) + ",'matchState':'FT','homeName':'Yesterday FC'}}}");
        HomeActivity home = home();
        View content = home.findViewById(R.id.fragment_content);
        List<String> texts = HomeUi.texts(content);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Today", "England - EPL", "Arsenal", "2 - 1", "Liverpool", "Live HT", "England - FACUP", "Fulham")));
        assertFalse(texts.contains("Yesterday FC"));
        // The tab layout is expected to hold seven tabs.
        assertEquals(7, ((TabLayout) content.findViewById(R.id.tab_layout)).getTabCount());

        // The replacement for m1 has a home score of 3 and no away score; the check below expects
        // "3 - 0", so the missing score shows as 0.
        Map<String, Object> changed = new HashMap<>();
        changed.put("key", "m1");
        changed.put("competitionDetailKey", "epl");
        changed.put("time", todayStart() + 60);
        changed.put("matchState", "FT");
        changed.put("homeName", "Arsenal");
        changed.put("homeScore", 3);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        firestore.collection("matches").document("m1").set(changed);
        // Deleting m3 removes the only FA Cup match, so its header must go too.
        firestore.collection("matches").document("m3").delete();
        // The same map is reused for m4, so it keeps m1's competition, time and score.
        changed.put("key", "m4");
        changed.put("homeName", "Brentford");
        firestore.collection("matches").document("m4").set(changed);
        HomeUi.idle(200);
        texts = HomeUi.texts(content);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("3 - 0", "Brentford")));
        assertFalse(texts.toString(), texts.contains("Fulham") || texts.contains("England - FACUP"));

        // The live switch must leave only the half-time match, hiding the finished ones.
        home.findViewById(R.id.switchLive).performClick();
        HomeUi.idle(700);
        texts = HomeUi.texts(content);
        assertTrue(texts.contains("Liverpool"));
        assertFalse(texts.contains("Arsenal") || texts.contains("Brentford"));

        // A header click opens CompetitionActivity with just the competition key; a match row
        // opens MatchDetailActivity with the whole serialized Match.
        HomeUi.click(content, "England - EPL");
        assertEquals("epl", shadowOf(home).getNextStartedActivity().getStringExtra(CompetitionActivity.EXTRA_COMPETITION_KEY));
        HomeUi.click(content, "Liverpool");
        Match opened = (Match) shadowOf(home).getNextStartedActivity().getSerializableExtra(MatchDetailActivity.EXTRA_MATCH);
        assertEquals("m2", opened.getKey());
    }

    @Test
    public void theHeaderTakesTheCachedCompetitionName() {
        // The cache gets real JSON, so the single quotes are swapped for double ones before
        // saving.
        new DataCacheImpl(org.robolectric.RuntimeEnvironment.getApplication()).saveDataToCache("competitions",
                "[{'key':'epl','competitionName':'Premier League','country':'England'}]".replace('\'', '"'));
        // This match carries no competitionDetailName, so the header can only take "Premier
        // League" from the cached list.
        HomeUi.load("{'matches':{'m1':{'key':'m1','competitionDetailKey':'epl','time':" + (todayStart() + 60)
                + ",'matchState':'FT','homeName':'Arsenal'}}}");
        assertTrue(HomeUi.texts(home().findViewById(R.id.fragment_content)).contains("England - Premier League"));
    }

    private static ImageView logo(View content, String header) {
        // The logo is looked up beside the header text, inside the header's parent view.
        return ((View) HomeUi.withText(content, header).getParent()).findViewById(R.id.img_competition_logo);
    }

    @Test
    public void aRefilledHeaderDropsTheOldLogoAndALeftTabListensNoMore() throws Exception {
        // Writes a real 2x2 PNG to a temp file so the header of competition b has an image to load
        // from a file URL.
        File png = File.createTempFile("logo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Splices a countryImage field in front of countryName in the built match string.
        HomeUi.load("{'matches':{" + match("m1", "b", "Arsenal", "Chelsea", false)
                .replace("'countryName'", "'countryImage':'file://" + png + "','countryName'") + "}}");
        HomeActivity home = home();
        View content = home.findViewById(R.id.fragment_content);
        // Waits until the logo has actually loaded as a bitmap.
        HomeUi.until(() -> logo(content, "England - B").getDrawable() instanceof BitmapDrawable);
        // Match m2 belongs to a new competition "a" with no country image.
        Map<String, Object> added = new HashMap<>();
        added.put("key", "m2");
        added.put("competitionDetailKey", "a");
        added.put("competitionDetailName", "A");
        added.put("countryName", "England");
        added.put("time", todayStart() + 60);
        added.put("matchState", "FT");
        FirebaseFirestore.getInstance().collection("matches").document("m2").set(added);
        HomeUi.idle(200);
        // The A header must not show a bitmap, so a row refilled for it may not keep B's logo.
        assertFalse(logo(content, "England - A").getDrawable() instanceof BitmapDrawable);

        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_competition);
        // After the switch to the competitions tab, a further match without a competition key is
        // written; no assertion follows, so the test only needs this change to raise no exception.
        HomeUi.idle(100);
        added.remove("competitionDetailKey");
        FirebaseFirestore.getInstance().collection("matches").document("m3").set(added);
        HomeUi.idle(100);
    }
}
