/*
 * Drives the app's start screen by screen and records each one. start() points the app at the stub
 * server, binds the declared services and takes the launch intent from the manifest. It then
 * builds each activity from the intent the previous one started and lets
 * StartSupport.runUntilNextActivity run the main looper until a new intent appears. dump() and
 * collectTexts() turn each screen into files under OUT, named by step so they sort in launch
 * order.
 */
package com.vellalor.league;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

/**
 * The program's start, run in Robolectric (its Android host): `mvn -q test -Pstart`.
 * Starts the stand-in server, points the app at it, creates the real Application, launches the
 * launcher activity from the manifest as the launcher does, follows each activity it starts for a
 * few steps, and writes what each screen shows to target/start/ (visible texts and a PNG).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    /**
     * Relative to the working directory; start() creates it before the first dump writes into it.
     */
    static final File OUT = new File("target/start");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // a device has an Android id (the update check sends it); Robolectric's host has none
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5a3c9e1f7b2d4068");
        // Must come before the launch so the app's API setting and its rebuilt clients use the
        // server's address; the returned base URL is only printed.
        System.out.println("Stand-in server: " + StartSupport.pointAtStubServer());
        StartSupport.bindDeclaredServices();
        // The manifest's launcher entry; if none is declared the loop below never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most start.steps screens (default 4, so files 01 to 04); the chain also ends when a
        // screen starts nothing within the wait and next comes back null.
        for (int step = 1; step <= Integer.getInteger("start.steps", 4) && intent != null; step++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the started intent gives the new activity the extras the previous screen put
            // on it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            Activity activity = controller.get();
            // Wait per screen in milliseconds from the start.wait property, 8000 by default.
            Intent next = StartSupport.runUntilNextActivity(activity, Long.getLong("start.wait", 8000L));
            // Dumped after the wait, so the files show the screen once its background work has had
            // time to finish, even when it started nothing.
            dump(step, activity);
            intent = next;
        }
        System.out.println("Screens written to " + OUT.getAbsolutePath());
    }

    static void dump(int step, Activity activity) throws Exception {
        // For example step 3 with SplashActivity gives 03-SplashActivity.txt and
        // 03-SplashActivity.png.
        String name = String.format("%02d-%s", step, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder(activity.getClass().getName()).append('\n');
        collectTexts(root, texts);
        try (PrintWriter w = new PrintWriter(new File(OUT, name + ".txt"), StandardCharsets.UTF_8.name())) {
            w.print(texts);
        }
        System.out.print("== " + name + "\n" + texts);
        // A decor view that was never laid out has zero size; 1080 by 1920 keeps createBitmap from
        // failing on a zero dimension.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this draw real pixels rather than an
        // empty bitmap.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void collectTexts(View view, StringBuilder out) {
        // INVISIBLE and GONE both end the walk here, so nothing inside a hidden container is
        // written.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are collected as
        // well.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        // Depth first in child order, so texts come out roughly in the order the layout declares
        // them.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
