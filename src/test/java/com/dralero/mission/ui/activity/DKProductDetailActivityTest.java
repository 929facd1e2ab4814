/*
 * Joins a free-get product from DK tab 1 once its zone is unlocked. The chain is the detail, a
 * ¥9.90 confirm dialog, the order page, then a balance payment. The test checks both the charged
 * money and the new membership in the store.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild2FragmentTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** A free-get product opened from the DK tab once unlocked: confirming, ordering and paying to join. */
@RunWith(RobolectricTestRunner.class)
public class DKProductDetailActivityTest {

    @Test
    public void joiningAProductConfirmsThenPaysFromTheBalance() {
        AppHost host = AppStart.toMain();
        Store store = host.server.store();
        // A finished unlock order for zone 2 and uid 10001 is added to the store before the DK tab
        // opens. Without it the product would not be unlocked.
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("uid", "10001");
        unlocked.addProperty("lock_id", "2");
        unlocked.addProperty("kind", "unlock");
        unlocked.addProperty("done", 1);
        store.get("lock").getAsJsonArray("orders").add(unlocked);
        View dk = AppStart.tab(host, 1);
        host.click(MainChild2FragmentTest.row(MainChild2FragmentTest.page(host, dk, 1), "打卡免费拿蓝牙耳机"));
        DKProductDetailActivity detail = host.top(DKProductDetailActivity.class);
        assertEquals("马上\n参与", ((TextView) detail.findViewById(R.id.tv_add)).getText().toString());
        host.click(detail.findViewById(R.id.tv_add));
        // Tapping 马上参与 opens a confirm dialog with the price before any order page.
        View confirm = host.dialog().getWindow().getDecorView();
        assertTrue(AppStart.shows(confirm, "¥9.90"));
        host.click(confirm.findViewById(R.id.sure));
        host.click(host.top(DKSubmitOrderActivity.class).findViewById(R.id.tv_submit));
        host.click(host.top(DKProductPayActivity.class).findViewById(R.id.tv_balance));
        host.top(DKPaySuccessActivity.class);
        // The balance falls from 12.50 by 9.90 to 2.60, and zone 2 gains a member record for uid
        // 10001.
        assertEquals("2.60", store.currentUser().get("money").getAsString());
        assertEquals("10001", store.find("lock", "members", "lock_id", "2").get("uid").getAsString());
    }
}
