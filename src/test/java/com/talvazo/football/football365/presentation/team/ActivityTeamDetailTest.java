/*
 * Tests the team detail screen end to end under Robolectric against the Firestore contents in
 * DATA, which each test reloads in setUp. Most tests open the screen through open(), pick a tab of
 * its ViewPager and read the rendered rows with the Screens helpers. Assertions are worked from
 * the DATA rows: ranking, match, statistic, scorer and squad entries. Ad behaviour is driven by
 * the stand.ads.fail system property, which tearDown clears so one test's ad failure does not
 * carry into the next.
 */
package com.talvazo.football.football365.presentation.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.talvazo.football.football365.presentation.Screens.idle;
import static com.talvazo.football.football365.presentation.Screens.listeners;
import static com.talvazo.football.football365.presentation.Screens.loaded;
import static com.talvazo.football.football365.presentation.Screens.nextStarted;
import static com.talvazo.football.football365.presentation.Screens.row;
import static com.talvazo.football.football365.presentation.Screens.tab;
import static com.talvazo.football.football365.presentation.Screens.texts;
import static com.talvazo.football.football365.presentation.Screens.titles;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.UseCaseResult;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.data.model.Player;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.data.team.Team;
import com.talvazo.football.football365.domain.interactor.TeamUsecase;
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail;
import com.talvazo.football.football365.presentation.team.match.TeamMatchAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityTeamDetailTest {
    /**
     * Arsenal's teamImage: a drawable URI built from the launcher icon's resource id; the first
     * test checks that the logo view loaded it.
     */
    static final String CREST = "drawable://" + R.mipmap.ic_launcher;
    /**
     * Written with single quotes and turned into JSON by the final replace. Worked values: a6
     * gives Arsenal 30 scored and 12 conceded, so a goal difference of 18. The epl ranking has
     * seven rows (a1 to a7), while b1 is the only cup row. Six epl statistics belong to t1 (s7 is
     * cup). p3 has an empty playerKey, q5 a null number, and q8 belongs to t2. Only t1 has a news
     * entry, so t2 falls back to the default feed.
     */
    private static final String DATA = ("{'teams':{"
            + "'t1':{'key':'t1','teamName':'Arsenal','teamImage':'" + CREST + "'},'t2':{'key':'t2','teamName':'Chelsea'}},"
            + "'competition-detail-teamsranking':{"
            + "'a1':{'competitionDetailKey':'epl','competitionName':'Premier League','country':'England','teamKey':'t2','teamName':'Chelsea','position':1},"
            + "'a2':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t3','teamName':'Liverpool','position':2},"
            + "'a3':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t4','teamName':'Spurs','position':3},"
            + "'a4':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t5','teamName':'Villa','position':4},"
            + "'a5':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t6','teamName':'Leeds','position':5},"
            + "'a6':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t1','teamName':'Arsenal','position':6,"
            + "'played':10,'win':5,'draw':2,'lose':3,'goals':30,'goaled':12,'point':17},"
            + "'a7':{'competitionDetailKey':'epl','competitionName':'Premier League','teamKey':'t7','teamName':'Hull','position':7},"
            + "'b1':{'competitionDetailKey':'cup','competitionName':'FA Cup','teamKey':'t1','teamName':'Arsenal','position':1}},"
            + "'matches':{"
            + "'m1':{'key':'m1','home':'t1','away':'t2','homeName':'Arsenal','awayName':'Chelsea','competitionDetailKey':'epl','time':1700000000},"
            + "'m2':{'key':'m2','home':'t3','away':'t1','homeName':'Liverpool','awayName':'Arsenal','competitionDetailKey':'epl','time':1700200000},"
            + "'m3':{'key':'m3','home':'t1','away':'t4','homeName':'Arsenal','awayName':'Spurs','competitionDetailKey':'cup','time':1700100000},"
            + "'m4':{'key':'m4','home':'t2','away':'t3','homeName':'Chelsea','awayName':'Liverpool','competitionDetailKey':'epl','time':1700000000}},"
            + "'team-statistics':{"
            + "'s1':{'teamKey':'t1','competitionDetailKey':'epl','name':'Shots','value':'120'},"
            + "'s2':{'teamKey':'t1','competitionDetailKey':'epl','name':'Corners','value':'40'},"
            + "'s3':{'teamKey':'t1','competitionDetailKey':'epl','name':'Fouls','value':'90'},"
            + "'s4':{'teamKey':'t1','competitionDetailKey':'epl','name':'Offsides','value':'12'},"
            + "'s5':{'teamKey':'t1','competitionDetailKey':'epl','name':'Saves','value':'30'},"
            + "'s6':{'teamKey':'t1','competitionDetailKey':'epl','name':'Cards','value':'15'},"
            + "'s7':{'teamKey':'t1','competitionDetailKey':'cup','name':'Shots','value':'9'}},"
            + "'competition-detail-playersranking':{"
            + "'p1':{'teamKey':'t1','competitionDetailKey':'epl','playerKey':'pk1','playerName':'Saka','goals':12,'assists':3,'matches':8},"
            + "'p2':{'teamKey':'t1','competitionDetailKey':'epl','playerKey':'pk2','playerName':'Odegaard','goals':5,'assists':9,'matches':10},"
            + "'p3':{'teamKey':'t1','competitionDetailKey':'epl','playerKey':'','playerName':'Rice','goals':2,'assists':4,'matches':4}},"
            + "'team-players':{"
            + "'q1':{'teamKey':'t1','role':1,'number':22,'name':'Raya'},'q2':{'teamKey':'t1','role':1,'number':1,'name':'Ramsdale'},"
            + "'q3':{'teamKey':'t1','role':2,'number':6,'name':'Gabriel'},'q4':{'teamKey':'t1','role':2,'number':2,'name':'Saliba'},"
            + "'q5':{'teamKey':'t1','role':2,'number':null,'name':'White'},'q6':{'teamKey':'t1','role':3,'number':8,'name':'Odegaard'},"
            + "'q7':{'teamKey':'t1','role':4,'number':7,'name':'Saka','playerKey':'pk1'},'q8':{'teamKey':'t2','role':4,'number':9,'name':'Other'}},"
            + "'news':{'t1':{'en':'http://localhost:1/en.xml','fr':'http://localhost:1/fr.xml'}}}").replace('\'', '"');

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so changes a test makes to the collections do not reach the next
     * one.
     */
    @Before
    public void setUp() {
        FirebaseFirestore.load(DATA);
    }

    /**
     * Ads fail only while this property is set; bannerWhenLoaded sets it at its end.
     */
    @After
    public void tearDown() {
        System.clearProperty("stand.ads.fail");
    }

    /**
     * setup() drives the activity through create, start and resume; idle() then runs work posted
     * to the main looper, such as ad loads and data callbacks, before any assertion.
     */
    private ActivityTeamDetail open(String key) {
        ActivityTeamDetail activity = Robolectric.buildActivity(ActivityTeamDetail.class,
                ActivityTeamDetail.Companion.createIntent(app, key)).setup().get();
        idle();
        return activity;
    }

    /**
     * An interstitial is recognised as a dialog still showing whose content contains the
     * stand_ad_close text; other dialogs are ignored.
     */
    private static boolean interstitialShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && texts(content, View.NO_ID).contains(content.getContext().getString(R.string.stand_ad_close))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensFromAKeyWithLogoNameAndTabsAndClosesOnAnEmptyKey() throws InterruptedException {
        ActivityTeamDetail activity = open("t1");
        assertEquals("Arsenal", ((TextView) activity.findViewById(R.id.tv_team_name)).getText().toString());
        // The collapsing toolbar shows no title while expanded; collapsing the app bar without
        // animation and idling puts the team name there.
        assertEquals(null, activity.getSupportActionBar().getTitle());
        ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(false, false);
        idle();
        assertEquals("Arsenal", activity.getSupportActionBar().getTitle());
        assertEquals("Fixtures Statistics Squad News", titles((TabLayout) activity.findViewById(R.id.tab_layout)));
        assertTrue(loaded((ImageView) activity.findViewById(R.id.img_team_logo)));

        // finish() in onCreate: the platform then skips onStart and onResume
        assertTrue(Robolectric.buildActivity(ActivityTeamDetail.class, ActivityTeamDetail.Companion.createIntent(app, "")).create().get().isFinishing());
        // The empty key also posts the generic error toast.
        assertEquals(app.getString(R.string.somethings_went_wrong_try_again_later), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixturesOfTheChosenCompetitionHomeAndAwayLive() {
        ActivityTeamDetail activity = open("t1");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        View view = tab(pager, 0).getView();
        Spinner spinner = view.findViewById(R.id.spinner_rounds);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // Two competitions come from the ranking rows for t1: epl (a6) and cup (b1), and index 1
        // is the FA Cup.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("FA Cup", spinner.getAdapter().getItem(1));
        // Epl fixtures of t1: m1 (home Arsenal, time 1700000000) and m2 (home Liverpool, time
        // 1700200000); m4 does not involve t1 and m3 is cup.
        assertEquals(Arrays.asList("Arsenal", "Liverpool"), texts(view, R.id.tv_home_name));

        Map<String, Object> match = new HashMap<>();
        match.put("key", "m5");
        match.put("home", "t5");
        match.put("away", "t1");
        match.put("homeName", "Villa");
        match.put("competitionDetailKey", "epl");
        match.put("time", 1700300000L);
        // Adding m5 (Villa at home to t1, time 1700300000) and deleting m1 after the list is shown
        // checks that the tab follows live changes: the list becomes Liverpool then Villa.
        FirebaseFirestore.getInstance().collection("matches").document("m5").set(match);
        FirebaseFirestore.getInstance().collection("matches").document("m1").delete();
        idle();
        assertEquals(Arrays.asList("Liverpool", "Villa"), texts(view, R.id.tv_home_name));

        // The cup holds only m3, in which Spurs are away.
        spinner.setSelection(1);
        idle();
        assertEquals(Collections.singletonList("Spurs"), texts(view, R.id.tv_away_name));
        ((View) view.findViewById(R.id.tv_away_name).getParent()).performClick();
        assertEquals(MatchDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void statisticsTableStatsScorersAndAssists() {
        ViewPager pager = open("t1").findViewById(R.id.viewpager);
        // Tab 3 is visited before tab 1 is read.
        tab(pager, 3);
        View view = tab(pager, 1).getView();
        // Short table: the top four and the team's own row, highlighted
        assertEquals(Arrays.asList("Chelsea", "Liverpool", "Spurs", "Villa", "Arsenal"), texts(view.findViewById(R.id.rv_rankings), R.id.tv_team_name));
        View own = row(view, R.id.rv_rankings, 4);
        // Goal difference for a6: 30 scored minus 12 conceded gives 18.
        assertEquals("18", texts(own, R.id.tv_goal_difference).get(0));
        assertEquals(app.getResources().getColor(R.color.colorSelectedItem), ((ColorDrawable) own.getBackground()).getColor());
        view.findViewById(R.id.tv_view_full_table).performClick();
        idle();
        // The full table dialog lists all seven epl rows, not the five of the short table.
        assertEquals(7, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_rankings)).getAdapter().getItemCount());
        row(view, R.id.rv_rankings, 0).performClick();
        // Tapping Chelsea's row opens another team detail, keyed t2 from a1.
        assertEquals("t2", nextStarted().getStringExtra(ActivityTeamDetail.EXTRA_TEAM_KEY));

        // Five of the six epl statistics show inline; the sixth, Cards, appears only in the full
        // dialog, whose list reuses the rv_rankings id.
        assertEquals(Arrays.asList("Shots", "Corners", "Fouls", "Offsides", "Saves"), texts(view.findViewById(R.id.rv_statistic), R.id.tv_title));
        view.findViewById(R.id.tv_view_full_statistic).performClick();
        idle();
        assertEquals(6, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_rankings)).getAdapter().getItemCount());

        View first = row(view, R.id.rv_top_score, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.layout_top_player_big).getVisibility());
        assertEquals("Saka", texts(first, R.id.tv_name).get(0));
        assertEquals("12", texts(first, R.id.tv_value).get(0));
        // Saka scored 12 in 8 matches, and 12 / 8 gives 1.50 with two decimals.
        assertEquals("1.50 goals/match", texts(first, R.id.tv_ratio).get(0));
        // Only the first scorer row uses the big layout; later rows use the normal one.
        assertEquals(View.VISIBLE, row(view, R.id.rv_top_score, 1).findViewById(R.id.layout_top_player_normal).getVisibility());
        // Assists run 9, 4, 3 in descending order; Odegaard's 9 in 10 matches gives the 0.90
        // below.
        assertEquals(Arrays.asList("Odegaard", "Rice", "Saka"), texts(view.findViewById(R.id.rv_top_assist), R.id.tv_name_normal));
        assertEquals("0.90 assists/match", texts(row(view, R.id.rv_top_assist, 0), R.id.tv_ratio).get(0));

        View scores = view.findViewById(R.id.layout_top_score_content);
        // The header toggles its content between GONE and VISIBLE on each tap.
        view.findViewById(R.id.layout_top_score_header).performClick();
        assertEquals(View.GONE, scores.getVisibility());
        view.findViewById(R.id.layout_top_score_header).performClick();
        assertEquals(View.VISIBLE, scores.getVisibility());

        // Row 1 is Rice, whose playerKey is empty, so tapping it starts nothing.
        row(view, R.id.rv_top_assist, 1).performClick();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        first.performClick();
        Player player = (Player) nextStarted().getSerializableExtra(ActivityPlayerDetail.EXTRA_TEAM_PLAYER);
        assertEquals("pk1", player.getPlayerKey());
    }

    @Test
    public void listenersEndWhenReplacedOrWhenTheDialogOrScreenCloses() throws Exception {
        ActivityController<ActivityTeamDetail> screen = Robolectric.buildActivity(ActivityTeamDetail.class,
                ActivityTeamDetail.Companion.createIntent(app, "t1")).setup();
        idle();
        ViewPager pager = screen.get().findViewById(R.id.viewpager);
        tab(pager, 0);
        View view = tab(pager, 1).getView();
        // Baseline of active data listeners once two tabs are shown. Opening and closing the
        // statistics dialog and switching the competition must leave the count unchanged. The
        // count drops to zero only after the screen is destroyed.
        int shown = listeners();
        view.findViewById(R.id.tv_view_full_statistic).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        ((Spinner) view.findViewById(R.id.spinner_competition)).setSelection(1);
        idle();
        assertEquals(shown, listeners());
        screen.pause().stop().destroy();
        assertEquals(0, listeners());
    }

    @Test
    public void aMatchRowTappedBeforeTheNextLayoutOpensNothing() {
        ActivityTeamDetail activity = open("t1");
        Match match = new Match();
        match.setKey("m1");
        // The adapter and list are built by hand so that the data can be swapped right after a
        // layout.
        TeamMatchAdapter adapter = new TeamMatchAdapter(activity, new ArrayList<>(Collections.singletonList(match)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact 500 by 500 measure and layout gives the list a child view to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 500);
        // Replacing the matches after the layout and clicking before the list lays out again must
        // start no activity.
        adapter.updateMatches(new ArrayList<>(Collections.singletonList(match)));
        list.getChildAt(0).performClick();
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void squadByRoleSortedByNumber() {
        ActivityTeamDetail activity = open("t1");
        View view = tab((ViewPager) activity.findViewById(R.id.viewpager), 2).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_content).getVisibility());
        // Goalkeepers q1 (22) and q2 (1) sort by shirt number, so Ramsdale comes first.
        assertEquals(Arrays.asList("Ramsdale", "Raya"), texts(view.findViewById(R.id.rv_goal_keepers), R.id.tv_player_name));
        // White has a null number, which sorts ahead of 2 and 6 and shows as N/A; q8 belongs to t2
        // and is left out.
        assertEquals(Arrays.asList("White", "Saliba", "Gabriel"), texts(view.findViewById(R.id.rv_defenders), R.id.tv_player_name));
        assertEquals(Arrays.asList("N/A", "#2", "#6"), texts(view.findViewById(R.id.rv_defenders), R.id.tv_player_no));
        assertEquals(Collections.singletonList("Odegaard"), texts(view.findViewById(R.id.rv_midfielders), R.id.tv_player_name));
        assertEquals(Collections.singletonList("Saka"), texts(view.findViewById(R.id.rv_strikers), R.id.tv_player_name));
        row(view, R.id.rv_strikers, 0).performClick();
        assertEquals("pk1", ((Player) nextStarted().getSerializableExtra(ActivityPlayerDetail.EXTRA_TEAM_PLAYER)).getPlayerKey());
    }

    @Test
    public void favouriteStarFollowsAndChangesTheStoredFavourites() {
        // The favourite is stored with only its key, so the star starts filled before the screen
        // has loaded any name.
        Team stored = new Team();
        stored.setKey("t1");
        new TeamUsecase(app).execute(new TeamUsecase.AddFavouriteTeam(stored), new UseCaseResult<Boolean>());
        idle();
        ActivityTeamDetail activity = open("t1");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem star = toolbar.getMenu().findItem(R.id.action_favourite);
        assertEquals(R.drawable.ic_fav_white, shadowOf(star.getIcon()).getCreatedFromResId());

        toolbar.getMenu().performIdentifierAction(R.id.action_favourite, 0);
        idle();
        assertEquals(R.drawable.ic_fav_border, shadowOf(star.getIcon()).getCreatedFromResId());
        assertEquals("Remove favourite team success", ShadowToast.getTextOfLatestToast());
        // With no favourite stored, GetFavouriteTeams returns an error rather than an empty list.
        assertNotNull(UseCaseResult.run(new TeamUsecase(app), new TeamUsecase.GetFavouriteTeams()).error);

        // Tapping again stores the team the screen loaded, which carries its name, unlike the
        // key-only team stored first.
        toolbar.getMenu().performIdentifierAction(R.id.action_favourite, 0);
        idle();
        assertEquals(R.drawable.ic_fav_white, shadowOf(star.getIcon()).getCreatedFromResId());
        ArrayList<Team> favourites = UseCaseResult.<ArrayList<Team>>run(new TeamUsecase(app), new TeamUsecase.GetFavouriteTeams()).value;
        assertEquals("Arsenal", favourites.get(0).getTeamName());
    }

    @Test
    public void newsTabGetsTheTeamsFeedsOrTheFallback() throws Exception {
        ActivityTeamDetail activity = open("t1");
        Spinner languages = tab((ViewPager) activity.findViewById(R.id.viewpager), 3).getView().findViewById(R.id.spinner_competition);
        assertEquals(2, languages.getAdapter().getCount());
        // t1's news entry has two feeds, en and fr, so the language spinner offers two entries,
        // the second French.
        assertEquals(app.getString(R.string.french), languages.getAdapter().getItem(1));

        // t2 has no news entry, so the fragment at tab 3 holds the default English feed; it is
        // read from the private field mNewsModel by reflection.
        Fragment news = ((ViewPagerAdapter) ((ViewPager) open("t2").findViewById(R.id.viewpager)).getAdapter()).getItem(3);
        Field model = news.getClass().getDeclaredField("mNewsModel");
        model.setAccessible(true);
        assertEquals("https://sports.yahoo.com/soccer/rss/", ((NewsModel) model.get(news)).getEn());
    }

    @Test
    public void bannerWhenLoadedAndInterstitialOnEveryEighthLoad() {
        // The interstitial counter is preset to 7, so the team screen's load shows no interstitial
        // and the next screen's load, the player detail, shows one.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("key_count_to_show_interstitial_ads", 7).commit();
        ActivityTeamDetail activity = open("t1");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(interstitialShown());
        Player player = new Player();
        player.setPlayerKey("pk1");
        Robolectric.buildActivity(ActivityPlayerDetail.class, ActivityPlayerDetail.Companion.createIntent(app, player)).setup();
        idle();
        assertTrue(interstitialShown());

        // The stub's AdLoad reports onAdFailedToLoad(3) when this is set, and the screen then
        // hides its banner.
        System.setProperty("stand.ads.fail", "3");
        assertEquals(View.GONE, open("t1").findViewById(R.id.adView).getVisibility());
    }
}
