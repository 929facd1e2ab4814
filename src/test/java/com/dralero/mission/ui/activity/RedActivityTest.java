/*
 * Tests publishing a red-packet message from the Home tab. First its content: title, text and one
 * picture are checked in that order and stored as an unpaid post. Then its budget: a tier or a
 * custom head count sets the amount, which can be edited within a cap. Payment then runs through
 * an external option or the balance. Results are read from the last post, the orders in the
 * welfare data and the user's money.
 */
package com.dralero.mission.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralero.mission.AppStart;
import com.dralero.mission.R;
import com.dralero.mission.ui.fragment.MainChild3FragmentTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import standin.host.AppHost;
import standin.server.Store;

/** Publishing a red-packet message from Home: its content, then its budget and payment. */
@RunWith(RobolectricTestRunner.class)
public class RedActivityTest {
    private AppHost host;

    @Before
    public void setUp() {
        host = AppStart.toMain();
    }

    /**
     * Home's subMenu4 opens RedActivity. Its submit button leads on to the content form.
     */
    private RedPublishSecondActivity openPublish() {
        host.click(AppStart.tab(host, 0).findViewById(R.id.subMenu4));
        host.click(host.top(RedActivity.class).findViewById(R.id.submit));
        return host.top(RedPublishSecondActivity.class);
    }

    private void pickPicture(RedPublishSecondActivity publish) throws IOException {
        // Tapping the first image slot opens the picture picker.
        host.click(publish.recyclerImages.getChildAt(0).findViewById(R.id.iv));
        // The picker is finished with RESULT_OK and one picture. The picture comes from
        // MainChild3FragmentTest's helper, which takes the host and the file name.
        host.finishTop(Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Collections.singletonList(MainChild3FragmentTest.picture(host, "poster.png")))));
    }

    /**
     * The post under test is always the last one in the welfare posts, because publishing appends
     * it.
     */
    private JsonObject lastPost() {
        JsonArray posts = host.server.store().get("welfare").getAsJsonArray("posts");
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    /**
     * Fills a valid title, text and picture and moves to the budget screen. The tests start from
     * here.
     */
    private RedPublishPayActivity toBudget() throws IOException {
        RedPublishSecondActivity publish = openPublish();
        publish.etTitle.setText("周末读书会");
        publish.etContent.setText("本周六下午三点，欢迎来参加。");
        pickPicture(publish);
        host.click(publish.rightWithIcon);
        return host.top(RedPublishPayActivity.class);
    }

    @Test
    public void publishesTheContentAfterItsChecks() throws IOException {
        RedPublishSecondActivity publish = openPublish();
        host.click(publish.rightWithIcon);
        // The checks run in order: title, content, picture. Each tap reports only the first field
        // still missing.
        assertEquals("请输入题目", host.toast());
        publish.etTitle.setText("周末读书会");
        host.click(publish.rightWithIcon);
        assertEquals("请输入发布内容", host.toast());
        publish.etContent.setText("本周六下午三点，欢迎来参加。");
        host.click(publish.rightWithIcon);
        assertEquals("请上传图片", host.toast());
        pickPicture(publish);
        // The link field is optional; it is filled here only to show it is accepted.
        publish.etUrl.setText("http://app-server.example/club");
        host.click(publish.rightWithIcon);
        RedPublishPayActivity pay = host.top(RedPublishPayActivity.class);
        assertEquals("周末读书会", pay.tvTitle.getText().toString());
        assertEquals(1, pay.recyclerView.getAdapter().getItemCount());
        JsonObject post = lastPost();
        // The new post is stored with type "2" and status 0 before any payment.
        assertEquals("2", post.get("type").getAsString());
        assertEquals(0, post.get("status").getAsInt());
        assertTrue(post.getAsJsonArray("image").get(0).getAsString().endsWith("poster.png"));
    }

    @Test
    public void paysATierWithAnEditedAmountFromTheBalance() throws IOException {
        RedPublishPayActivity budget = toBudget();
        // 0.05 yuan per person is the base for the custom-count amount tested further down.
        assertEquals("用户浏览15秒会获取红包，当前最低单价位：平均0.05元/人", budget.tvMessage.getText().toString());
        RecyclerView tiers = budget.recyclerView2;
        assertEquals("额外赠送10人", ((TextView) tiers.getChildAt(1).findViewById(R.id.tv_give)).getText().toString());
        assertEquals("自定义", ((TextView) tiers.getChildAt(3).findViewById(R.id.tv_people)).getText().toString());
        // Picking tier 1 sets the amount to 10.00 yuan.
        host.click(tiers.getChildAt(1));
        assertEquals("10.00元", budget.tvMoney.getText().toString());
        host.click(budget.ivEditMoney);
        Dialog amount = host.dialog();
        EditText content = amount.findViewById(R.id.content);
        assertEquals("10", content.getText().toString());
        // 600 is over the 500.00 yuan cap, so it is refused with a toast and the dialog stays
        // open.
        content.setText("600");
        host.click(amount.findViewById(R.id.sure));
        assertEquals("最多可投放500.00元", host.toast());
        content.setText("12");
        host.click(amount.findViewById(R.id.sure));
        assertEquals("12", budget.tvMoney2.getText().toString());
        // The agreement starts accepted. This first tap clears it, so the next submit asks for it.
        host.click(budget.tvSelXy);
        host.click(budget.tvSubmit);
        assertTrue(host.toast().startsWith("请阅读并同意"));
        host.click(budget.tvSelXy);
        host.click(budget.tvSubmit);
        DKProductPayActivity pay = host.top(DKProductPayActivity.class);
        assertEquals("￥12", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        host.click(pay.findViewById(R.id.tv_alipay));
        // A cancelled external payment leaves the post unpaid, at status 0.
        assertEquals("支付宝支付取消!", host.toast());
        assertEquals(0, lastPost().get("status").getAsInt());
        host.click(pay.findViewById(R.id.tv_balance));
        host.top(DKPaySuccessActivity.class);
        JsonObject post = lastPost();
        // Paying from the balance moves the post to status 3. The balance goes from 12.50 to 0.50,
        // the 12 yuan paid.
        assertEquals(3, post.get("status").getAsInt());
        // The post is stored with 210 people after payment.
        assertEquals(210, post.get("people").getAsInt());
        assertEquals("0.50", Store.str(host.server.store().currentUser(), "money", ""));
        host.back();
        host.back();
        // Welfare tab (index 2) → lookRed opens the ranking. The paid packet's publisher is
        // expected at the top.
        host.click(AppStart.tab(host, 2).findViewById(R.id.lookRed));
        RecyclerView ranking = host.top(RedTopActivity.class).findViewById(R.id.recyclerView);
        assertEquals("小明", ((TextView) ranking.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void withoutTiersTheAmountComesFromACustomHeadCount() throws IOException {
        // Emptying the ordinary tiers leaves only the custom row, at index 0.
        host.server.store().get("welfare").add("ordinary", new JsonArray());
        RedPublishPayActivity budget = toBudget();
        host.click(budget.tvSubmit);
        // With no tier picked there is no amount yet, so submit is refused.
        assertEquals("请输入投放金额", host.toast());
        host.click(budget.recyclerView2.getChildAt(0));
        Dialog people = host.dialog();
        host.click(people.findViewById(R.id.sure));
        assertEquals("请输入人数", host.toast());
        ((EditText) people.findViewById(R.id.content)).setText("300");
        host.click(people.findViewById(R.id.sure));
        // 300 people at 0.05 yuan each gives 15.0 yuan.
        assertEquals("15.0元", budget.tvMoney.getText().toString());
        host.click(budget.tvSubmit);
        DKProductPayActivity pay = host.top(DKProductPayActivity.class);
        host.click(pay.findViewById(R.id.tv_wx));
        // The failed payment keeps the pay screen open.
        assertEquals("微信支付出错!", host.toast());
        host.top(DKProductPayActivity.class);
        // An order is stored before payment with the head count of 300 and paid 0.
        JsonObject order = (JsonObject) host.server.store().get("welfare").getAsJsonArray("orders").get(0);
        assertEquals(300, order.get("people").getAsInt());
        assertEquals(0, order.get("paid").getAsInt());
    }
}
