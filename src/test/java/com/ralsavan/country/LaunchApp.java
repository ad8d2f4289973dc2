/*
 * Drives one launch inside a JUnit test. Both servers start first and are stopped in the finally
 * block even when the launch throws. The launcher activity is found through the package manager
 * unless a class name is given, and the screen reached after Screens.follow is written out twice:
 * as an indented text tree through print and as a 480 by 800 PNG. The text tree and the screenshot
 * both come from the final activity's decor view.
 */
package com.ralsavan.country;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import stubserver.ShopServer;
import stubserver.im.ChatServer;

/**
 * Starts the program under Robolectric (README: the start command): starts the server stand-ins,
 * launches the manifest's launcher activity, lets the start chain run, then prints the view tree
 * (ids and texts) of the screen it reached and writes target/launch.png.
 * -Dlaunch.activity=<class> launches another activity; -Dlaunch.seconds=<n> waits longer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        ShopServer server = ShopServer.start();
        // The chat port is read from the shop.chat.port system property and defaults to 18081.
        ChatServer chat = ChatServer.start(Integer.getInteger("shop.chat.port", 18081));
        try {
            // The package restriction limits the launcher query to this application's own
            // activities.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String name = System.getProperty("launch.activity");
            if (name == null || name.isEmpty()) {
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
                // The first match is used; with no match get(0) throws, and the finally block
                // still stops both servers.
                name = found.get(0).activityInfo.name;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            // setup takes the activity through creation to a visible, resumed state before follow
            // runs.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("== launched " + name);
            // launch.seconds defaults to 4, so follow is given 4000 ms; the activity it returns
            // replaces the launched one for the rest of the test.
            activity = Screens.follow(activity, Long.getLong("launch.seconds", 4) * 1000);
            System.out.println("== screen " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            // The decor view is measured and laid out at exactly 480 by 800 before drawing,
            // matching the bitmap size.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if the target folder does not exist,
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: target/launch.png");
        } finally {
            chat.stop();
            server.stop();
        }
    }

    private static void print(View v, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes getResourceEntryName throw, and the numeric
                // id is printed instead.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        // Text is added only when it is non-empty, in double quotes.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Each level of nesting adds two spaces to the indent.
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
