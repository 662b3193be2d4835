/*
 * Robolectric tests for the match detail screen. Each test seeds the store from the JSON in DATA
 * and launches the activity either with a match key or with a Match built in the test. launch
 * drives the activity to resumed and then idles, so that asynchronous loads are bound before any
 * assertion. page fetches one of the pager's fragments by tab index: events 0, lineups 1,
 * statistics 2, head-to-head 3, comments 4 and news 5. started captures the Intent a static
 * starter fires, so the starters' extras are exercised too, and the reload test points the app at
 * a local HTTP server through a system property.
 */
package com.talvazo.football.football365.presentation.match_detail;

import static com.talvazo.football.football365.presentation.Screens.idle;
import static com.talvazo.football.football365.presentation.Screens.items;
import static com.talvazo.football.football365.presentation.Screens.loaded;
import static com.talvazo.football.football365.presentation.Screens.row;
import static com.talvazo.football.football365.presentation.Screens.tab;
import static com.talvazo.football.football365.presentation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpServer;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.presentation.login_register.ActivityLoginRegister;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stand.StandServer;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailActivityTest {
    private static final String CREST = "drawable://" + R.mipmap.ic_launcher;
    /**
     * Documents are keyed by collection path and then by document id, written with single quotes
     * that the final replace turns into JSON quotes. Only m1 has events, statistics and
     * head-to-head. e4 belongs to another match and checks filtering by matchKey, l3 and l4 give
     * m3 uneven lineups, and l5 gives m4 a home lineup only. The backslash in c3 is four
     * characters in the source, two in the string and one after JSON parsing.
     */
    private static final String DATA = ("{'matches':{"
            + "'m1':{'key':'m1','home':'t1','homeName':'Arsenal','homeImage':'" + CREST + "','away':'t2','awayName':'Chelsea',"
            + "'awayImage':'" + CREST + "','homeScore':2,'awayScore':1,'matchState':'FT','status':0,'time':1700000000,"
            + "'competitionName':'Premier League','head2head':[{'date':1500000000,'competitionDetail':{'name':'FA Cup'},"
            + "'scores':{'FT':{'home':3,'away':0}}},{'date':1400000000,'competitionDetail':{'name':'League Cup'}}]},"
            + "'m2':{'key':'m2','home':'t3','homeName':'Leeds','away':'t4','awayName':'Hull','status':2,'time':1900000000}},"
            + "'match-events':{"
            + "'e1':{'matchKey':'m1','type':1,'teamKey':'t1','player':{'name':'Saka'},'subPlayer':{'name':'Odegaard'},'minutes':30},"
            + "'e2':{'matchKey':'m1','type':2,'teamKey':'t2','player':{'name':'Rice'},'minutes':12},"
            + "'e3':{'matchKey':'m1','type':3,'teamKey':'t2','minutes':5},"
            + "'e4':{'matchKey':'m9','type':1,'teamKey':'t9','player':{'name':'Other'},'minutes':1}},"
            + "'match-lineups':{"
            + "'l1':{'matchKey':'m1','key':'m1_away','playerList':[{'number':1,'role':'Goalkeeper','player':{'name':'Sanchez'}},"
            + "{'number':null,'role':'Defender','player':{'name':'James'}}]},"
            + "'l2':{'matchKey':'m1','key':'m1_home','playerList':[{'number':22,'role':'Goalkeeper','player':{'name':'Raya'}},"
            + "{'number':2,'role':'Defender','player':{'name':'Saliba'}}]},"
            + "'l3':{'matchKey':'m3','key':'m3_home','playerList':[{'number':1,'role':'Goalkeeper','player':{'name':'Pope'}},"
            + "{'number':5,'role':'Defender','player':{'name':'Burn'}}]},"
            + "'l4':{'matchKey':'m3','key':'m3_away','playerList':[{'number':13,'role':'Goalkeeper','player':{'name':'Ramsdale'}}]},"
            + "'l5':{'matchKey':'m4','key':'m4_home','playerList':[{'number':1,'role':'Goalkeeper','player':{'name':'Pope'}}]}},"
            + "'match-statistics':{"
            + "'s1':{'matchKey':'m1','key':'m1_away','statList':[{'name':'Shots','value':4},{'name':'Corners','value':5}]},"
            + "'s2':{'matchKey':'m1','key':'m1_home','statList':[{'name':'Shots','value':12},{'name':'Corners','value':3}]}},"
            + "'match-comments/m1/comments':{"
            + "'c1':{'username':'Ann','user_email':'ann@x.com','content':'Come on','time':1000},"
            + "'c2':{'username':'','user_email':'me@x.com','content':'Great game','time':2000}},"
            + "'match-comments/m2/comments':{'c3':{'username':'Bo','user_email':'bo@x.com','content':'C:\\\\users','time':1}},"
            + "'news':{'t2':{'en':'http://localhost:1/en.xml','fr':'http://localhost:1/fr.xml'},"
            + "'Premier League':{'en':'http://localhost:1/pl.xml','it':'http://localhost:1/it.xml'}}}").replace('\'', '"');

    /**
     * The application context, used to build intents and to resolve the strings the tests expect.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Seeds the store before every test, so each test starts from the collections in DATA.
        FirebaseFirestore.load(DATA);
    }

    /**
     * Calls a static starter against a throwaway host and returns the Intent it asked to start,
     * without launching it. launch then builds the detail screen from that Intent, so the extras
     * each starter writes are what the screen reads.
     */
    private static Intent started(Consumer<Context> start) {
        Activity host = Robolectric.setupActivity(Activity.class);
        start.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * setup moves the activity through create, start and resume. idle then runs queued work, so
     * data requested in those callbacks is on screen when the caller asserts.
     */
    private static ActivityController<MatchDetailActivity> launch(Intent intent) {
        ActivityController<MatchDetailActivity> controller = Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Builds a Match that carries its own data instead of the stored document: home t1, away t2,
     * m1's names and competition, and an empty head-to-head list. The tabs still query the store
     * by the key given.
     */
    private static Match match(String key, String state, int status) {
        Match match = new Match(0, status, "Arsenal", "Chelsea");
        match.setKey(key);
        match.setHome("t1");
        match.setAway("t2");
        match.setMatchState(state);
        match.setCompetitionName("Premier League");
        match.setHead2head(new java.util.ArrayList<>());
        return match;
    }

    /**
     * Returns the fragment at a tab index of the detail pager.
     */
    private static Fragment page(MatchDetailActivity activity, int index) {
        return tab((ViewPager) activity.findViewById(R.id.viewpager), index);
    }

    private static int shown(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from, so icons can be
     * compared with R.drawable ids.
     */
    private static int icon(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensFromAMatchRowAndFromAKeyWithTheHeader() throws InterruptedException {
        // The first launch passes a whole Match with state FT and status 0. It shows the score,
        // hides the start time and loads the home crest.
        Match fromRow = match("m1", "FT", 0);
        fromRow.setHomeScore(2);
        fromRow.setAwayScore(1);
        fromRow.setHomeImage(CREST);
        MatchDetailActivity activity = launch(started(c -> MatchDetailActivity.startMatchDetailActivity(c, fromRow))).get();
        View screen = activity.findViewById(android.R.id.content);
        assertEquals("Arsenal", text(screen, R.id.tv_home_name));
        assertEquals("Chelsea", text(screen, R.id.tv_away_name));
        assertEquals("2 - 1", text(screen, R.id.tv_score));
        assertEquals("FT", text(screen, R.id.tv_status));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_start_time).getVisibility());
        assertTrue(loaded((ImageView) activity.findViewById(R.id.img_home)));

        // The second launch passes only the key m2, whose stored status 2 hides the score and
        // shows the kick-off time, with the date in the status field. Stored times are in seconds,
        // so 1900000000 is expected as 1900000000000 milliseconds.
        screen = launch(started(c -> MatchDetailActivity.startMatchDetailActivity(c, "m2"))).get().findViewById(android.R.id.content);
        assertEquals("Leeds", text(screen, R.id.tv_home_name));
        assertEquals("Hull", text(screen, R.id.tv_away_name));
        assertEquals(DateTimeUtils.getTimeString(1900000000000L), text(screen, R.id.tv_start_time));
        assertEquals(DateTimeUtils.getDateString(1900000000000L), text(screen, R.id.tv_status));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_score).getVisibility());
    }

    @Test
    public void unknownKeyClosesTheScreen() {
        // nope is not in the matches collection, so loading by key fails and the screen finishes
        // with the generic error toast.
        MatchDetailActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra(MatchDetailActivity.EXTRA_MATCH_KEY, "nope")).get();
        assertTrue(activity.isFinishing());
        assertEquals(context.getString(R.string.something_went_wrong_please_try_again_later), ShadowToast.getTextOfLatestToast());
    }

    private static MatchDetailActivity open(Match match) {
        // Puts the whole Match in EXTRA_MATCH instead of a key.
        return launch(new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra(MatchDetailActivity.EXTRA_MATCH, match)).get();
    }

    @Test
    public void liveEventsByMinuteOnTheirTeamsSide() {
        Fragment events = page(open(match("m1", "FT", 0)), 0);
        View card = row(events.getView(), R.id.rv_live_event, 0);
        assertEquals("12", text(card, R.id.tv_minutes));
        assertEquals("Rice", text(card, R.id.tv_player_name));
        assertEquals(R.drawable.icon_yellow_card, icon(card, R.id.img_event));
        assertEquals(View.GONE, shown(card, R.id.tv_sub_player_name));
        assertEquals(View.LAYOUT_DIRECTION_RTL, card.findViewById(R.id.layout_event).getLayoutDirection());
        View goal = row(events.getView(), R.id.rv_live_event, 1);
        assertEquals("30", text(goal, R.id.tv_minutes));
        assertEquals("Saka", text(goal, R.id.tv_player_name));
        assertEquals("Assist: Odegaard", text(goal, R.id.tv_sub_player_name));
        assertEquals(View.VISIBLE, shown(goal, R.id.tv_sub_player_name));
        assertEquals(R.drawable.icon_goal, icon(goal, R.id.img_event));
        assertEquals(View.LAYOUT_DIRECTION_LTR, goal.findViewById(R.id.layout_event).getLayoutDirection());
        assertEquals(2, ((RecyclerView) events.getView().findViewById(R.id.rv_live_event)).getAdapter().getItemCount());
    }

    @Test
    public void noLiveEventsShowsTheMessageForTheStatus() {
        // m5 has no events, so the empty layout shows the message indexed by status: 0 finished, 1
        // playing, 2 too early.
        int[] messages = {R.string.no_event_finished, R.string.no_event_playing, R.string.too_early_message};
        for (int status = 0; status < 3; status++) {
            View view = page(open(match("m5", null, status)), 0).getView();
            assertEquals(View.GONE, view.findViewById(R.id.rv_live_event).getVisibility());
            assertEquals(View.VISIBLE, shown(view, R.id.layout_empty_data));
            assertEquals(view.getContext().getString(messages[status]), text(view, R.id.tv_error_message));
        }
    }

    @Test
    public void lineupsSideBySideWithKeeperShirts() {
        MatchDetailActivity activity = open(match("m1", "FT", 0));
        Fragment lineup = page(activity, 1);
        View keepers = row(lineup.getView(), R.id.rv_lineup, 0);
        assertEquals("22", text(keepers, R.id.tv_home_player_number));
        assertEquals("Raya", text(keepers, R.id.tv_home_player_name));
        assertEquals("Goalkeeper", text(keepers, R.id.tv_home_player_position));
        assertEquals(R.drawable.keeper_shirt, icon(keepers, R.id.img_home_shirt));
        assertEquals("Sanchez", text(keepers, R.id.tv_away_player_name));
        assertEquals(R.drawable.keeper_shirt, icon(keepers, R.id.img_away_shirt));
        View defenders = row(lineup.getView(), R.id.rv_lineup, 1);
        assertEquals("Saliba", text(defenders, R.id.tv_home_player_name));
        assertEquals("N/A", text(defenders, R.id.tv_away_player_number));
        assertEquals("Defender", text(defenders, R.id.tv_away_player_position));
        assertEquals(R.drawable.player_shirt, icon(defenders, R.id.img_away_shirt));

        // m5 at status 2 has no lineups, so the list hides and the too-early message shows.
        View none = page(open(match("m5", null, 2)), 1).getView();
        assertEquals(View.GONE, none.findViewById(R.id.rv_lineup).getVisibility());
        assertEquals(activity.getString(R.string.too_early_message), text(none, R.id.tv_error_message));
    }

    @Test
    public void unevenLineupsShowEveryHomePlayerAndASingleLineupNone() {
        View trailing = row(page(open(match("m3", "FT", 0)), 1).getView(), R.id.rv_lineup, 1);
        assertEquals("Burn", text(trailing, R.id.tv_home_player_name));
        assertEquals("", text(trailing, R.id.tv_away_player_name));
        View single = page(open(match("m4", "FT", 0)), 1).getView();
        assertEquals(View.GONE, single.findViewById(R.id.rv_lineup).getVisibility());
        assertEquals(View.VISIBLE, shown(single, R.id.layout_empty_data));
    }

    @Test
    public void statisticsWithHomeAndAwayValuesAndTheBar() {
        View shots = row(page(open(match("m1", "FT", 0)), 2).getView(), R.id.rv_statistics, 0);
        assertEquals("Shots", text(shots, R.id.tv_stat_name));
        assertEquals("12", text(shots, R.id.tv_stat_home));
        assertEquals("4", text(shots, R.id.tv_stat_away));
        assertEquals(16f, ((LinearLayout) shots.findViewById(R.id.total_value)).getWeightSum(), 0f);
        assertEquals(12f, ((LinearLayout.LayoutParams) shots.findViewById(R.id.home_value).getLayoutParams()).weight, 0f);
    }

    @Test
    public void headToHeadShowsEarlierMeetingsAndNoneWithoutHistory() {
        MatchDetailActivity activity = launch(started(c -> MatchDetailActivity.startMatchDetailActivity(c, "m1"))).get();
        View meeting = row(page(activity, 3).getView(), R.id.rv_head2head, 0);
        assertEquals(DateTimeUtils.getDateString(1500000000000L), text(meeting, R.id.tv_time));
        assertEquals("FA Cup", text(meeting, R.id.tv_competition_name));
        assertEquals("Arsenal", text(meeting, R.id.tv_home_name));
        assertEquals("3 - 0", text(meeting, R.id.tv_score));

        RecyclerView none = page(open(match("m1", "FT", 0)), 3).getView().findViewById(R.id.rv_head2head);
        assertEquals(0, none.getAdapter().getItemCount());
    }

    /**
     * Binds one holder to two positions in turn, the way a recycled row is reused. It returns the
     * holder's view so a test can check that nothing from the first binding remains.
     */
    private static View rebind(Fragment fragment, int list, int first, int second) {
        RecyclerView rv = fragment.getView().findViewById(list);
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, first);
        rv.getAdapter().bindViewHolder(holder, second);
        return holder.itemView;
    }

    @Test
    public void recycledRowsDropTheTextOfTheirLastEvent() {
        MatchDetailActivity activity = launch(started(c -> MatchDetailActivity.startMatchDetailActivity(c, "m1"))).get();
        // Event 1 is the goal with an assist line and event 0 is the card without one, so the
        // assist view must be hidden again.
        assertEquals(View.GONE, shown(rebind(page(activity, 0), R.id.rv_live_event, 1, 0), R.id.tv_sub_player_name));
        // Head-to-head row 0 has an FT score and row 1 has none, so the score text must be cleared
        // to empty.
        assertEquals("", text(rebind(page(activity, 3), R.id.rv_head2head, 0, 1), R.id.tv_score));
    }

    @Test
    public void commentsSignInGateAndPosting() {
        ActivityController<MatchDetailActivity> controller = launch(new Intent(context, MatchDetailActivity.class)
                .putExtra(MatchDetailActivity.EXTRA_MATCH, match("m1", "FT", 0)));
        MatchDetailActivity activity = controller.get();
        Fragment comments = page(activity, 4);
        View view = comments.getView();
        View newest = row(comments.getView(), R.id.rv_comment, 0);
        assertEquals("Great game", text(newest, R.id.tv_message_content_1));
        assertTrue(text(newest, R.id.tv_user_info_1).startsWith("me@x.com("));
        assertEquals(View.GONE, shown(newest, R.id.layout_message_mine));
        assertEquals("Come on", text(row(comments.getView(), R.id.rv_comment, 1), R.id.tv_message_content_1));
        // Signed out, only the sign-in button shows, and tapping it starts the login screen for a
        // result.
        assertEquals(View.VISIBLE, shown(view, R.id.btn_sign_in));
        assertEquals(View.GONE, shown(view, R.id.ll_input_comment));
        view.findViewById(R.id.btn_sign_in).performClick();
        assertEquals(ActivityLoginRegister.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Signing up with the same email as c2, then cycling the activity through restart and
        // resume, lets the screen pick up the signed-in user. The sign-in button goes away and c2
        // moves into the layout for the user's own messages.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@x.com", "secret1");
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(View.GONE, shown(view, R.id.btn_sign_in));
        assertEquals(View.VISIBLE, shown(row(comments.getView(), R.id.rv_comment, 0), R.id.layout_message_mine));
        EditText input = view.findViewById(R.id.ed_comment);
        // An empty input is refused with a toast and nothing is posted.
        view.findViewById(R.id.btn_send).performClick();
        assertEquals("Input text is empty", ShadowToast.getTextOfLatestToast());
        input.setText("What a goal");
        // A real comment is posted. The field is cleared, the toast confirms, and the new comment
        // is listed first as the user's own, bringing the count to three.
        view.findViewById(R.id.btn_send).performClick();
        idle();
        assertEquals("Push comment success", ShadowToast.getTextOfLatestToast());
        assertEquals("", input.getText().toString());
        View posted = row(comments.getView(), R.id.rv_comment, 0);
        assertEquals("What a goal", text(posted, R.id.tv_message_content_2));
        assertEquals(View.VISIBLE, shown(posted, R.id.layout_message_mine));
        assertEquals(3, ((RecyclerView) view.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
    }

    @Test
    public void aCommentWithABackslashIsShownAsWritten() {
        // c3's stored text holds one backslash after JSON parsing and must be shown as is, without
        // further unescaping.
        View comment = row(page(open(match("m2", null, 2)), 4).getView(), R.id.rv_comment, 0);
        assertEquals("C:\\users", text(comment, R.id.tv_message_content_1));
    }

    /**
     * Returns the entries of the news tab's spinner, which here are language names, as one
     * space-separated string.
     */
    private static String languages(MatchDetailActivity activity) {
        return items((Spinner) page(activity, 5).getView().findViewById(R.id.spinner_competition));
    }

    @Test
    public void newsOfTheAwayTeamWhenTheHomeTeamHasNoneElseOfTheLeague() {
        // News is keyed by team key or by competition name. Home t1 has no news, so away t2's
        // feeds give English and French. With the away team changed to t8, which also has none,
        // the Premier League feeds give English and Italian.
        assertEquals("English French", languages(open(match("m1", "FT", 0))));
        Match match = match("m1", "FT", 0);
        match.setAway("t8");
        assertEquals("English Italian", languages(open(match)));
    }

    /**
     * Opens a match and clears old toasts, so a toast left from launching cannot be read as the
     * answer. It then taps reload and polls up to 100 times at 20 ms, about two seconds, for the
     * toast that the background request posts.
     */
    private static String reload(String key) throws InterruptedException {
        MatchDetailActivity activity = open(match(key, "FT", 0));
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void reloadAsksTheMatchServerAndToastsItsAnswer() throws Exception {
        // Port 0 lets the system choose a free port, and the system property hands the server's
        // base address to the app. The finally block stops the server and clears the property for
        // later tests.
        HttpServer server = StandServer.start(0);
        System.setProperty("football365.ec2.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            // For m1 the server's reply text follows Reload success. An empty key gets HTTP 400,
            // and the raw response description follows Reload error.
            assertEquals("Reload success: reload of match m1 requested", reload("m1"));
            assertTrue(reload("").startsWith("Reload error: Response{protocol=http/1.1, code=400"));
        } finally {
            server.stop(0);
            System.clearProperty("football365.ec2.url");
        }
    }
}
