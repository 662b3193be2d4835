/*
 * Drives the home activity under Robolectric and checks what users see and what it starts. Bottom
 * and drawer navigation swap the fragment in the content container, and drawer actions fire
 * intents. Sign-in state flips a menu title, and back presses first close the drawer and then
 * exit. Cache clearing and the interstitial follow values seeded in shared preferences before
 * launch. Each test builds the screen through home(), which runs the main looper a while before
 * checks, and drawer() taps a menu item and hands back the intent it started.
 */
package com.talvazo.football.football365.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.competition.CompetitionActivity;
import com.talvazo.football.football365.presentation.home.competitions.FragmentCompetitions;
import com.talvazo.football.football365.presentation.home.favorites.FragmentFavourites;
import com.talvazo.football.football365.presentation.home.livescores.FragmentLiveScore;
import com.talvazo.football.football365.presentation.home.news.FragmentNews;
import com.talvazo.football.football365.presentation.home.video.FragmentHomeVideos;
import com.talvazo.football.football365.presentation.login_register.ActivityLoginRegister;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Store page link that the share text must end with and that the rate item must open.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.talvazo.football.football365";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Seeds Firestore before every test with one global English news feed entry; HomeUi.load
        // turns the single quotes into JSON double quotes.
        HomeUi.load("{'news':{'global':{'en':'http://localhost:1/rss'}}}");
    }

    private static HomeActivity home() {
        // setup() takes the activity through create, start and resume before any check runs.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // idle(200) steps the main looper at t = 0, 50, 100, 150 and 200, so 250 ms of posted work
        // runs, with short real sleeps between steps for background threads.
        HomeUi.idle(200);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        // Whatever fragment currently sits in the content container; tests compare its class after
        // each navigation.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /**
     * Fires a drawer menu item straight through the navigation menu rather than by tapping its
     * view.
     */
    private static Intent drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.navView)).getMenu().performIdentifierAction(item, 0);
        HomeUi.idle(100);
        // Returns the next started activity intent, or null when the item started nothing; each
        // call takes that intent off the shadow's queue, so earlier starts never leak into later
        // checks.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void bottomAndDrawerSwitchTheSectionsAndDrawerActionsOpenTheirTargets() {
        HomeActivity home = home();
        // Live scores is the section shown on launch.
        assertTrue(shown(home) instanceof FragmentLiveScore);
        BottomNavigationView bottom = home.findViewById(R.id.bottomNavigation);
        bottom.setSelectedItemId(R.id.navigation_competition);
        HomeUi.idle(100);
        assertTrue(shown(home) instanceof FragmentCompetitions);
        // The live switch hides outside live scores and shows again once live scores returns, as
        // checked below.
        assertEquals(View.GONE, home.findViewById(R.id.switchLive).getVisibility());
        bottom.setSelectedItemId(R.id.navigation_favorite);
        HomeUi.idle(100);
        // The favourite bottom item shows the videos fragment, not the favourites list.
        assertTrue(shown(home) instanceof FragmentHomeVideos);
        drawer(home, R.id.drawer_navigation_news);
        assertTrue(shown(home) instanceof FragmentNews);
        drawer(home, R.id.drawer_navigation_live_scores);
        assertTrue(shown(home) instanceof FragmentLiveScore);
        assertEquals(View.VISIBLE, home.findViewById(R.id.switchLive).getVisibility());

        assertEquals(ActivitySettings.class.getName(), drawer(home, R.id.drawer_navigation_settings).getComponent().getClassName());
        // The share item starts a chooser, so the real share intent is the chooser's EXTRA_INTENT
        // extra.
        Intent share = drawer(home, R.id.drawer_navigation_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(PLAY));
        assertEquals(PLAY, drawer(home, R.id.drawer_navigation_rate).getDataString());
        assertEquals("https://sites.example/privacy-policy", drawer(home, R.id.drawer_navigation_privacy_policy).getStringExtra("url_link"));
        // The request-feature item starts a mail intent with its subject filled in.
        Intent mail = drawer(home, R.id.drawer_navigation_request_feature);
        assertEquals("mailto:support@mail.example", mail.getDataString());
        assertEquals("Feature request", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        NavigationView nav = home.findViewById(R.id.navView);
        // The version label sits in the first header view of the navigation drawer.
        assertEquals("Version 1.21.191227", ((TextView) nav.getHeaderView(0).findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void theSignInItemFollowsTheUser() {
        // Creates a user before launch, so the drawer item reads Sign out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        HomeActivity home = home();
        NavigationView nav = home.findViewById(R.id.navView);
        assertEquals("Sign out", nav.getMenu().findItem(R.id.drawer_navigation_sign_out).getTitle());
        // Signing out starts no activity; it clears the current user and relabels the same item
        // Sign in, so a second tap starts the login screen for a result.
        assertNull(drawer(home, R.id.drawer_navigation_sign_out));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sign in", nav.getMenu().findItem(R.id.drawer_navigation_sign_out).getTitle());
        drawer(home, R.id.drawer_navigation_sign_out);
        assertEquals(ActivityLoginRegister.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aMailWithNoMailAppToasts() {
        HomeActivity home = home();
        // checkActivities(true) makes starting an intent with no matching activity throw, so the
        // support mail finds no handler and the activity's fallback toast is what remains.
        shadowOf(app).checkActivities(true);
        drawer(home, R.id.drawer_navigation_support);
        assertEquals(app.getString(R.string.no_email_application_found_please_install_an_email_app_to_continue), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDrawerThenExitsOnASecondPressWithinThreeSeconds() {
        HomeActivity home = home();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        home.findViewById(R.id.btn_hamburger).performClick();
        // Robolectric draws no frames itself, so frames() runs 600 ms of 16 ms frames to let the
        // drawer slide finish.
        HomeUi.frames(drawer, 600);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, the first back press only closes it and does not finish.
        home.onBackPressed();
        HomeUi.frames(drawer, 600);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        // With the drawer closed, a back press shows the exit hint.
        home.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // idle(3100) runs 63 steps of 50 ms, past the three-second window, so the next press
        // counts as a first press again and only the press after it finishes.
        HomeUi.idle(3100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void leavingHomeClearsTheImageCachesOnlyWhenSettingsAskIt() throws Exception {
        // Runs the same flow with clearing off, then on; both rounds share the ImageLoader
        // singleton.
        for (boolean clear : new boolean[]{false, true}) {
            app.getSharedPreferences("football365_prefs", 0).edit().putBoolean("clear_cache_when_exit", clear).commit();
            ImageLoader images = ImageLoader.getInstance();
            // Both caches get one entry each round, so each round starts with both present.
            images.getMemoryCache().put("logo", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            images.getDiskCache().save("http://localhost/logo.png", new ByteArrayInputStream(new byte[]{1}), null);
            HomeActivity home = home();
            // Two quick back presses leave home, and that exit is where clearing is checked.
            home.onBackPressed();
            home.onBackPressed();
            assertTrue(home.isFinishing());
            // With clear false both entries survive; with clear true both are gone.
            assertEquals(!clear, images.getMemoryCache().get("logo") != null);
            assertEquals(!clear, images.getDiskCache().get("http://localhost/logo.png").exists());
        }
    }

    @Test
    public void theInterstitialShowsOnTheEighthLoadOnly() {
        // The counter lives in the package-named preferences; with it at 7 the first launch shows
        // no dialog and the second launch shows the ad.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putInt("key_count_to_show_interstitial_ads", 7).commit();
        home();
        assertNull(ShadowDialog.getLatestDialog());
        home();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != null && ad.isShowing());
    }

    @Test
    public void theDrawerFavouritesShowTheStoredCompetitionsAndTeams() {
        // Stores one favourite competition and one team as JSON arrays before launch, with single
        // quotes swapped for double quotes.
        app.getSharedPreferences("favourite_share_preference", 0).edit()
                .putString("key_favourite_competition", "[{'key':'epl','competitionName':'Premier League','country':'England'}]".replace('\'', '"'))
                .putString("key_favourite_team", "[{'key':'ars','teamName':'Arsenal','country':'England'}]".replace('\'', '"'))
                .commit();
        HomeActivity home = home();
        drawer(home, R.id.drawer_navigation_favorites);
        HomeUi.idle(200);
        assertTrue(shown(home) instanceof FragmentFavourites);
        View content = home.findViewById(R.id.fragment_content);
        assertTrue(HomeUi.texts(content).contains("Premier League"));
        // Tapping the stored competition opens the competition screen.
        HomeUi.click(content, "Premier League");
        assertEquals(CompetitionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        HomeUi.click(content, "Teams");
        // The Teams page must be drawn into view first, because HomeUi.click only finds text views
        // that are shown with a visible area.
        HomeUi.frames(content, 600);
        HomeUi.click(content, "Arsenal");
        // The stored team key is passed on as the team detail extra.
        assertEquals("ars", shadowOf(home).getNextStartedActivity().getStringExtra(ActivityTeamDetail.EXTRA_TEAM_KEY));
    }

    @Test
    public void settingsSwitchTheTopicAndStoreTheChoices() {
        ActivitySettings settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        View notifications = settings.findViewById(R.id.switch_play_when_exit_app);
        // Turning notifications off stores false and drops the package-name topic from the push
        // topics; a second click puts it back.
        notifications.performClick();
        assertFalse(app.getSharedPreferences("football365_prefs", 0).getBoolean("show_notification", true));
        assertFalse(app.getSharedPreferences("stand_push", 0).getStringSet("topics", null).contains(app.getPackageName()));
        notifications.performClick();
        assertTrue(app.getSharedPreferences("stand_push", 0).getStringSet("topics", null).contains(app.getPackageName()));

        // One click on the clear-on-exit switch stores true; the cache button separately clears at
        // once and confirms with a toast.
        settings.findViewById(R.id.switch_clear_cache_when_exit_app).performClick();
        assertTrue(app.getSharedPreferences("football365_prefs", 0).getBoolean("clear_cache_when_exit", false));
        settings.findViewById(R.id.btnClearCache).performClick();
        assertEquals("Cache data cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWebViewOpensItsLinkAndClosesWithoutOne() {
        ActivityWebView page = Robolectric.buildActivity(ActivityWebView.class,
                ActivityWebView.Companion.createIntent(app, "http://localhost/a")).setup().get();
        // The link passed through createIntent is loaded into the web view.
        assertEquals("http://localhost/a", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // An empty link makes the screen finish at once with an error toast.
        ActivityWebView empty = Robolectric.buildActivity(ActivityWebView.class, ActivityWebView.Companion.createIntent(app, "")).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(app.getString(R.string.something_went_wrong_please_try_again_later), ShadowToast.getTextOfLatestToast());
    }
}
