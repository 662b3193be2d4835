package com.talvazo.football.football365.presentation.home;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Small helpers for the home screen tests: data, waiting, and the texts a screen shows. */
public final class HomeUi {
    private HomeUi() {}

    /** Gives the Firestore replacement its documents; single quotes stand for double quotes. */
    public static void load(String json) {
        FirebaseFirestore.load(json.replace('\'', '"'));
    }

    /** Runs the main thread for the given time while background work (network, parser) goes on. */
    public static void idle(long millis) {
        for (long t = 0; t <= millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Draws frames for the given time, which steps scrolls and slides (Robolectric draws none itself). */
    public static void frames(View root, long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (long t = 0; t <= millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.getRootView().draw(canvas);
        }
        idle(50);
    }

    /** Runs the main thread until the condition holds, for at most five seconds of real time. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) idle(10);
        idle(50);
    }

    /** The texts of the text views on screen under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The first text view on screen with this text. */
    public static TextView withText(View view, String text) {
        if (!onScreen(view)) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text, as a user does: the nearest view with a click listener gets the click. */
    public static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no '" + text + "' in " + texts(root));
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle(100);
    }
}
