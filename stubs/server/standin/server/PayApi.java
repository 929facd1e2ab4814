/*
 * Part of the server stand-in (see StubServer): /api/alipay/* and /api/wxapp/* (one instance under both names) —
 * bagpay pays an order from the balance; topay answers the order info the Alipay or WeChat SDK takes and marks
 * nothing paid (the SDK stand-ins answer not paid). Orders by type: 1 publishing a task (order_id = taskid,
 * task.tasks), 2 joining a check-in zone (lock.orders, see LockApi), 3 placing a task on top (task.tops), 4 a
 * welfare order (welfare.orders: pinning a post, a red packet's budget; see WelfareApi). App ids and the signing
 * key live under data.json's "pay".
 */
package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class PayApi extends Module {
    PayApi(Store store) {
        super("alipay", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        JsonObject u = store.currentUser();
        if (u == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        boolean wx = r.path.startsWith("/api/wxapp/");
        if (!action.equals("topay") && !(action.equals("bagpay") && !wx)) {
            return null;
        }
        String type = r.param("type");
        JsonObject o = type.equals("4") ? WelfareApi.order(store, r.param("order_id")) : type.equals("2") ? LockApi.order(store, r.param("order_id"))
                : TaskApi.find(store.get("task").getAsJsonArray(type.equals("1") ? "tasks" : "tops"), "id", r.param("order_id"));
        if (!type.matches("[1-4]") || o == null || !u.get("id").getAsString().equals(Store.str(o, "uid", ""))) {
            return StubServer.Reply.fail(1, "订单不存在");
        }
        if (Store.num(o, type.equals("1") ? "status" : "paid", 0) != 0) {
            return StubServer.Reply.fail(2, "订单已支付");
        }
        BigDecimal money = new BigDecimal(Store.str(o, type.equals("1") ? "total" : "money", "0"));
        String subject = type.equals("1") ? "发布任务" : type.equals("3") ? "任务置顶" : Store.str(o, "subject", "");
        String tradeNo = type + "-" + o.get("id").getAsString();
        JsonObject pay = store.get("pay");
        if (action.equals("topay")) {
            return StubServer.Reply.ok(wx ? wxOrder(pay, tradeNo) : "app_id=" + Store.str(pay, "ali_app_id", "") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&out_trade_no=" + tradeNo + "&total_amount=" + money.toPlainString() + "&subject=" + enc(subject)
                    + "&sign=" + md5(tradeNo + money + Store.str(pay, "key", "")));
        }
        if (Store.money(u).compareTo(money) < 0) {
            return StubServer.Reply.fail(3, "余额不足");
        }
        Store.addMoney(u, money.negate());
        TaskApi.homeCash(store, u, "2", subject, money);
        if (type.equals("1")) {
            o.addProperty("status", 1);
            o.addProperty("paid_at", TaskApi.epoch());
            o.addProperty("paytype", "1");
        } else if (type.equals("4")) {
            WelfareApi.paid(store, o);
        } else if (type.equals("2")) {
            LockApi.paid(store, o);
        } else {
            JsonObject t = TaskApi.find(store.get("task").getAsJsonArray("tasks"), "id", o.get("taskid").getAsString());
            o.addProperty("paid", 1);
            t.addProperty("top_until", Math.max(TaskApi.epoch(), Store.num(t, "top_until", 0)) + 86400L * Store.num(o, "days", 1));
        }
        return StubServer.Reply.ok("支付成功", TaskApi.obj("order_id", o.get("id"), "money", money.toPlainString()));
    }

    /** The fields PublishTaskWxPayBean reads, signed as WeChat's app payment asks. */
    private JsonObject wxOrder(JsonObject pay, String tradeNo) {
        String nonce = md5(tradeNo + System.nanoTime()).substring(0, 16);
        JsonObject o = TaskApi.obj("appid", Store.str(pay, "wx_app_id", ""), "noncestr", nonce, "package", "Sign=WXPay",
                "partnerid", Store.str(pay, "wx_mch_id", ""), "prepayid", "wx" + store.newId() + tradeNo.replace("-", ""), "timestamp", TaskApi.epoch());
        StringBuilder text = new StringBuilder();
        new java.util.TreeSet<>(o.keySet()).forEach(k -> text.append(k).append('=').append(o.get(k).getAsString()).append('&'));
        o.addProperty("sign", md5(text + "key=" + Store.str(pay, "key", "")).toUpperCase());
        return o;
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
