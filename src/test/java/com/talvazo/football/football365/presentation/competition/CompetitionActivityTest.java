/*
 * Drives CompetitionActivity end to end under Robolectric, using one seeded Firestore data set of
 * four competitions with their matches, team and player rankings and news. Each test launches the
 * activity for a competition key or object, idles the main looper, and reads the header, the tabs
 * and their fragments through the Screens helpers. Firestore documents are written or deleted
 * along the way to check that the lists follow live updates. The tests cover launch and failure,
 * matches by round and day, the table, player and team statistics, the favourite star kept in
 * shared preferences, news languages, listener teardown on stop and destroy, and ads.
 */
package com.talvazo.football.football365.presentation.competition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.talvazo.football.football365.presentation.Screens.idle;
import static com.talvazo.football.football365.presentation.Screens.items;
import static com.talvazo.football.football365.presentation.Screens.loaded;
import static com.talvazo.football.football365.presentation.Screens.nextStarted;
import static com.talvazo.football.football365.presentation.Screens.tab;
import static com.talvazo.football.football365.presentation.Screens.text;
import static com.talvazo.football.football365.presentation.Screens.titles;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.firebase.firestore.FirebaseFirestore;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.model.Player;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

import java.util.HashMap;
import java.util.Map;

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

@RunWith(RobolectricTestRunner.class)
public class CompetitionActivityTest {
    /**
     * DAY is the number of seconds in a day. T is the reference time for upcoming matches, and
     * PAST an earlier time used for finished ones.
     */
    private static final long DAY = 86400, T = 4102444800L + 36000, PAST = 1500000000L;
    /**
     * Four competitions of different types: pl is DAY with three rounds, r1 is DATE with two, one
     * is DAY with a single round, and cup is CUP with no round count. Only pl has rankings and a
     * news document. Every single quote is turned into a double quote at the end, which makes the
     * text valid JSON.
     */
    private static final String DATA = ("{'competition-details':{"
            + "'pl':{'key':'pl','name':'Premier League','competitionName':'EPL','type':'DAY','numberOfRound':3,"
            + "'startDate':1500000000,'endDate':1600000000},"
            + "'r1':{'key':'r1','name':'Serie A','type':'DATE','numberOfRound':2},"
            + "'one':{'key':'one','name':'Final','type':'DAY','numberOfRound':1},"
            + "'cup':{'key':'cup','name':'FA Cup','type':'CUP'}},"
            + "'matches':{"
            + m("m11", "pl", 1, PAST, "Arsenal", "Chelsea") + ",'matchState':'FT','homeScore':2,'awayScore':1},"
            + m("m21", "pl", 2, T, "Leeds", "Hull") + "},"
            + m("m22", "pl", 2, T + 1800, "Spurs", "Fulham") + "},"
            + m("m23", "pl", 2, T + 2 * DAY, "Everton", "Wolves") + "},"
            + m("m31", "pl", 3, T + 8 * DAY, "Brentford", "Burnley") + "},"
            + m("m41", "r1", 1, T, "Inter", "Milan") + "},"
            + m("m42", "r1", 2, T + 9 * DAY, "Roma", "Lazio") + "},"
            + m("m51", "one", 1, PAST, "Ajax", "PSV") + ",'matchState':'FT','homeScore':1,'awayScore':1},"
            + m("m52", "one", 1, T, "Feyenoord", "Utrecht") + "},"
            + m("m61", "cup", 1, PAST, "Bolton", "Wigan") + "},"
            + m("m62", "cup", 2, T, "Derby", "Stoke") + "}},"
            + "'competition-detail-teamsranking':{"
            + "'k1':{'competitionDetailKey':'pl','position':1,'teamKey':'t1','teamName':'Arsenal','played':10,'win':7,"
            + "'draw':2,'lose':1,'goals':20,'goaled':5,'point':23},"
            + "'k2':{'competitionDetailKey':'pl','position':2,'teamKey':'t2','teamName':'Chelsea','played':10,'win':6,"
            + "'draw':2,'lose':2,'goals':25,'goaled':10,'point':20}},"
            + "'competition-detail-playersranking':{"
            + "'p1':{'competitionDetailKey':'pl','playerName':'Kane','teamName':'Spurs','goals':7,'assists':1,'matches':4},"
            + "'p2':{'competitionDetailKey':'pl','playerName':'Salah','teamName':'Liverpool','goals':5,'assists':3,'matches':10},"
            + "'p3':{'competitionDetailKey':'pl','playerName':'Rice','teamName':'Arsenal','goals':0,'assists':6,'matches':8}},"
            + "'news':{'pl':{'en':'http://localhost:1/en.xml','fr':'http://localhost:1/fr.xml'}}}").replace('\'', '"');

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the start of one match entry without its closing brace, so callers can append state
     * and score fields and then close it with "}".
     */
    private static String m(String key, String competition, int round, long time, String home, String away) {
        return "'" + key + "':{'key':'" + key + "','competitionDetailKey':'" + competition + "','round':" + round
                + ",'time':" + time + ",'homeName':'" + home + "','awayName':'" + away + "'";
    }

    @Before
    public void setUp() {
        FirebaseFirestore.load(DATA);
    }

    @After
    public void tearDown() {
        // The ad test sets this property; clearing it keeps later tests on the default ad
        // behaviour.
        System.clearProperty("stand.ads.fail");
    }

    private CompetitionActivity launch(Intent intent) {
        // setup runs the activity from create through resume, and idle then lets queued loads
        // reach the views.
        CompetitionActivity activity = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private CompetitionActivity open(String key) {
        return launch(new Intent(context, CompetitionActivity.class).putExtra(CompetitionActivity.EXTRA_COMPETITION_KEY, key));
    }

    private static Fragment page(CompetitionActivity activity, int index) {
        return tab((ViewPager) activity.findViewById(R.id.content), index);
    }

    /**
     * fields alternates names and values, so its length must be even. The document is replaced as
     * a whole, and the looper is idled so listeners deliver before the caller asserts.
     */
    private static void set(String collection, String id, Object... fields) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1]);
        }
        FirebaseFirestore.getInstance().collection(collection).document(id).set(data);
        idle();
    }

    private static String day(long seconds) {
        // Formats the seconds as a date, parses that back to millis, and formats the result with
        // its weekday, giving the heading text a day row is expected to show.
        return DateTimeUtils.getDateWeekDayString(DateTimeUtils.getTimeMillisFromDate(DateTimeUtils.getDateString(seconds * 1000)));
    }

    /** The matches tab as "day: home-away score|time, ...; ...". */
    private static String matches(Fragment fragment, int list) {
        // Each child of the outer list is one day, with a date label and a nested list of match
        // rows; only views currently laid out are read.
        RecyclerView days = fragment.getView().findViewById(list);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < days.getChildCount(); i++) {
            View day = days.getChildAt(i);
            shown.append(i > 0 ? "; " : "").append(text(day, R.id.tv_date)).append(':');
            RecyclerView rows = day.findViewById(R.id.rv_matches);
            for (int j = 0; j < rows.getChildCount(); j++) {
                View row = rows.getChildAt(j);
                // The score is appended only when its view is visible, so unplayed matches show
                // just the two names.
                boolean score = row.findViewById(R.id.tv_score).getVisibility() == View.VISIBLE;
                shown.append(' ').append(text(row, R.id.tv_home_name)).append('-').append(text(row, R.id.tv_away_name))
                        .append(score ? " " + text(row, R.id.tv_score) : "");
            }
        }
        return shown.toString();
    }

    /** A ranking list as "cell cell ...; ...". */
    private static String rows(RecyclerView list, int... ids) {
        // Cells within a row are separated by spaces, and rows by "; ".
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(i > 0 ? "; " : "");
            for (int id : ids) {
                shown.append(id == ids[0] ? "" : " ").append(text(list.getChildAt(i), id));
            }
        }
        return shown.toString();
    }

    private static Intent clickAndNextStarted(View row) {
        // Gives null when the click started no activity.
        row.performClick();
        return nextStarted();
    }

    @Test
    public void opensWithACompetitionOrAKeyShowingHeaderAndTabsByType() throws InterruptedException {
        Competition competition = new Competition();
        competition.setKey("pl");
        competition.setName("Premier League");
        competition.setType("DAY");
        competition.setNumberOfRound(3);
        competition.setStartDate(PAST);
        competition.setEndDate(1600000000L);
        // Points the logo at a bundled drawable, which loaded below waits for.
        competition.setCountryImage("drawable://" + R.mipmap.ic_launcher);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CompetitionActivity.startCompetitionActivity(caller, competition);
        CompetitionActivity activity = launch(shadowOf(caller).getNextStartedActivity());
        assertEquals("Premier League", text(activity.findViewById(R.id.app_bar), R.id.tv_competition_name));
        // The date line joins the start and end dates, each formatted from milliseconds.
        assertEquals(DateTimeUtils.getDateString(PAST * 1000) + " - " + DateTimeUtils.getDateString(1600000000000L),
                text(activity.findViewById(R.id.app_bar), R.id.tv_competition_date));
        // A DAY competition gets four tabs; the cup competition below has no Table tab.
        assertEquals("Matches Table Statistics News", titles((TabLayout) activity.findViewById(R.id.tab_layout)));
        assertTrue(loaded((ImageView) activity.findViewById(R.id.img_competition_logo)));
        ActionBar bar = activity.getSupportActionBar();
        // While the app bar is expanded the toolbar title is hidden, and collapsing the bar shows
        // the competition name.
        assertEquals(0, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(false, false);
        idle();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0);
        assertEquals("Premier League", bar.getTitle());

        // Started by key alone, the activity has to load the competition from Firestore itself.
        CompetitionActivity.startCompetitionActivity(caller, "cup");
        activity = launch(shadowOf(caller).getNextStartedActivity());
        assertEquals("FA Cup", text(activity.findViewById(R.id.app_bar), R.id.tv_competition_name));
        assertEquals("Matches Statistics News", titles((TabLayout) activity.findViewById(R.id.tab_layout)));
    }

    @Test
    public void noCompetitionOrAnUnknownKeyToastsAndCloses() {
        String error = context.getString(R.string.something_went_wrong_please_try_again_later);
        // With no extra at all, create alone is enough for the activity to toast and finish.
        assertTrue(Robolectric.buildActivity(CompetitionActivity.class).create().get().isFinishing());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // An unknown key finishes the activity only after the lookup, so the full launch is used.
        assertTrue(open("nope").isFinishing());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchesOfTheCurrentRoundByDayLiveAndARowOpensTheMatch() {
        CompetitionActivity activity = open("pl");
        Fragment matches = page(activity, 0);
        // Round 1 has only a finished match and round 2 has the matches at T, so the spinner opens
        // on round 2, index 1.
        assertEquals(1, ((Spinner) matches.getView().findViewById(R.id.spinner_rounds)).getSelectedItemPosition());
        // The round's matches are grouped by day: m21 and m22 share day T, and m23 is two days
        // later.
        assertEquals(day(T) + ": Leeds-Hull Spurs-Fulham; " + day(T + 2 * DAY) + ": Everton-Wolves",
                matches(matches, R.id.rv_matches));

        set("matches", "m24", "key", "m24", "competitionDetailKey", "pl", "round", 2, "time", T + 2 * DAY + 60,
                "homeName", "Derby", "awayName", "Stoke", "matchState", "FT", "homeScore", 3, "awayScore", 0);
        // The new finished match joins the later day after m23 and shows its score.
        assertEquals(day(T) + ": Leeds-Hull Spurs-Fulham; " + day(T + 2 * DAY) + ": Everton-Wolves Derby-Stoke 3 - 0",
                matches(matches, R.id.rv_matches));

        // The first day's nested list; its second row is m22.
        RecyclerView rows = ((RecyclerView) matches.getView().findViewById(R.id.rv_matches)).getChildAt(0).findViewById(R.id.rv_matches);
        Intent started = clickAndNextStarted(rows.getChildAt(1));
        assertEquals(MatchDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void roundSelectionRemovedMatchesAndACurrentRoundOfOne() {
        Fragment matches = page(open("pl"), 0);
        Spinner spinner = matches.getView().findViewById(R.id.spinner_rounds);
        // Index 2 is round 3, which has one match eight days after T.
        spinner.setSelection(2);
        idle();
        assertEquals(day(T + 8 * DAY) + ": Brentford-Burnley", matches(matches, R.id.rv_matches));
        set("matches", "m31", "key", "m31", "competitionDetailKey", "pl", "round", 3, "time", T + 8 * DAY,
                "homeName", "Brentford", "awayName", "Burnley", "matchState", "FT", "homeScore", 1, "awayScore", 2);
        // The update to m31 reaches the round 3 list while that round is selected.
        assertEquals(day(T + 8 * DAY) + ": Brentford-Burnley 1 - 2", matches(matches, R.id.rv_matches));
        spinner.setSelection(1);
        idle();
        set("matches", "m25", "key", "m25", "competitionDetailKey", "pl", "round", 2, "time", T + 8 * DAY,
                "homeName", "Derby", "awayName", "Stoke");
        FirebaseFirestore.getInstance().collection("matches").document("m21").delete();
        FirebaseFirestore.getInstance().collection("matches").document("m23").delete();
        idle();
        // Back on round 2, the deletion of m21 and m23 and the new m25 all show: day T keeps m22,
        // and a new day holds m25.
        assertEquals(day(T) + ": Spurs-Fulham; " + day(T + 8 * DAY) + ": Derby-Stoke", matches(matches, R.id.rv_matches));

        matches = page(open("r1"), 0);
        // r1's first round already has a match at T, so its spinner opens on index 0.
        assertEquals(0, ((Spinner) matches.getView().findViewById(R.id.spinner_rounds)).getSelectedItemPosition());
        assertEquals(day(T) + ": Inter-Milan", matches(matches, R.id.rv_matches));
    }

    @Test
    public void singleRoundAndCupCompetitionsListAllTheirMatchesByDay() {
        ViewPager pager = open("one").findViewById(R.id.content);
        Fragment matches = tab(pager, 0);
        // With a single round the round spinner is hidden, and all of the competition's matches
        // are listed by day.
        assertEquals(View.GONE, matches.getView().findViewById(R.id.spinner_rounds).getVisibility());
        assertEquals(day(PAST) + ": Ajax-PSV 1 - 1; " + day(T) + ": Feyenoord-Utrecht", matches(matches, R.id.rv_matches));
        // Moving to another tab and back must leave the list still listening for new matches.
        tab(pager, 3);
        tab(pager, 0);
        set("matches", "m53", "key", "m53", "competitionDetailKey", "one", "round", 1, "time", T + 60,
                "homeName", "Hull", "awayName", "Leeds");
        assertEquals(day(PAST) + ": Ajax-PSV 1 - 1; " + day(T) + ": Feyenoord-Utrecht Hull-Leeds", matches(matches, R.id.rv_matches));

        matches = page(open("cup"), 0);
        // A cup competition lists its days in the list with the rv_days id.
        assertEquals(day(PAST) + ": Bolton-Wigan; " + day(T) + ": Derby-Stoke", matches(matches, R.id.rv_days));
    }

    @Test
    public void tableLiveWithAnEmptyViewAndARowOpensTheTeam() {
        Fragment table = page(open("pl"), 1);
        RecyclerView list = table.getView().findViewById(R.id.rv_rankings);
        int[] cells = {R.id.tv_order, R.id.tv_team_name, R.id.tv_played_games, R.id.tv_win_games, R.id.tv_draw_games,
                R.id.tv_lose_games, R.id.tv_goal_difference, R.id.tv_points};
        // Goal difference is goals minus goaled: 20 - 5 = 15 and 25 - 10 = 15.
        assertEquals("1 Arsenal 10 7 2 1 15 23; 2 Chelsea 10 6 2 2 15 20", rows(list, cells));
        set("competition-detail-teamsranking", "k2", "competitionDetailKey", "pl", "position", 2, "teamKey", "t2",
                "teamName", "Chelsea", "played", 11, "win", 7, "draw", 2, "lose", 2, "goals", 27, "goaled", 10, "point", 23);
        // After the update, 27 - 10 = 17, and the points become 23.
        assertEquals("1 Arsenal 10 7 2 1 15 23; 2 Chelsea 11 7 2 2 17 23", rows(list, cells));
        assertEquals(View.GONE, table.getView().findViewById(R.id.layout_empty_data).getVisibility());
        // A row click opens the team screen with that row's team key.
        assertEquals("t2", clickAndNextStarted(list.getChildAt(1)).getStringExtra(ActivityTeamDetail.EXTRA_TEAM_KEY));

        View removedRow = list.getChildAt(1);
        FirebaseFirestore.getInstance().collection("competition-detail-teamsranking").document("k1").delete();
        FirebaseFirestore.getInstance().collection("competition-detail-teamsranking").document("k2").delete();
        idle();
        assertEquals(View.VISIBLE, table.getView().findViewById(R.id.layout_empty_data).getVisibility());
        assertEquals(View.GONE, table.getView().findViewById(R.id.layout_ranking).getVisibility());
        // A row held from before the deletion no longer starts an activity when clicked.
        assertNull(clickAndNextStarted(removedRow));
    }

    @Test
    public void statisticsOfScorersAssistsAndTeamGoalsOpenPlayerAndTeam() throws InterruptedException {
        // The statistics tab has its own pager of goals, assists and team goals.
        ViewPager pager = page(open("pl"), 2).getView().findViewById(R.id.viewpager);
        int[] cells = {R.id.tv_order, R.id.tv_player_name, R.id.tv_team_name, R.id.tv_matchs, R.id.tv_goal_or_assist,
                R.id.tv_avg_per_match};
        View goals = tab(pager, 0).getView();
        RecyclerView list = goals.findViewById(R.id.rv_players);
        assertEquals("Goals Goals/Match", text(goals, R.id.tv_goal_or_assist) + " " + text(goals, R.id.tv_avg_per_match));
        // Players with goals are ordered by goals, and the average is goals over matches: 7 / 4 =
        // 1.75 and 5 / 10 = 0.5, formatted with the default locale. p3 has no goals and is not
        // listed.
        assertEquals("1 Kane Spurs 4 7 " + String.format("%.2f", 1.75f) + "; 2 Salah Liverpool 10 5 " + String.format("%.2f", .5f),
                rows(list, cells));
        // The top row carries a player image view and the second row does not.
        assertNotNull(list.getChildAt(0).findViewById(R.id.img_player));
        assertNull(list.getChildAt(1).findViewById(R.id.img_player));
        Player player = (Player) clickAndNextStarted(list.getChildAt(1)).getSerializableExtra(ActivityPlayerDetail.EXTRA_TEAM_PLAYER);
        assertEquals("Salah", player.getPlayerName());
        // A row bound again to a player with no picture shows none.
        list.setItemAnimator(null);
        set("competition-detail-playersranking", "p1", "competitionDetailKey", "pl", "playerName", "Kane", "teamName", "Spurs",
                "goals", 7, "assists", 1, "matches", 4, "playerImage", "drawable://" + R.mipmap.ic_launcher);
        // The top row loads the drawable named in playerImage.
        assertTrue(loaded((ImageView) list.getChildAt(0).findViewById(R.id.img_player)));
        set("competition-detail-playersranking", "p1", "competitionDetailKey", "pl", "playerName", "Kane", "teamName", "Spurs",
                "goals", 7, "assists", 1, "matches", 4);
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.img_player)).getDrawable());

        View assists = tab(pager, 1).getView();
        assertEquals("Assists", text(assists, R.id.tv_goal_or_assist));
        // Assists are ordered by assists over matches: 6 / 8 = 0.75, 3 / 10 = 0.3 and 1 / 4 =
        // 0.25, and all three players appear.
        assertEquals("1 Rice Arsenal 8 6 " + String.format("%.2f", .75f) + "; 2 Salah Liverpool 10 3 " + String.format("%.2f", .3f)
                + "; 3 Kane Spurs 4 1 " + String.format("%.2f", .25f), rows((RecyclerView) assists.findViewById(R.id.rv_players), cells));

        list = tab(pager, 2).getView().findViewById(R.id.rv_teams);
        // Teams are ordered by goals, with goals per match of 25 / 10 = 2.5 and 20 / 10 = 2.
        assertEquals("1 Chelsea 10 25 " + String.format("%.2f", 2.5f) + "; 2 Arsenal 10 20 " + String.format("%.2f", 2f),
                rows(list, R.id.tv_order, R.id.tv_team_name, R.id.tv_matchs, R.id.tv_goal_or_assist, R.id.tv_avg_per_match));
        assertEquals("t2", clickAndNextStarted(list.getChildAt(0)).getStringExtra(ActivityTeamDetail.EXTRA_TEAM_KEY));
        set("competition-detail-teamsranking", "k3", "competitionDetailKey", "pl", "position", 3, "teamName", "Hull", "goals", 0);
        // k3 has no played field, so its matches cell reads 0 and its average is formatted as
        // 0.00.
        assertEquals("3 Hull 0 " + String.format("%.2f", 0f), rows(list, R.id.tv_order, R.id.tv_team_name, R.id.tv_matchs,
                R.id.tv_avg_per_match).split("; ")[2]);

        pager = page(open("cup"), 1).getView().findViewById(R.id.viewpager);
        // The cup has no rankings, so every statistics page shows its empty view.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, tab(pager, i).getView().findViewById(R.id.layout_empty_data).getVisibility());
        }
    }

    private static MenuItem star(CompetitionActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_favourite);
    }

    private static int favouriteIcon(CompetitionActivity activity) {
        // The resource id the star's drawable was created from tells which icon is set.
        return shadowOf(star(activity).getIcon()).getCreatedFromResId();
    }

    private static void tapStar(CompetitionActivity activity) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_favourite, 0);
        idle();
    }

    @Test
    public void favouriteStarShowsTheStoredStateAndAddsAndRemoves() {
        // Stores the favourites JSON directly, with cup already a favourite.
        context.getSharedPreferences("favourite_share_preference", Context.MODE_PRIVATE).edit()
                .putString("key_favourite_competition", "[{\"key\":\"cup\",\"competitionName\":\"FA\"}]").commit();
        assertEquals(R.drawable.ic_fav_white, favouriteIcon(open("cup")));

        CompetitionActivity activity = open("pl");
        assertEquals(R.drawable.ic_fav_border, favouriteIcon(activity));
        tapStar(activity);
        // The toast uses the competitionName (EPL), not the name.
        assertEquals("EPL added to favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav_white, favouriteIcon(activity));
        String stored = context.getSharedPreferences("favourite_share_preference", Context.MODE_PRIVATE)
                .getString("key_favourite_competition", "");
        // Adding pl keeps the earlier cup entry beside it.
        assertTrue(stored, stored.contains("\"key\":\"cup\"") && stored.contains("\"key\":\"pl\""));

        tapStar(activity);
        assertEquals("EPL removed from favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav_border, favouriteIcon(activity));
        stored = context.getSharedPreferences("favourite_share_preference", Context.MODE_PRIVATE)
                .getString("key_favourite_competition", "");
        assertFalse(stored, stored.contains("\"key\":\"pl\""));
    }

    private static String languages(CompetitionActivity activity, int tab) {
        return items((Spinner) page(activity, tab).getView().findViewById(R.id.spinner_competition));
    }

    @Test
    public void newsOfTheCompetitionOrTheFallbackFeed() {
        // pl's news document has both English and French feeds.
        assertEquals("English French", languages(open("pl"), 3));
        // Opened again, the feeds come from the cache before the competition does.
        assertEquals("English French", languages(open("pl"), 3));
        CompetitionActivity cup = open("cup");
        // With no news document, the cup falls back to a single English feed and hides the
        // language chooser.
        assertEquals("English", languages(cup, 2));
        assertEquals(View.GONE, cup.findViewById(R.id.layout_language).getVisibility());
    }

    @Test
    public void tabsStopListeningWhenStoppedAndWhenTheScreenCloses() {
        ActivityController<CompetitionActivity> controller = Robolectric.buildActivity(CompetitionActivity.class,
                new Intent(context, CompetitionActivity.class).putExtra(CompetitionActivity.EXTRA_COMPETITION_KEY, "pl")).setup();
        idle();
        // The adapters are captured now so that their counts can be checked after stop and
        // destroy.
        RecyclerView.Adapter<?> matches = ((RecyclerView) page(controller.get(), 0).getView().findViewById(R.id.rv_matches)).getAdapter();
        RecyclerView.Adapter<?> table = ((RecyclerView) page(controller.get(), 1).getView().findViewById(R.id.rv_rankings)).getAdapter();
        ViewPager statistics = page(controller.get(), 2).getView().findViewById(R.id.viewpager);
        RecyclerView.Adapter<?> teams = ((RecyclerView) tab(statistics, 2).getView().findViewById(R.id.rv_teams)).getAdapter();
        RecyclerView.Adapter<?> assists = ((RecyclerView) tab(statistics, 1).getView().findViewById(R.id.rv_players)).getAdapter();
        // The lists must still follow Firestore after a stop and restart.
        controller.pause().stop().start().resume();
        idle();
        set("competition-detail-playersranking", "p4", "competitionDetailKey", "pl", "playerName", "Son", "assists", 2, "matches", 3);
        set("competition-detail-teamsranking", "k3", "competitionDetailKey", "pl", "position", 3, "teamName", "Hull", "goals", 1);
        // After the restart, the captured assists and teams adapters keep their old counts of 3
        // and 2, the assists page fetched again shows four players, and the table adapter picks up
        // k3.
        assertEquals(3, assists.getItemCount());
        assertEquals(2, teams.getItemCount());
        assertEquals(4, ((RecyclerView) tab(statistics, 1).getView().findViewById(R.id.rv_players)).getAdapter().getItemCount());
        assertEquals(3, table.getItemCount());

        // After destroy, the writes below must not reach the table or the matches adapters.
        controller.pause().stop().destroy();
        set("competition-detail-teamsranking", "k4", "competitionDetailKey", "pl", "position", 4, "teamName", "Hull", "goals", 1);
        set("matches", "m26", "key", "m26", "competitionDetailKey", "pl", "round", 2, "time", T + 5 * DAY, "homeName", "Derby", "awayName", "Stoke");
        assertEquals(3, table.getItemCount());
        assertEquals(2, matches.getItemCount());
    }

    @Test
    public void bannerWhenLoadedAndInterstitialOnEveryEighthLoad() {
        // With the stored count at 7, the first launch below shows no interstitial and the second
        // one does.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("key_count_to_show_interstitial_ads", 7).commit();
        CompetitionActivity activity = open("pl");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        open("pl");
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial != null && interstitial.isShowing());

        // With this system property set, the banner's view is hidden.
        System.setProperty("stand.ads.fail", "3");
        assertEquals(View.GONE, open("pl").findViewById(R.id.adView).getVisibility());
    }
}
