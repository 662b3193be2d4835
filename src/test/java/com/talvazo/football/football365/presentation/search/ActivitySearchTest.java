/*
 * Robolectric tests for the search screen, which holds a team tab and a player tab in a ViewPager.
 * open seeds the store, launches the activity and keeps the search input and the pager in fields.
 * search types a query, fires the keyboard's search action and returns the view of whichever tab
 * is current, so each query runs on that tab only.
 */
package com.talvazo.football.football365.presentation.search;

import static com.talvazo.football.football365.presentation.Screens.idle;
import static com.talvazo.football.football365.presentation.Screens.listeners;
import static com.talvazo.football.football365.presentation.Screens.nextStarted;
import static com.talvazo.football.football365.presentation.Screens.row;
import static com.talvazo.football.football365.presentation.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.michaelgarnerdev.materialsearchview.MaterialSearchView;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.model.Player;
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {
    /**
     * Four teams, three of them starting with A, and two players.
     */
    private static final String DATA = ("{'teams':{'t1':{'key':'t1','teamName':'Arsenal'},'t8':{'key':'t8','teamName':'Arsenal Women'},"
            + "'t5':{'key':'t5','teamName':'Aston Villa'},'t2':{'key':'t2','teamName':'Chelsea'}},"
            + "'players':{'pk1':{'key':'pk1','fullName':'Bukayo Saka'},'pk3':{'key':'pk3','fullName':'Ben White'}}}").replace('\'', '"');

    private EditText input;
    private ViewPager pager;

    private View search(String text) {
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private ActivityController<ActivitySearch> open() {
        FirebaseFirestore.load(DATA);
        ActivityController<ActivitySearch> screen = Robolectric.buildActivity(ActivitySearch.class).setup();
        idle();
        input = ((MaterialSearchView) screen.get().findViewById(R.id.materialSearchView)).getSearchInputEditText();
        pager = screen.get().findViewById(R.id.viewPager);
        return screen;
    }

    @Test
    public void searchesTeamsOrPlayersByPrefixOnTheCurrentTab() throws Exception {
        ActivityController<ActivitySearch> screen = open();
        ActivitySearch activity = screen.get();

        assertNull(((android.support.v7.widget.RecyclerView) search("ar").findViewById(R.id.rv_search)).getAdapter());
        View teams = search("ars");
        assertEquals(Arrays.asList("Arsenal", "Arsenal Women"), texts(teams.findViewById(R.id.rv_search), R.id.tv_value));

        pager.setCurrentItem(1);
        idle();
        View players = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The player tab shows no data found until a query runs on it. buk then lists the one
        // matching player.
        assertEquals(View.VISIBLE, players.findViewById(R.id.layout_invalid_data).getVisibility());
        assertEquals(View.GONE, players.findViewById(R.id.rv_search).getVisibility());
        assertEquals(activity.getString(R.string.no_data_found), ((TextView) players.findViewById(R.id.tv_error_message)).getText().toString());

        players = search("buk");
        assertEquals(View.GONE, players.findViewById(R.id.layout_invalid_data).getVisibility());
        assertEquals(Collections.singletonList("Bukayo Saka"), texts(players.findViewById(R.id.rv_search), R.id.tv_value));
        // Tapping a result opens the tapped item's detail screen: the player row passes a Player
        // with key pk1, and the second team row passes the key t8.
        row(players, R.id.rv_search, 0).performClick();
        assertEquals("pk1", ((Player) nextStarted().getSerializableExtra(ActivityPlayerDetail.EXTRA_TEAM_PLAYER)).getKey());

        row(teams, R.id.rv_search, 1).performClick();
        assertEquals("t8", nextStarted().getStringExtra(ActivityTeamDetail.EXTRA_TEAM_KEY));

        // One query listens per tab, and none after the screen closes
        search("ben");
        // Three queries ran, two of them on the player tab, yet only two listeners remain, so a
        // new query replaces its tab's previous one.
        assertEquals(2, listeners());
        screen.pause().stop().destroy();
        assertEquals(0, listeners());
    }

    @Test
    public void searchStillWorksAfterAPauseWithoutStopBeforeN() {
        ActivityController<ActivitySearch> screen = open();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            screen.pause().resume();
            assertEquals(Collections.singletonList("Aston Villa"), texts(search("ast").findViewById(R.id.rv_search), R.id.tv_value));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
