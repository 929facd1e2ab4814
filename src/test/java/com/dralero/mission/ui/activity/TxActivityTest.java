/*
 * Drives withdrawal from the Mine tab's tx entry, reading the balance and withdraw_log from the
 * Store after each tap. The user starts with money 12.50, gold 3000 and one daily chance. Amount
 * tile 0 is 10.0 and tile 1 is 29.0. WeChat withdrawals are logged with type "1", Alipay ones with
 * type "2" plus the account, and Alipay first needs an account saved in EditAliActivity.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.host.AppHost;
import standin.server.Store;

/** Withdrawing from Mine: the daily chance or an amount, WeChat or Alipay, and the withdraw records. */
@RunWith(RobolectricTestRunner.class)
public class TxActivityTest {
    private AppHost host;
    private JsonObject me;

    @Before
    public void setUp() {
        host = AppStart.toMain();
        me = host.server.store().currentUser();
    }

    private TxActivity openTx() {
        // Tab 4 is Mine, and its tx view opens the withdraw screen.
        host.click(AppStart.tab(host, 4).findViewById(R.id.tx));
        return host.top(TxActivity.class);
    }

    private JsonArray withdrawals() {
        // withdraw_log is kept under the home data, not on the user.
        return host.server.store().get("home").getAsJsonArray("withdraw_log");
    }

    private JsonObject lastWithdrawal() {
        return withdrawals().get(withdrawals().size() - 1).getAsJsonObject();
    }

    @Test
    public void withdrawsTheDailyChanceToWeChat() {
        TxActivity tx = openTx();
        assertEquals("12.50", tx.tvYue.getText().toString());
        assertEquals("可用金币:3000,可兑换0.30", tx.tvYueMessage.getText().toString());
        assertEquals("1次", tx.tvMiaoNum.getText().toString());
        // Submitting straight away takes the daily chance: 0.30 out of 12.50 leaves 12.20, tx_num
        // drops to 0 and the screen finishes.
        host.click(tx.tvSubmit);
        assertTrue(tx.isFinishing());
        assertEquals("12.20", Store.str(me, "money", ""));
        // The default of -1 makes a missing tx_num fail instead of matching 0.
        assertEquals(0, Store.num(me, "tx_num", -1));
        assertEquals("1", Store.str(lastWithdrawal(), "type", ""));
        assertEquals("0.30", Store.str(lastWithdrawal(), "money", ""));
    }

    @Test
    public void refusesAnAmountAboveTheBalanceAndASecondTap() {
        TxActivity tx = openTx();
        host.click(tx.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        // 29.0 is more than 12.50, so the button itself reads "余额不足" and tapping it adds no
        // record.
        assertEquals("￥29.0", tx.tvYue2.getText().toString());
        assertEquals("余额不足", tx.tvSubmit.getText().toString());
        int before = withdrawals().size();
        host.click(tx.tvSubmit);
        assertEquals("余额不足", host.toast());
        assertEquals(before, withdrawals().size());
        me.addProperty("money", "100.00");
        host.click(tx.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Two direct clicks before settle still add only one record: 100.00 − 10.00 = 90.00.
        tx.tvSubmit.performClick();
        tx.tvSubmit.performClick();
        host.settle();
        assertEquals(before + 1, withdrawals().size());
        assertEquals("90.00", Store.str(me, "money", ""));
    }

    @Test
    public void alipayAsksForTheAccountFirstThenWithdraws() {
        TxActivity tx = openTx();
        host.click(tx.rrlAli);
        EditAliActivity edit = host.top(EditAliActivity.class);
        EditText account = edit.findViewById(R.id.et_account);
        TextView save = edit.findViewById(R.id.tv_submit);
        // Save checks the account first, then the real name.
        host.click(save);
        assertEquals("请输入支付宝账号", host.toast());
        account.setText("xm@example.com");
        host.click(save);
        assertEquals("请输入真实姓名", host.toast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("王小明");
        host.click(save);
        assertEquals("xm@example.com", Store.str(me, "ali_account", ""));
        host.top(TxActivity.class);
        host.click(tx.rrlAli);
        assertEquals("王小明", tx.tvAccountName.getText().toString());
        // With the account saved, Alipay shows the name and the 10.0 amount, and withdrawing
        // leaves 12.50 − 10.00 = 2.50.
        assertEquals("￥10.0", tx.tvYue2.getText().toString());
        host.click(tx.tvSubmit);
        assertEquals("2", Store.str(lastWithdrawal(), "type", ""));
        assertEquals("xm@example.com", Store.str(lastWithdrawal(), "account", ""));
        assertEquals("2.50", Store.str(me, "money", ""));
    }

    @Test
    public void editsTheAlipayAccountOnRecord() {
        me.addProperty("ali_account", "old@example.com");
        me.addProperty("ali_name", "王小明");
        TxActivity tx = openTx();
        host.click(tx.rrlAli);
        // tvEditAccount opens the editor filled with the stored account, and saving replaces it.
        host.click(tx.tvEditAccount);
        EditAliActivity edit = host.top(EditAliActivity.class);
        EditText account = edit.findViewById(R.id.et_account);
        assertEquals("old@example.com", account.getText().toString());
        account.setText("new@example.com");
        host.click(edit.findViewById(R.id.tv_submit));
        assertEquals("保存成功", host.toast());
        host.top(TxActivity.class);
        assertEquals("new@example.com", Store.str(me, "ali_account", ""));
    }

    @Test
    public void moreChancesLeadToSignIn() {
        TxActivity tx = openTx();
        // tvToGet opens SignActivity and finishes the withdraw screen.
        host.click(tx.tvToGet);
        host.top(SignActivity.class);
        assertTrue(tx.isFinishing());
    }

    @Test
    public void historyListsWithdrawalsByChannel() {
        me.addProperty("ali_account", "xm@example.com");
        TxActivity tx = openTx();
        host.click(tx.rightWithIcon);
        TxHistoryActivity history = host.top(TxHistoryActivity.class);
        assertTrue(AppStart.shows(history.viewPager, "提现到微信(已到账)"));
        assertTrue(AppStart.shows(history.viewPager, "-10.00"));
        // The WeChat tab shows a credited -10.00 record, while the Alipay tab lists nothing even
        // with an account set.
        host.click(history.tabLayout.getTabAt(1).view);
        RecyclerView alipay = (RecyclerView) history.viewPager.getChildAt(1).findViewById(R.id.recyclerView);
        assertEquals(0, alipay.getAdapter().getItemCount());
    }
}
