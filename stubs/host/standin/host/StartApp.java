/*
 * Host stand-in (Robolectric, this app's host here): the start command. Starts the server
 * stand-in, launches the app from its manifest (its Application, then its launcher activity),
 * answers the first-run consent and permission prompts as a user who agrees, lets the app settle,
 * prints each activity reached and saves a screenshot of the last screen to target/start-screen.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Ddevice=<id>]
 * (-Ddevice gives the device id; device-10001 is a device the server stand-in knows.)
 */
package standin.host;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String device = System.getProperty("device");
        if (device != null && !device.isEmpty()) {
            android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID, device);
        }
        AppHost host = AppHost.launch();
        for (int step = 0; step < 5; step++) {
            Dialog dialog = host.dialog();
            int sure = host.app.getResources().getIdentifier("sure", "id", host.app.getPackageName());
            if (dialog != null && dialog.isShowing() && dialog.findViewById(sure) != null) {
                host.click(dialog.findViewById(sure));
                continue;
            }
            ShadowActivity.PermissionsRequest request = host.top() == null ? null : shadowOf(host.top()).getLastRequestedPermission();
            if (request != null) {
                try {
                    host.answerPermissions(true);
                    continue;
                } catch (AssertionError alreadyAnswered) {
                    // nothing waiting
                }
            }
            break;
        }
        for (String name : host.reached) {
            System.out.println("reached: " + name);
        }
        if (host.top() != null) {
            File shot = host.screenshot(new File("target/start-screen.png"));
            System.out.println("screenshot of " + host.top().getClass().getSimpleName() + ": " + shot.getAbsolutePath());
        } else {
            System.out.println("no screen is open");
        }
    }
}
