package com.dralero.mission.widget.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.common_base.utils.SharedPreferencesUtils;
import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.activity.TaskDetailUserActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import standin.host.AppHost;
import standin.server.Store;

/** The floating window of a claimed task: its steps, and its end when the task's time is up. */
@RunWith(RobolectricTestRunner.class)
public class SmallTaskServiceTest {

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Claims the first recommended task on Home and answers its name. */
    private static String claimFirstTask(AppHost host) {
        RecyclerView recommended = AppStart.tab(host, 0).findViewById(R.id.recyclerView);
        String name = ((TextView) recommended.getChildAt(0).findViewById(R.id.taskTitle)).getText().toString();
        host.click(recommended.getChildAt(0));
        host.click(host.top(TaskDetailUserActivity.class).findViewById(R.id.layout1Menu1));
        host.click(host.dialog().findViewById(R.id.sure));
        return name;
    }

    @Test
    public void withoutTheOverlayPermissionNoWindowOpens() {
        AppHost host = AppStart.toMain();
        claimFirstTask(host);
        assertFalse(SharedPreferencesUtils.getWindowOrderId(host.app).isEmpty());
        assertNull(host.service(SmallTaskService.class));
    }

    @Test
    public void claimedTaskShowsItsStepsUntilItsTimeIsUp() {
        ShadowSettings.setCanDrawOverlays(true);
        AppHost host = AppStart.toMain();
        String name = claimFirstTask(host);
        assertNotNull(host.service(SmallTaskService.class));

        WindowManager wm = (WindowManager) host.app.getSystemService(Context.WINDOW_SERVICE);
        View window = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.smallName) != null) {
                window = v;
            }
        }
        assertEquals(name, ((TextView) window.findViewById(R.id.smallName)).getText().toString());
        tap(window.findViewById(R.id.topLayout));
        JsonObject task = null;
        for (JsonElement e : host.server.store().get("task").getAsJsonArray("tasks")) {
            if (name.equals(Store.str(e.getAsJsonObject(), "name", ""))) {
                task = e.getAsJsonObject();
            }
        }
        String firstStep = task.getAsJsonArray("step").get(0).getAsJsonObject().get("content").getAsString();
        assertTrue(AppStart.shows(window, "第1步"));
        assertTrue(AppStart.shows(window, firstStep));
        int steps = 1 + task.getAsJsonArray("step").size() + task.getAsJsonArray("cut").size() + task.getAsJsonArray("user_info").size();
        assertTrue(AppStart.shows(window, "第" + steps + "步"));
        for (JsonElement info : task.getAsJsonArray("user_info")) {
            assertTrue(AppStart.shows(window, info.getAsJsonObject().get("title").getAsString()));
        }
        host.click(window.findViewById(R.id.close));
        assertEquals(View.GONE, window.findViewById(R.id.infoLayout).getVisibility());

        host.advance(host.server.store().get("task").getAsJsonObject("settings").get("hold").getAsLong() * 1000);
        assertNull(host.service(SmallTaskService.class));
    }
}
