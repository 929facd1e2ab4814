/*
 * Part of the server stand-in (see StubServer): /api/Zhuan/* — tasks by kind: "new" (new-user tasks, once),
 * "video" (video gold), "bag" (the sign page's red-packet tasks) and "tx" (withdraw-chance tasks), these three
 * num times a day. A task is done by what its type (the app's task-type dispatch) reports: 11 welfare, 12-14
 * dotask, 15 dotask then a verified video (/api/lock/videoadv), 17 change, 18 bangwx, 1-10 a task-hall order
 * passed after the start. Each start or completion is a zhuan.orders record; a completion pays by kind: new money
 * into the balance, video gold to claim by getreward, bag money into the sign red packet (sign_money), tx one
 * withdraw chance (tx_num). Seeds live under data.json's "zhuan".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class ZhuanApi extends Module {
    private static final Random RANDOM = new Random();

    ZhuanApi(Store store) {
        super("Zhuan", store);
        // task-hall orders passed before the start finish no task
        for (JsonObject o : TaskApi.each(store.get("task").getAsJsonArray("orders"))) {
            if (Store.num(o, "status", 0) == 2) {
                list(store, "orders").add(TaskApi.obj("id", "link-" + o.get("id").getAsString(), "uid", o.get("uid"), "link", o.get("id"), "done", 0));
            }
        }
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        JsonObject u = store.currentUser();
        if (u == null) {
            return fail(401, "请先登录");
        }
        settle(u);
        JsonObject z = store.get("zhuan");
        JsonObject t = task(store, r.param(action.equals("videoexplain") ? "id" : "taskid"));
        switch (action) {
            case "index":
                return ok(TaskApi.obj("list", rows(u, "new")));
            case "raiders":
                return ok(TaskApi.obj("list", z.get("raiders")));
            case "bagtask":
                return ok(TaskApi.obj("hot", z.get("hot"), "bag", rows(u, "bag"), "txtask", rows(u, "tx"), "num", String.valueOf(Store.num(u, "tx_num", 0))));
            case "video": {
                int claimed = 0;
                for (JsonObject o : mine(store, u)) {
                    claimed += today().equals(Store.str(o, "claimed", "")) ? 1 : 0;
                }
                return ok(TaskApi.obj("total", String.valueOf(claimed), "list", rows(u, "video")));
            }
            case "videoexplain":
                return t == null ? fail(1, "任务不存在") : ok(TaskApi.obj("content", Store.str(t, "explain", "")));
            case "dotask":
                return doTask(u, t);
            case "welfare":
                if (t == null || !"11".equals(Store.str(t, "type", ""))) {
                    return fail(1, "该任务不能直接领取");
                }
                if (left(store, u, t) <= 0) {
                    return fail(2, "奖励已领取");
                }
                complete(store, u, record(u, t));
                return StubServer.Reply.ok("领取成功", TaskApi.obj("money", Store.str(t, "money", "0")));
            case "getreward":
                return getReward(u);
            case "change":
                return change(u);
            case "wxinfo":
                return ok(z.getAsJsonObject("wx"));
            case "bangwx":
                return bangWx(u, r);
            default:
                return null;
        }
    }

    /** Rows of the tasks of a kind with the user's count (al_num: today, or ever for new-user tasks) and is_com. */
    private JsonArray rows(JsonObject u, String kind) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : TaskApi.each(store.get("zhuan").getAsJsonArray("tasks"))) {
            if (kind.equals(Store.str(t, "kind", ""))) {
                JsonObject row = t.deepCopy();
                int left = left(store, u, t);
                row.addProperty("al_num", String.valueOf(Store.num(t, "num", 1) - left));
                row.addProperty("is_com", left <= 0 ? 1 : 0);
                rows.add(row);
            }
        }
        return rows;
    }

    private StubServer.Reply doTask(JsonObject u, JsonObject t) {
        if (t == null) {
            return fail(1, "任务不存在");
        }
        if (left(store, u, t) <= 0) {
            return fail(2, "new".equals(Store.str(t, "kind", "")) ? "任务已完成" : "今日次数已用完");
        }
        JsonObject o = record(u, t);
        if (Store.str(t, "type", "").matches("1[234]")) {
            complete(store, u, o);
        }
        return ok(TaskApi.obj("orderid", o.get("id")));
    }

    private StubServer.Reply getReward(JsonObject u) {
        int gold = 0;
        for (JsonObject o : mine(store, u)) {
            if (o.has("gold") && !o.has("claimed")) {
                gold += o.get("gold").getAsInt();
                o.addProperty("claimed", today());
            }
        }
        if (gold == 0) {
            return fail(1, "暂无可领取的金币");
        }
        gold(store, u, gold, "看视频领金币");
        return StubServer.Reply.ok("领取成功", TaskApi.obj("gold", String.valueOf(gold)));
    }

    /** Turns the user's gold into balance at home's gold_per (whole cents), then finishes the open type-17 tasks. */
    private StubServer.Reply change(JsonObject u) {
        JsonObject s = store.get("home").getAsJsonObject("settings");
        int per = Store.num(s, "gold_per", 10000);
        int gold = Store.num(u, "gold", 0);
        if (gold < Store.num(s, "gold_min", 0) || gold * 100L / per == 0) {
            return fail(1, "金币不足" + Store.num(s, "gold_min", 0) + "，不能兑换");
        }
        BigDecimal money = BigDecimal.valueOf(gold * 100L / per, 2);
        gold(store, u, (int) -(gold * 100L / per * per / 100), "金币兑换余额");
        Store.addMoney(u, money);
        TaskApi.homeCash(store, u, "1", "金币兑换余额", money);
        for (JsonObject t : open(u, "17")) {
            money = money.add(new BigDecimal(Store.str(t, "money", "0")));
            complete(store, u, record(u, t));
        }
        return StubServer.Reply.ok("兑换成功", TaskApi.obj("money", money.toPlainString()));
    }

    /** Binds the official account by the code /api/home/bang showed; pays the open type-18 tasks, else the wx reward. */
    private StubServer.Reply bangWx(JsonObject u, Request r) {
        if (u.has("wx_bound")) {
            return fail(2, "已绑定公众号");
        }
        if (!r.has("code") || !r.param("code").equals(Store.str(u, "bang_code", null))) {
            return fail(1, "绑定码错误");
        }
        u.addProperty("wx_bound", 1);
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject t : open(u, "18")) {
            money = money.add(new BigDecimal(Store.str(t, "money", "0")));
            complete(store, u, record(u, t));
        }
        if (money.signum() == 0) {
            money = store.get("zhuan").getAsJsonObject("wx").get("money").getAsBigDecimal();
            Store.addMoney(u, money);
            TaskApi.homeCash(store, u, "1", "绑定公众号奖励", money);
        }
        return StubServer.Reply.ok("绑定成功", TaskApi.obj("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    /** Task-hall orders of the user passed since the start (not yet linked) finish open tasks of types 1-10. */
    private void settle(JsonObject u) {
        for (JsonObject o : TaskApi.each(store.get("task").getAsJsonArray("orders"))) {
            if (Store.num(o, "status", 0) == 2 && Store.str(o, "link_id", "").isEmpty() && TaskApi.find(list(store, "orders"), "link", o.get("id").getAsString()) == null
                    && u.get("id").getAsString().equals(Store.str(o, "uid", ""))) {
                for (JsonObject t : open(u, "([1-9]|10)")) {
                    complete(store, u, record(u, t)).addProperty("link", o.get("id").getAsString());
                    break;
                }
            }
        }
    }

    private List<JsonObject> open(JsonObject u, String types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : TaskApi.each(store.get("zhuan").getAsJsonArray("tasks"))) {
            if (Store.str(t, "type", "").matches(types) && left(store, u, t) > 0) {
                out.add(t);
            }
        }
        return out;
    }

    private JsonObject record(JsonObject u, JsonObject t) {
        JsonObject o = TaskApi.obj("id", store.newId(), "uid", u.get("id"), "taskid", t.get("id"), "type", t.get("type"), "done", 0, "addtime", TaskApi.now());
        list(store, "orders").add(o);
        return o;
    }

    /** The times the user may still do the task: once ever for new-user tasks, num a day for the others. */
    static int left(Store store, JsonObject u, JsonObject t) {
        boolean once = "new".equals(Store.str(t, "kind", ""));
        int n = once ? 1 : Store.num(t, "num", 1);
        for (JsonObject o : mine(store, u)) {
            n -= Store.num(o, "done", 0) == 1 && t.get("id").getAsString().equals(Store.str(o, "taskid", ""))
                    && (once || today().equals(Store.str(o, "date", ""))) ? 1 : 0;
        }
        return n;
    }

    /** Marks the record done today and pays the task's reward by kind; answers the record. */
    static JsonObject complete(Store store, JsonObject u, JsonObject o) {
        JsonObject t = task(store, o.get("taskid").getAsString());
        o.addProperty("done", 1);
        o.addProperty("date", today());
        BigDecimal money = new BigDecimal(Store.str(t, "money", "0"));
        switch (Store.str(t, "kind", "")) {
            case "video":
                int min = Store.num(t, "min_money", 0);
                o.addProperty("gold", min + RANDOM.nextInt(Math.max(1, Store.num(t, "money", min) - min + 1)));
                break;
            case "tx":
                u.addProperty("tx_num", Store.num(u, "tx_num", 0) + 1);
                break;
            case "bag":
                u.addProperty("sign_money", new BigDecimal(Store.str(u, "sign_money", "0")).add(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
                homeList(store, "sign_log").add(TaskApi.obj("uid", u.get("id"), "addtime", TaskApi.now(), "descr", Store.str(t, "name", ""),
                        "money", "+" + money.toPlainString()));
                break;
            default:
                Store.addMoney(u, money);
                TaskApi.homeCash(store, u, "1", "新人任务：" + Store.str(t, "name", ""), money);
        }
        return o;
    }

    /** Pays a verified reward video of a type-15 record (videoadv); answers the gold it earned (to claim by getreward). */
    static StubServer.Reply video(Store store, JsonObject u, JsonObject o) {
        JsonObject t = task(store, Store.str(o, "taskid", ""));
        if (Store.num(o, "done", 0) == 1 || !"15".equals(Store.str(t, "type", ""))) {
            return fail(2, "奖励已发放");
        }
        if (left(store, u, t) <= 0) {
            return fail(3, "今日次数已用完");
        }
        complete(store, u, o);
        return StubServer.Reply.ok("领取成功", TaskApi.obj("gold", Store.str(o, "gold", "0")));
    }

    static JsonObject task(Store store, String id) {
        return TaskApi.find(store.get("zhuan").getAsJsonArray("tasks"), "id", id);
    }

    static JsonArray list(Store store, String key) {
        JsonObject z = store.get("zhuan");
        if (!z.has(key)) {
            z.add(key, new JsonArray());
        }
        return z.getAsJsonArray(key);
    }

    static JsonArray homeList(Store store, String key) {
        JsonObject home = store.get("home");
        if (!home.has(key)) {
            home.add(key, new JsonArray());
        }
        return home.getAsJsonArray(key);
    }

    private static List<JsonObject> mine(Store store, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : TaskApi.each(list(store, "orders"))) {
            if (u.get("id").getAsString().equals(Store.str(o, "uid", ""))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds (or takes) the user's gold with a record in home.gold_log. */
    static void gold(Store store, JsonObject u, int gold, String descr) {
        Store.addGold(u, gold);
        homeList(store, "gold_log").add(TaskApi.obj("uid", u.get("id"), "gold", (gold >= 0 ? "+" : "") + gold, "descr", descr, "addtime", TaskApi.now()));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    private static StubServer.Reply ok(Object data) {
        return StubServer.Reply.ok(data);
    }

    private static StubServer.Reply fail(int code, String msg) {
        return StubServer.Reply.fail(code, msg);
    }
}
