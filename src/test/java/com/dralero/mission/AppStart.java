package com.dralero.mission;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralero.common_base.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import standin.host.AppHost;
import standin.server.StubServer;

/** Test helper: starts the app from its launcher as a returning user and finds texts on screen. */
public final class AppStart {
    public static final String KNOWN_DEVICE = "device-10001";

    private AppStart() {
    }

    /** Fresh server data; the device is the known user's, consent given and permissions granted. */
    public static AppHost toMain() {
        return toMain(null);
    }

    /** As {@link #toMain()}, with the server's data arranged (when arrange is given) before the app starts. */
    public static AppHost toMain(java.util.function.Consumer<standin.server.Store> arrange) {
        StubServer.start().reset();
        if (arrange != null) {
            arrange.accept(StubServer.start().store());
        }
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, KNOWN_DEVICE);
        SharedPreferencesUtils.saveSafe(app, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        AppHost host = AppHost.launch();
        host.top(MainActivity.class);
        return host;
    }

    /**
     * Chooses tab 0..4 (Home, DK, Welfare, Messages, Mine) in MainActivity's own bottom menu and
     * answers the tab fragment's view.
     */
    public static View tab(AppHost host, int index) {
        MainActivity main = host.top(MainActivity.class);
        host.click(new View[]{main.menu1, main.menu2, main.menu3, main.menu4, main.menu5}[index]);
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().getFragments().get(index);
        return f.getView();
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        return findText(root, text) != null;
    }
}
