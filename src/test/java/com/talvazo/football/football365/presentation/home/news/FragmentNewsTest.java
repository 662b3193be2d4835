/*
 * Checks the news tab: the stored country code chooses which language feed is loaded, articles
 * open their link, and a pull refreshes the feed. A local HTTP server answers each feed path with
 * a one-item RSS document and counts requests per feed. The second test pulls with no active
 * network before any article has loaded and expects the invalid data layout.
 */
package com.talvazo.football.football365.presentation.home.news;

import static org.junit.Assert.assertEquals;
import static com.talvazo.football.football365.presentation.Screens.items;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FragmentNewsTest {

    /** A feed server: /NAME answers a feed whose one article is "NAME headline". */
    private static HttpServer feeds(Map<String, Integer> hits) throws Exception {
        // Binds to the loopback address on port 0 so the system picks a free port; the test reads
        // it back to build the feed URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash names the feed, so "/fr" serves the feed "fr".
            String feed = exchange.getRequestURI().getPath().substring(1);
            // Counts requests per feed; the map is concurrent because the server handles requests
            // off the test thread.
            hits.merge(feed, 1, Integer::sum);
            byte[] body = ("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>" + feed + "</title><item><title>" + feed
                    + " headline</title><link>http://localhost/" + feed + "/1</link></item></channel></rss>").getBytes(StandardCharsets.UTF_8);
            // The length sent must match the byte count of the UTF-8 body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static void pull(View content) throws Exception {
        // Reads the refresh listener from SwipeRefreshLayout's private field and calls it
        // directly, doing what a pull gesture would trigger.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(content.findViewById(R.id.swipe_layout))).onRefresh();
    }

    @Test
    public void theStoredCountryPicksTheFeedWhoseArticlesOpenAndRefresh() throws Exception {
        Map<String, Integer> hits = new ConcurrentHashMap<>();
        HttpServer server = feeds(hits);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            // Three language feeds point at the local server.
            HomeUi.load("{'news':{'global':{'en':'" + base + "en','fr':'" + base + "fr','de':'" + base + "de'}}}");
            // Country code FR stored before the screen opens must make French the chosen feed.
            RuntimeEnvironment.getApplication().getSharedPreferences("football365_prefs", 0).edit().putString("my_country_code", "FR").commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_news);
            View content = home.findViewById(R.id.fragment_content);
            // Waits for the French article, since the feed is fetched over real HTTP.
            HomeUi.until(() -> HomeUi.withText(content, "fr headline") != null);

            Spinner languages = content.findViewById(R.id.spinner_competition);
            // The spinner lists all three languages, with French selected to match the stored
            // code.
            assertEquals("English French German", items(languages));
            assertEquals("French", languages.getSelectedItem());
            HomeUi.click(content, "fr headline");
            // Opening an article passes its RSS link as the "url_link" extra.
            assertEquals("http://localhost/fr/1", shadowOf(home).getNextStartedActivity().getStringExtra("url_link"));

            // Remembers how often the French feed has been fetched so far, so the refresh can be
            // counted.
            int fetched = hits.get("fr");
            pull(content);
            // Waits for one more request and for the article to be shown again; exactly one new
            // fetch is expected.
            HomeUi.until(() -> hits.get("fr") > fetched && HomeUi.withText(content, "fr headline") != null);
            assertEquals(fetched + 1, (int) hits.get("fr"));
        } finally {
            // Stops the server with no delay, even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aPullWithNoNetworkBeforeAnyArticlesKeepsTheScreen() throws Exception {
        HomeUi.load("{'news':{'global':{'en':'http://localhost:1/en'}}}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no active network info, the device appears offline before the news tab opens.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_news);
        HomeUi.idle(200);
        View content = home.findViewById(R.id.fragment_content);
        // Pulls before any article has loaded; the invalid data layout must stay visible.
        pull(content);
        HomeUi.idle(100);
        assertEquals(View.VISIBLE, content.findViewById(R.id.layout_invalid_data).getVisibility());
    }
}
