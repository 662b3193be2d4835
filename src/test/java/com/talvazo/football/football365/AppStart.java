/*
 * start picks Robolectric's graphics mode from the host OS, unless a mode was already given. It
 * then runs Host as a separate JUnit run so the property is set before Host's runner starts, and
 * prints Host's failures before asserting success. Host launches the manifest's launcher activity
 * and waits until that activity starts the next one. It then builds HomeActivity from that intent
 * and prints the visible texts at each step.
 */
package com.talvazo.football.football365;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.talvazo.football.football365.presentation.home.HomeActivity;
import com.talvazo.football.football365.presentation.home.HomeUi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stand.StandServer;

/**
 * Runs the app the way its host does: FootballApp and the launcher activity on the sample data, with the
 * stand-in server; prints what the splash and then the home screen show, and saves target/home.png where
 * Robolectric's native graphics run (not part of the normal test run).
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
public class AppStart {

    @Test
    public void start() {
        String os = System.getProperty("os.name") + "/" + System.getProperty("os.arch");
        // NATIVE is chosen for Linux or Windows on amd64 or x86_64, and for any Mac. For example,
        // "Linux/amd64" matches, while "Linux/aarch64" does not and gets LEGACY.
        boolean nativeGraphics = os.matches("(?i)(linux|windows.*)/(amd64|x86_64)|mac.*/.*");
        // A graphics mode passed explicitly on the command line always wins over the guess.
        System.setProperty("robolectric.graphicsMode", System.getProperty("robolectric.graphicsMode", nativeGraphics ? "NATIVE" : "LEGACY"));
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp")
    @LooperMode(LooperMode.Mode.PAUSED)
    public static class Host {
        @Test
        public void run() throws Exception {
            // The sample data is only a default, so a firestore.data path set by the caller is
            // kept.
            if (System.getProperty("firestore.data") == null) {
                System.setProperty("firestore.data", "stubs/sample-data.json");
            }
            try {
                // The port defaults to 8365. A BindException here is treated as an already-running
                // server, and the run carries on.
                StandServer.start(Integer.parseInt(System.getProperty("stand.server.port", "8365")));
            } catch (BindException alreadyRunning) {
                System.out.println("StandServer already running");
            }
            // The splash class is not hard-coded. It comes from the manifest's launcher entry, as
            // it would on a device.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> splashClass = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible.
            Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
            HomeUi.idle(500);
            print("Splash", splash);

            Intent next = null;
            // The loop polls at most 100 times, each time advancing 100 ms of looper time, so the
            // splash gets up to 10 seconds of simulated time to start the next activity.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            // Both conditions must hold: the splash started an activity, and the splash is itself
            // finishing.
            assertTrue("the splash handed over to home", next != null && splash.isFinishing());
            // Home is built from the splash's own intent, so it gets whatever extras the splash
            // put in.
            Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            HomeUi.idle(3000);
            print("Home", home);

            // Only NATIVE mode draws real pixels, so in LEGACY mode the screenshot is skipped.
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                View root = home.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size, which is the configured screen
                // in pixels.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                new File("target").mkdirs();
                try (OutputStream out = new FileOutputStream("target/home.png")) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: target/home.png");
            }
        }

        private static void print(String screen, Activity activity) {
            System.out.println("== " + screen + " ==");
            // Empty strings are filtered out, so only the texts that have content are printed.
            HomeUi.texts(activity.getWindow().getDecorView()).stream().filter(t -> !t.isEmpty()).forEach(System.out::println);
        }
    }
}
