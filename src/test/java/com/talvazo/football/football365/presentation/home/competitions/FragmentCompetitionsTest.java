/*
 * Drives the competitions tab end to end under Robolectric: top competitions appear grouped by
 * country, and favourites are toggled both on the tab and in a group's dialog. The first test
 * seeds competition data through HomeUi.load and a stored favourites list. It opens the home
 * screen on the competitions item and then checks the shown texts, the stored favourites string,
 * toasts and the intent that was started. The second test drives CompetitionAdapter on its own in
 * a bare Activity, to check that refilling a row does not report a favourite change.
 */
package com.talvazo.football.football365.presentation.home.competitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.presentation.competition.CompetitionActivity;
import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FragmentCompetitionsTest {
    /**
     * The favourites are seeded into and read back from this application's shared preferences,
     * under the same file and key that favourites() uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds one keyed entry of the single-quoted JSON that HomeUi.load takes; group becomes
     * competitionName, the heading shown on the tab, and name is the competition's own label.
     */
    private static String competition(String key, String group, String name, String country, boolean top) {
        return "'" + key + "':{'key':'" + key + "','competitionName':'" + group + "','name':'" + name + "','country':'"
                + country + "','topCompetition':" + top + "}";
    }

    /**
     * Returns the raw stored string, or "" when nothing is saved, so the checks that follow only
     * test whether a key appears in it.
     */
    private String favourites() {
        return app.getSharedPreferences("favourite_share_preference", 0).getString("key_favourite_competition", "");
    }

    /** The favourite checkbox of the row showing this text. */
    private static CheckBox checkBox(View root, String text) {
        // Starts at the view showing the text and climbs parents until one holds a checkBox1, so
        // the result is the nearest enclosing row's box; the text must sit inside such a row.
        View row = HomeUi.withText(root, text);
        while (row.findViewById(R.id.checkBox1) == null) row = (View) row.getParent();
        return row.findViewById(R.id.checkBox1);
    }

    @Test
    public void topCompetitionsByCountryWithFavouritesAndTheGroupDialog() {
        // Four entries are top competitions and "x" is not, so "Hidden League" must stay off the
        // tab; both FA Cup rounds share the "FA Cup" group.
        HomeUi.load("{'competition-details':{" + competition("epl", "Premier League", "Premier League 24/25", "England", true) + ","
                + competition("fa3", "FA Cup", "FA Cup Round 3", "England", true) + ","
                + competition("fa4", "FA Cup", "FA Cup Round 4", "England", true) + ","
                + competition("l1", "Ligue 1", "Ligue 1 24/25", "France", true) + ","
                + competition("x", "Hidden League", "Hidden", "Spain", false) + "}}");
        // commit() writes synchronously, so the stored favourite is in place before the activity
        // below reads it.
        app.getSharedPreferences("favourite_share_preference", 0).edit()
                .putString("key_favourite_competition", "[{\"key\":\"epl\",\"competitionName\":\"Premier League\"}]").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_competition);
        // Lets the fragment switch and data load settle before reading texts.
        HomeUi.idle(300);
        View content = home.findViewById(R.id.fragment_content);
        List<String> texts = HomeUi.texts(content);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("England", "FA Cup", "Premier League", "France", "Ligue 1")));
        assertFalse(texts.contains("Hidden League"));

        // The box is checked only because the stored list holds "epl"; a click then unchecks it,
        // shows the removal toast and drops the key.
        assertTrue(checkBox(content, "Premier League").isChecked());
        checkBox(content, "Premier League").performClick();
        HomeUi.idle(100);
        assertEquals("Premier League removed from favourites", ShadowToast.getTextOfLatestToast());
        assertFalse(favourites().contains("epl"));
        checkBox(content, "Ligue 1").performClick();
        HomeUi.idle(100);
        assertTrue(favourites().contains("l1"));

        // Clicking a group heading opens a dialog listing that group's competitions, so later
        // lookups search the dialog's decor view rather than the tab.
        HomeUi.click(content, "FA Cup");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HomeUi.idle(100);
        checkBox(dialog, "FA Cup Round 4").performClick();
        HomeUi.idle(100);
        assertTrue(favourites().contains("fa4"));
        // Tapping a competition's text, not its box, opens CompetitionActivity with the serialized
        // Competition, which here must be round 3.
        HomeUi.click(dialog, "FA Cup Round 3");
        Competition opened = (Competition) shadowOf(home).getNextStartedActivity().getSerializableExtra(CompetitionActivity.EXTRA_COMPETITION);
        assertEquals("fa3", opened.getKey());
    }

    @Test
    public void aRowRefilledWithAnotherCompetitionReportsNoFavouriteChange() {
        // A plain Activity hosts only the adapter under test, so no home screen logic runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Competition first = new Competition();
        // A favourite first item makes its bound row start checked, so the later update has to
        // uncheck it.
        first.setFavorite(true);
        List<Competition> changed = new ArrayList<>();
        CompetitionAdapter adapter = new CompetitionAdapter(activity, new ArrayList<>(Arrays.asList(first)));
        adapter.setListener(new ICompetitionEventListener() {
            public void onSelectCompetitions(ArrayList<Competition> competitions) {}
            public void onFavoriteChange(Competition competition, boolean isFavorite) { changed.add(competition); }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list and idling makes the RecyclerView lay out and bind the row before the
        // update.
        activity.setContentView(list);
        HomeUi.idle(100);
        // Refills the same row with a non-favourite competition; the box turns unchecked, and the
        // listener must not treat that as the user's change.
        adapter.update(new ArrayList<>(Arrays.asList(new Competition())));
        HomeUi.idle(100);
        assertFalse(((CheckBox) list.findViewById(R.id.checkBox1)).isChecked());
        assertTrue(changed.isEmpty());
    }
}
