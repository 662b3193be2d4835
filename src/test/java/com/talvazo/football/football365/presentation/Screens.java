/*
 * Static helpers that the screen tests use to drive Robolectric's main looper and to read state
 * off views, pagers, tab layouts, spinners and recycler rows. idle advances the main looper's
 * clock by 600 ms and runs whatever is due; tab and loaded call it so that views reflect pending
 * work before they are read. listeners reads the private mListeners list of the FirebaseFirestore
 * instance by reflection.
 */
package com.talvazo.football.football365.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests read off the screens. */
public class Screens {
    /** How many snapshot listeners the Firestore stand-in holds. */
    public static int listeners() throws Exception {
        // The list is a private field, so it is reached by reflection; getDeclaredField throws if
        // the field is absent.
        Field listeners = FirebaseFirestore.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(FirebaseFirestore.getInstance())).size();
    }

    public static void idle() {
        // Advances the paused main looper by 600 ms, running every task due within that span,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static Fragment tab(ViewPager pager, int index) {
        // Switches pages without animation, then idles so the page's fragment exists before it is
        // fetched.
        pager.setCurrentItem(index, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** Texts of the views with this id under view, in layout order. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // A view counts when its id matches and it is a TextView; each view is checked before its
        // children, which gives depth-first layout order.
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The tab titles, or the spinner's items, joined by spaces. */
    public static String titles(TabLayout tabs) {
        StringBuilder shown = new StringBuilder();
        // Every title after the first is preceded by one space, so tabs A, B and C give "A B C".
        for (int i = 0; i < tabs.getTabCount(); i++) shown.append(i > 0 ? " " : "").append(tabs.getTabAt(i).getText());
        return shown.toString();
    }

    public static String items(Spinner spinner) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) shown.append(i > 0 ? " " : "").append(spinner.getAdapter().getItem(i));
        return shown.toString();
    }

    /** Whether the image loader's background load reached the view within a few seconds. */
    public static boolean loaded(ImageView image) throws InterruptedException {
        // Polls up to 50 times, sleeping 50 ms and idling the main looper each time so that a
        // result posted to the main thread gets applied; the loop stops early once a
        // BitmapDrawable is set.
        for (int i = 0; i < 50 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            idle();
        }
        return image.getDrawable() instanceof BitmapDrawable;
    }

    public static View row(View root, int list, int position) {
        // Gives null when the layout manager has no view laid out at that position.
        return ((RecyclerView) root.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    public static Intent nextStarted() {
        // Takes the next activity start recorded for the application, or null when there was none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
