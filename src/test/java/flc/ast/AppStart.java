/*
 * Runs the app's launcher screen under Robolectric with a local HTTP server and a registered media
 * provider in place, then reports what the screen shows. The server and the system property
 * pointing at it are set up before the activity is built. The finally block stops the server
 * whether the start succeeds or throws. printTexts walks the decor view depth first, so texts
 * print in tree order.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import stark.common.api.ResourceServer;

/**
 * The start (README): does what Android's launcher does, under Robolectric. It brings up the
 * stand-ins from stubs/ (the wallpaper resource server on this machine, the media store), starts
 * the manifest's MAIN/LAUNCHER activity, prints the texts on the screen and, where Robolectric's
 * native graphics load, writes target/start-screenshot.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and the real one is read back from
        // getAddress() on the next line.
        HttpServer server = ResourceServer.start(0, new File("stubs/resource-server"));
        // Set before the activity is built, so any code reading stark.api.base during start sees
        // the local server.
        System.setProperty("stark.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        // Registers MediaProvider under the "media" authority, so content calls to the media store
        // reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // getLaunchIntentForPackage picks the manifest's MAIN/LAUNCHER entry and returns null
            // if there is none. asSubclass throws if the class is not an Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives create, start and resume and makes the window visible, so views are
            // measured and laid out before they are read.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the tasks posted to the main looper during start before any text is read.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("Started " + launcher.getName() + ". Texts on the screen:");
            printTexts(root);
            if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
                // The 360×640 dp xhdpi qualifiers mean 2 px per dp, a 720×1280 px display. A root
                // that was never laid out has width 0, and createBitmap throws on that.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/start-screenshot.png");
                // The target directory must already exist, or FileOutputStream throws.
                try (OutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screenshot: " + png.getAbsolutePath());
            } else {
                System.out.println("No screenshot: Robolectric's native graphics are not loaded on this machine ("
                        + System.getProperty("os.arch") + ").");
            }
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so its children are skipped even when
        // they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
