/*
 * Opens the gold account from Mine (tab 4) and checks the 3000 gold balance and its +3000 新人奖励
 * record.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;

/** The gold account from Mine: the gold balance over its records. */
@RunWith(RobolectricTestRunner.class)
public class GoldAccountActivityTest {

    @Test
    public void showsGoldAndItsRecords() {
        AppHost host = AppStart.toMain();
        host.click(AppStart.tab(host, 4).findViewById(R.id.accountLayout2));
        GoldAccountActivity gold = host.top(GoldAccountActivity.class);
        assertEquals("3000", ((TextView) gold.findViewById(R.id.tv_gold)).getText().toString());
        assertTrue(AppStart.shows(gold.findViewById(R.id.recyclerView), "新人奖励"));
        assertTrue(AppStart.shows(gold.findViewById(R.id.recyclerView), "+3000"));
    }
}
