/*
 * Follows one path through binding. It reads the six-character bind code from Mine's bind dialog
 * and opens the new-user tasks from Home's subMenu3. It starts the bind task there, then submits a
 * blank code, a wrong code and the right one. The store must end with wx_bound set to 1 and the
 * new money value.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** Binding the official account: Mine shows my bind code; the new-user task "绑定公众号" takes it. */
@RunWith(RobolectricTestRunner.class)
public class BindWechatActivityTest {

    @Test
    public void bindCodeFromMineCompletesTheBindTask() {
        AppHost host = AppStart.toMain();
        host.click(AppStart.tab(host, 4).findViewById(R.id.bindwx));
        String code = ((TextView) host.dialog().findViewById(R.id.codeNum)).getText().toString();
        assertEquals(6, code.length());
        host.click(host.dialog().findViewById(R.id.sure));
        host.click(AppStart.tab(host, 0).findViewById(R.id.subMenu3));
        NewUserActivity tasks = host.top(NewUserActivity.class);
        // The row helper from MainChild2FragmentTest finds the task row by its title text.
        host.click(MainChild2FragmentTest.row(tasks.getWindow().getDecorView(), "绑定公众号").findViewById(R.id.go));
        BindWechatActivity bind = host.top(BindWechatActivity.class);
        assertTrue(AppStart.shows(bind.getWindow().getDecorView(), "+0.50"));
        EditText input = bind.findViewById(R.id.input);
        // Spaces only count as no code and give the toast.
        input.setText("  ");
        host.click(bind.findViewById(R.id.bind));
        assertEquals("请输入绑定码", host.toast());
        // The wrong code is made to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000. Failure keeps the bind screen on top.
        input.setText("000000".equals(code) ? "111111" : "000000");
        host.click(bind.findViewById(R.id.bind));
        host.top(BindWechatActivity.class);
        input.setText(code);
        host.click(bind.findViewById(R.id.bind));
        host.top(NewUserActivity.class);
        assertEquals(1, host.server.store().currentUser().get("wx_bound").getAsInt());
        // The final 12.70 includes the +0.50 reward shown on the bind screen.
        assertEquals("12.70", host.server.store().currentUser().get("money").getAsString());
    }
}
