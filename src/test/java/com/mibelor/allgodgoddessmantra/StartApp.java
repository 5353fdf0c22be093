/*
 * Runs the manifest's launcher activity, whatever class it is, for three fake seconds and reports
 * the screen it shows. Every visible non-empty text is printed with its view's resource name, and
 * the whole window is drawn into a bitmap written out as a PNG. Native graphics mode is what lets
 * the draw call produce real pixels. The fixed media duration makes the audio resources load as
 * they would during a normal launch.
 */
package com.mibelor.allgodgoddessmantra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as a launcher does, with Robolectric as the host: the launcher activity of the
 * manifest runs for a few seconds, then what the screen shows is printed and saved as
 * target/start.png. Run it with the README's start command; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's decoder: every audio resource lasts four seconds.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is taken from the launch intent's component, so the run follows the manifest
        // rather than naming an activity; asSubclass throws ClassCastException if that class is
        // not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Three fake seconds let startup work and the first animation frames run before the screen
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        System.out.println("Launcher activity: " + launcher.getName() + ", mantra " + MA.selectedMantra);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha,
        // and PNG ignores the quality value of 100.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/start.png");
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views with no id print as "text"; the others print their resource entry name.
            String name = view.getId() == View.NO_ID ? "text"
                    : view.getResources().getResourceEntryName(view.getId());
            System.out.println(name + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
