/*
 * Opens whatever activity the manifest marks as the launcher, with a fresh state and the stub
 * server running, and expects the welcome screen with the privacy dialog over it. It then draws
 * the screen, a dimming layer and the dialog into one bitmap and saves it as a PNG.
 */
package com.dalvania.gsfg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.dalvania.gsfg.StubServer;
import com.dalvania.gsfg.dialog.PrivacyDialog;
import com.shengshixincai.ditu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the manifest's launcher entry on a first run, with the stub API server up. Also the
 * README's start command, so it writes what the screen shows to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void launcherShowsAppNameAndPrivacyDialogOnFirstRun() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the launch intent checks the manifest entry itself, instead of
        // building WelcomeActivity by name.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(WelcomeActivity.class, launcher);
        assertEquals("世界地图", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        View screen = activity.getWindow().getDecorView();
        View dialogView = dialog.getWindow().getDecorView();
        // Native graphics mode makes Robolectric draw real pixels, so the bitmap takes the decor
        // view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // An alpha of 0x99, which is 153 of 255 or about 60 %, darkens the screen behind the
        // dialog.
        canvas.drawARGB(0x99, 0, 0, 0);
        // Moves the origin so the dialog is centred. For example, a 320 by 470 screen and a 280 by
        // 200 dialog give an offset of 20 by 135.
        canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
        dialogView.draw(canvas);
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen written to " + file.getAbsolutePath());
    }
}
