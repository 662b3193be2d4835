/*
 * Robolectric tests for the player detail screen and its four tabs: info, statistics, transfers
 * and prizes. open seeds the store from DATA and launches the screen through the companion's
 * createIntent, with a Player that carries only a key and a short name. It returns the pager, so
 * each test reads a tab's fragment through tab. The key pk9 has no documents, which drives the
 * empty states.
 */
package com.talvazo.football.football365.presentation.player;

import static com.talvazo.football.football365.presentation.Screens.idle;
import static com.talvazo.football.football365.presentation.Screens.nextStarted;
import static com.talvazo.football.football365.presentation.Screens.tab;
import static com.talvazo.football.football365.presentation.Screens.texts;
import static com.talvazo.football.football365.presentation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerDetailTest {
    /**
     * Seed data for one player, pk1, with statistics in two competitions, two transfers and two
     * prizes. Dates are in seconds and appear in assertions multiplied by 1000. A weight of 0, a
     * statistic without a value, a transfer without teamFromName and a prize with an empty name
     * each check a fallback text.
     */
    private static final String DATA = ("{'players':{'pk1':{'fullName':'Bukayo Saka','birthDate':999000000,'country':'England',"
            + "'height':178,'weight':0,'foot':'Left','linkTwitter':'https://twitter.com/saka'}},"
            + "'player-statistics':{'s1':{'playerKey':'pk1','competitionName':'Premier League','name':'Goals','value':12},"
            + "'s2':{'playerKey':'pk1','competitionName':'Premier League','name':'Assists'},"
            + "'s3':{'playerKey':'pk1','competitionName':'FA Cup','name':'Goals','value':2}},"
            + "'player-transfers':{'x1':{'playerKey':'pk1','date':1400000000,'teamToName':'Watford','season':'2014','amount':0},"
            + "'x2':{'playerKey':'pk1','date':1500000000,'teamFromName':'Watford','teamToName':'Arsenal','season':'2017','amount':500}},"
            + "'player-prizes':{'z1':{'playerKey':'pk1','season':'2022','name':''},'z2':{'playerKey':'pk1','season':'2023','name':'Player of the Year'}}}")
            .replace('\'', '"');

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Seeds the store on every call. The header is checked to show the name from the Player extra,
     * not the stored fullName.
     */
    private ViewPager open(String key) {
        FirebaseFirestore.load(DATA);
        Player player = new Player();
        player.setPlayerKey(key);
        player.setPlayerName("Saka");
        ActivityPlayerDetail activity = Robolectric.buildActivity(ActivityPlayerDetail.class,
                ActivityPlayerDetail.Companion.createIntent(app, player)).setup().get();
        idle();
        assertEquals("Saka", ((TextView) activity.findViewById(R.id.tv_player_name)).getText().toString());
        return activity.findViewById(R.id.viewpager);
    }

    @Test
    public void infoStatisticsTransfersAndPrizesWithoutDuplicatesOnReturn() {
        ViewPager pager = open("pk1");
        View info = tab(pager, 0).getView();
        // Age is the current year minus the birth year, not a full date difference, and a zero
        // weight shows Unknown. There is no Facebook link, so that button is hidden, while the
        // Twitter button opens the stored link with ACTION_VIEW.
        assertEquals("Bukayo Saka", text(info, R.id.tv_full_name));
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(999000000000L);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - born.get(Calendar.YEAR)), text(info, R.id.tv_age));
        assertEquals(DateTimeUtils.getDateString(999000000000L), text(info, R.id.tv_birth_day));
        assertEquals("178", text(info, R.id.tv_height));
        assertEquals("Unknown", text(info, R.id.tv_weight));
        assertEquals("Left", text(info, R.id.tv_strong_foot));
        assertEquals(View.GONE, info.findViewById(R.id.btn_facebook).getVisibility());
        info.findViewById(R.id.btn_twitter).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://twitter.com/saka", link.getDataString());

        // The competitions spinner has FA Cup at index 1. The list shown first holds the other
        // competition's values: 12, and a missing value shown as N/A. Selecting index 1 reloads
        // the list with FA Cup's single value, 2.
        View stats = tab(pager, 1).getView();
        Spinner competitions = stats.findViewById(R.id.spinner_competition);
        assertEquals("FA Cup", competitions.getAdapter().getItem(1));
        assertEquals(Arrays.asList("12", "N/A"), texts(stats.findViewById(R.id.rv_statistic), R.id.tv_value));
        competitions.setSelection(1);
        idle();
        assertEquals(Collections.singletonList("2"), texts(stats.findViewById(R.id.rv_statistic), R.id.tv_value));

        // Transfers are listed newest first, so x2, with the later date, leads with Arsenal. A
        // missing source team shows N/A, and seasons and dates carry fixed prefixes.
        View transfers = tab(pager, 2).getView();
        assertEquals(Arrays.asList("Arsenal", "Watford"), texts(transfers, R.id.tv_team_name));
        assertEquals(Arrays.asList("Watford", "N/A"), texts(transfers, R.id.tv_old_team_name));
        assertEquals(Arrays.asList("Season 2017", "Season 2014"), texts(transfers, R.id.tv_season));
        assertEquals("Date: " + DateTimeUtils.getDateString(1500000000000L), texts(transfers, R.id.tv_date).get(0));

        // The 2023 prize is listed before the 2022 one, and the empty name shows as Unknown.
        // Moving to tab 0 and back must leave the same two entries, not four.
        assertEquals(Arrays.asList("Player of the Year", "Unknown"), texts(tab(pager, 3).getView(), R.id.tv_value));
        tab(pager, 0);
        assertEquals(Arrays.asList("Player of the Year", "Unknown"), texts(tab(pager, 3).getView(), R.id.tv_value));
    }

    @Test
    public void leavingBeforeTheTabsDataArrivesIsSafe() {
        FirebaseFirestore.load(DATA);
        Player player = new Player();
        player.setPlayerKey("pk1");
        ActivityController<ActivityPlayerDetail> screen = Robolectric.buildActivity(ActivityPlayerDetail.class,
                ActivityPlayerDetail.Companion.createIntent(app, player)).setup();
        idle();
        screen.pause().stop().start().stop().destroy();
        idle();
    }

    @Test
    public void eachTabShowsItsEmptyViewWithoutData() {
        ViewPager pager = open("pk9");
        for (int i = 1; i < 4; i++) {
            assertEquals(View.VISIBLE, tab(pager, i).getView().findViewById(R.id.layout_invalid_data).getVisibility());
        }
        assertEquals(View.GONE, tab(pager, 1).getView().findViewById(R.id.layout_spinner).getVisibility());
    }

    @Test
    public void extrasWithoutAPlayerToastAndClose() {
        ActivityPlayerDetail activity = Robolectric.buildActivity(ActivityPlayerDetail.class,
                new Intent(app, ActivityPlayerDetail.class).putExtra("other", 1)).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.somethings_went_wrong_try_again_later), ShadowToast.getTextOfLatestToast());
    }
}
