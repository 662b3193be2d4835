/*
 * Checks the splash screen's start-up work and the way notifications are routed. Splash subscribes
 * to the package-name topic unless notifications are off. It looks up and stores a country code
 * only when none is stored. After a delay it opens home, passing any notification extras along.
 * Home then sends each notification type to its target screen, which routed() captures.
 */
package com.talvazo.football.football365.presentation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stand.StandServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        HomeUi.load("{}");
    }

    @Test
    public void launchSubscribesToThePackageTopicStoresTheCountryAndOpensHome() throws Exception {
        // FR is the country the stored code is expected to equal afterwards.
        System.setProperty("stand.country", "FR");
        // Port 0 lets the system pick a free port, and the country URL property then points the
        // app at that local server.
        HttpServer server = StandServer.start(0);
        System.setProperty("football365.cc.url", "http://localhost:" + server.getAddress().getPort() + "/");
        try {
            Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
            // Home is not opened straight away.
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Waits for the background country lookup, up to 500 rounds of idle(10), each sleeping
            // 10 ms of real time.
            HomeUi.until(() -> app.getSharedPreferences("football365_prefs", 0).contains("my_country_code"));
            assertEquals("FR", app.getSharedPreferences("football365_prefs", 0).getString("my_country_code", null));
            assertTrue(app.getSharedPreferences("stand_push", 0).getStringSet("topics", null).contains(app.getPackageName()));

            // A further 2500 ms lets the splash delay pass before home starts and the splash
            // finishes.
            HomeUi.idle(2500);
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
            System.clearProperty("football365.cc.url");
            System.clearProperty("stand.country");
        }
    }

    @Test
    public void aStoredCountryCodeAndTheNotificationsOptOutAreKept() {
        // A stored lower-case code must stay unchanged, and with notifications off the topic set,
        // read as empty when absent, never gains the package name.
        app.getSharedPreferences("football365_prefs", 0).edit().putString("my_country_code", "it").putBoolean("show_notification", false).commit();
        Robolectric.buildActivity(ActivitySplash.class).setup();
        HomeUi.idle(500);
        assertEquals("it", app.getSharedPreferences("football365_prefs", 0).getString("my_country_code", null));
        assertFalse(app.getSharedPreferences("stand_push", 0).getStringSet("topics", new HashSet<>()).contains(app.getPackageName()));
    }

    @Test
    public void anOpenedNotificationIsRoutedByItsType() {
        // A tapped notification arrives as type and data extras on the splash intent.
        Intent push = new Intent(app, ActivitySplash.class).putExtra("type", "NEWS").putExtra("data", "http://localhost/n1");
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, push).setup().get();
        HomeUi.idle(2600);
        Intent home = shadowOf(splash).getNextStartedActivity();
        // The type reaches home under its notification-type extra.
        assertEquals("NEWS", home.getStringExtra(HomeActivity.Companion.getEXTRA_NOTIFICATION_TYPE()));

        // NEWS opens a web page for its link, VERSION_UPDATED opens the store page, MATCH passes
        // its key to match detail, and NEWS data that is not a link starts nothing.
        assertEquals("http://localhost/n1", routed(home).getStringExtra("url_link"));
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                routed(HomeActivity.Companion.createIntent(app, "VERSION_UPDATED", "1.22")).getDataString());
        assertEquals("m1", routed(HomeActivity.Companion.createIntent(app, "MATCH", "m1")).getStringExtra(MatchDetailActivity.EXTRA_MATCH_KEY));
        assertNull(routed(HomeActivity.Companion.createIntent(app, "NEWS", "no-link")));
    }

    /**
     * Builds a fresh home activity from the intent and returns the first activity it starts, or
     * null if it starts none.
     */
    private static Intent routed(Intent intent) {
        return shadowOf(Robolectric.buildActivity(HomeActivity.class, intent).setup().get()).getNextStartedActivity();
    }
}
