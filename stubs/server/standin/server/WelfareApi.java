/*
 * Part of the server stand-in (see StubServer): /api/welfare/* — welfare posts (type 1 normal, 2 red-packet message;
 * status 0 unpaid red packet, 2 refused, 3 passed, 4 in review, passed after settings.audit seconds), the feed,
 * comments (parent "0" or the comment replied to), pinning and red packets (receives). Orders (kind "top" or
 * "package") are paid by PayApi type 4. Seeds and records live under data.json's "welfare".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class WelfareApi extends Module {
    WelfareApi(Store store) {
        super("welfare", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        JsonObject u = store.currentUser();
        if (u == null) {
            return fail(401, "请先登录");
        }
        tick();
        JsonObject p = post(store, r.param(action.equals("detail") ? "aid"
                : action.matches("is_top|top_pay|package_release|total_comment|reply_comment") ? "cid" : "id"));
        int page = r.intParam("page", 1);
        boolean needsPost = action.matches("detail|again_edit|task_detail|task_del|comment|user_comment|reply_comment|total_comment"
                + "|save_comment|is_top|top_pay|package_release|view|receive|received");
        if (needsPost && p == null) {
            return fail(1, "福利不存在");
        }
        switch (action) {
            case "index":
                return ok(Store.page(feed("1"), page));
            case "package":
                return ok(Store.page(feed("2"), page));
            case "detail":
                return ok(TaskApi.obj("is_top", pinned(p) ? 1 : 0, "url", Store.BASE + "/welfare/share?id=" + p.get("id").getAsString(),
                        "list", TaskApi.obj("title", p.get("title"), "content", p.get("content"), "modify_time", p.get("modify_time"),
                                "url", Store.str(p, "url", ""), "image", p.get("image"))));
            case "again_edit":
                return !mine(p, u) ? fail(1, "福利不存在") : ok(TaskApi.obj("list", TaskApi.obj("title", p.get("title"),
                        "content", p.get("content"), "url", Store.str(p, "url", ""), "image", p.get("image"), "images", p.get("image"))));
            case "again_save":
                return save(u, p, r);
            case "task":
                return ok(Store.page(myPosts(u, r.param("type"), r.param("status")), page));
            case "task_detail":
                return !mine(p, u) ? fail(1, "福利不存在") : ok(TaskApi.obj("list", TaskApi.obj("status", Store.num(p, "status", 0),
                        "create_time", p.get("create_time"), "modify_time", p.get("modify_time"), "refuse", Store.str(p, "refuse", ""))));
            case "task_del":
                return delete(u, p);
            case "comment": {
                JsonArray rows = comments(p, null, "0", true);
                JsonObject data = Store.page(rows, page);
                data.addProperty("total_num", String.valueOf(rows.size()));
                return ok(data);
            }
            case "user_comment":
                return ok(withTotal(comments(p, u, null, true)));
            case "reply_comment":
                return ok(withTotal(comments(p, null, r.param("id"), false)));
            case "total_comment": {
                Set<String> people = new HashSet<>();
                JsonArray all = comments(p, null, null, false);
                all.forEach(c -> people.add(Store.str(c.getAsJsonObject(), "uid", "")));
                return ok(TaskApi.obj("total_num", String.valueOf(all.size()), "num", String.valueOf(people.size())));
            }
            case "save_comment":
                return saveComment(u, p, r);
            case "explain": {
                JsonObject e = TaskApi.find(welfare().getAsJsonArray("explain"), "id", r.param("id"));
                return e == null ? fail(1, "说明不存在") : ok(e);
            }
            case "is_top":
                return ok(TaskApi.obj("top_rule", top().get("rule"), "list", top().get("list")));
            case "top_pay":
                return topPay(u, p, r);
            case "ordinary":
                return ok(TaskApi.obj("rule", TaskApi.obj("second", conf("second"), "average", conf("average")), "hundred", conf("hundred"),
                        "max", TaskApi.obj("max", conf("max")), "list", welfare().get("ordinary")));
            case "package_release":
                return release(u, p, r);
            case "view":
                return view(u, p);
            case "receive":
                return receive(u, p);
            case "received": {
                JsonArray rows = new JsonArray();
                for (JsonObject g : receives(p)) {
                    JsonObject who = store.user(Store.str(g, "uid", ""));
                    rows.add(TaskApi.obj("user_avatar", Store.str(who, "avatar", ""), "user_nickname", Store.str(who, "nickname", ""),
                            "money", g.get("money"), "add_time", g.get("addtime")));
                }
                return ok(Store.page(rows, page));
            }
            default:
                return null;
        }
    }

    // ---- posts: the platform's review passes a post settings.audit seconds after it was sent

    private void tick() {
        for (JsonObject p : TaskApi.each(list(store, "posts"))) {
            if (Store.num(p, "status", 0) == 4 && at(p) + Store.num(welfare().getAsJsonObject("settings"), "audit", 300) < TaskApi.epoch()) {
                p.addProperty("status", 3);
                p.addProperty("modify_time", TaskApi.now());
            }
        }
    }

    private static long at(JsonObject p) {
        if (!p.has("audit_at")) {
            p.addProperty("audit_at", TaskApi.epoch());
        }
        return p.get("audit_at").getAsLong();
    }

    /** Publishes a post of type 1 or 2, or with id saves an edit of one's own post (sent to review again once paid). */
    private StubServer.Reply save(JsonObject u, JsonObject p, Request r) {
        if (r.has("id") && !mine(p, u)) {
            return fail(1, "福利不存在");
        }
        if (p == null && !r.param("type").matches("[12]")) {
            return fail(2, "请选择发布类型");
        }
        if (r.param("title").trim().isEmpty() || r.param("content").trim().isEmpty()) {
            return fail(3, "请填写标题和内容");
        }
        if (p == null) {
            p = TaskApi.obj("id", store.newId(), "uid", id(u), "type", r.param("type"), "create_time", TaskApi.now(), "views", 0);
            list(store, "posts").add(p);
        }
        JsonArray image = new JsonArray();
        for (String s : r.param("image").split(",")) {
            if (!s.trim().isEmpty()) {
                image.add(s.trim());
            }
        }
        p.addProperty("title", r.param("title"));
        p.addProperty("content", r.param("content"));
        p.addProperty("url", r.param("url"));
        p.add("image", image);
        p.addProperty("modify_time", TaskApi.now());
        p.addProperty("status", isRed(p) && Store.num(p, "paid", 0) == 0 ? 0 : 4);
        p.addProperty("audit_at", TaskApi.epoch());
        return StubServer.Reply.ok(Store.num(p, "status", 0) == 0 ? "保存成功" : "提交成功，请等待审核", TaskApi.obj("cid", p.get("id")));
    }

    /** Deletes one's own post; a paid red packet's unreceived shares go back to the balance. */
    private StubServer.Reply delete(JsonObject u, JsonObject p) {
        if (!mine(p, u)) {
            return fail(1, "福利不存在");
        }
        BigDecimal back = isRed(p) && Store.num(p, "paid", 0) == 1 ? share(p).multiply(new BigDecimal(left(p))) : BigDecimal.ZERO;
        if (back.signum() > 0) {
            Store.addMoney(u, back);
            TaskApi.homeCash(store, u, "1", "红包退款", back);
        }
        list(store, "posts").remove(p);
        return StubServer.Reply.ok("删除成功", null);
    }

    /** Passed posts of the type (red packets once paid): pinned first, then red packets by budget, newest first. */
    private JsonArray feed(String type) {
        List<JsonObject> posts = TaskApi.each(list(store, "posts"));
        java.util.Collections.reverse(posts);
        posts.removeIf(p -> !type.equals(Store.str(p, "type", "")) || Store.num(p, "status", 0) != 3 || isRed(p) && Store.num(p, "paid", 0) == 0);
        Comparator<JsonObject> order = Comparator.comparing(p -> pinned(p) ? 0 : 1);
        posts.sort(type.equals("2") ? order.thenComparing(p -> new BigDecimal(Store.str(p, "money", "0")), Comparator.reverseOrder()) : order);
        JsonArray rows = new JsonArray();
        for (JsonObject p : posts) {
            JsonObject who = store.user(Store.str(p, "uid", ""));
            rows.add(TaskApi.obj("id", p.get("id"), "uid", p.get("uid"), "title", p.get("title"), "modify_time", p.get("modify_time"),
                    "user_avatar", Store.str(who, "avatar", ""), "user_nickname", Store.str(who, "nickname", ""), "image", p.get("image"),
                    "money", Store.str(p, "money", "0")));
        }
        return rows;
    }

    private JsonArray myPosts(JsonObject u, String type, String status) {
        JsonArray rows = new JsonArray();
        List<JsonObject> posts = TaskApi.each(list(store, "posts"));
        java.util.Collections.reverse(posts);
        for (JsonObject p : posts) {
            if (mine(p, u) && type.equals(Store.str(p, "type", "")) && status.equals(Store.str(p, "status", ""))) {
                rows.add(TaskApi.obj("id", p.get("id"), "title", p.get("title"), "create_time", p.get("create_time")));
            }
        }
        return rows;
    }

    // ---- comments

    /** Comments of the post: by the user when u is given, under the parent when given; newest first or oldest first. */
    private JsonArray comments(JsonObject p, JsonObject u, String parent, boolean newestFirst) {
        List<JsonObject> all = TaskApi.each(list(store, "comments"));
        if (newestFirst) {
            java.util.Collections.reverse(all);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject c : all) {
            if (p.get("id").getAsString().equals(Store.str(c, "pid", "")) && (u == null || mine(c, u))
                    && (parent == null || parent.equals(Store.str(c, "parent", "0")))) {
                JsonObject who = store.user(Store.str(c, "uid", ""));
                int replies = 0;
                for (JsonObject o : TaskApi.each(list(store, "comments"))) {
                    replies += c.get("id").getAsString().equals(Store.str(o, "parent", "0")) ? 1 : 0;
                }
                rows.add(TaskApi.obj("id", c.get("id"), "cid", c.get("pid"), "user_avatar", Store.str(who, "avatar", ""),
                        "user_nickname", Store.str(who, "nickname", ""), "add_time", c.get("add_time"), "content", c.get("content"),
                        "num", String.valueOf(replies)));
            }
        }
        return rows;
    }

    private static JsonObject withTotal(JsonArray rows) {
        return TaskApi.obj("total_num", String.valueOf(rows.size()), "list", rows);
    }

    /** Adds a comment and tells the post's author (home.messages type "3", kind 1). */
    private StubServer.Reply saveComment(JsonObject u, JsonObject p, Request r) {
        if (r.param("content").trim().isEmpty()) {
            return fail(2, "请输入评论内容");
        }
        list(store, "comments").add(TaskApi.obj("id", store.newId(), "pid", p.get("id"), "parent", "0", "uid", id(u),
                "content", r.param("content"), "add_time", TaskApi.now()));
        if (!mine(p, u)) {
            homeMessages().add(TaskApi.obj("id", store.newId(), "uid", p.get("uid"), "type", "3", "kind", 1, "linkid", p.get("id"),
                    "from", id(u), "content", r.param("content"), "addtime", TaskApi.now()));
        }
        return StubServer.Reply.ok("评论成功", null);
    }

    // ---- orders: pinning a passed post, a red packet's budget

    private StubServer.Reply topPay(JsonObject u, JsonObject p, Request r) {
        if (!mine(p, u) || Store.num(p, "status", 0) != 3) {
            return fail(2, "只有审核通过的福利可以置顶");
        }
        JsonObject option = TaskApi.find(top().getAsJsonArray("list"), "id", r.param("id"));
        if (option == null) {
            return fail(3, "请选择置顶时长");
        }
        return order(u, p, "top", "福利置顶", option.get("money").getAsString(), "days", option.get("day"));
    }

    /** A red-packet budget: a tier (id; its give is extra people) or a custom number of people, at least average a person. */
    private StubServer.Reply release(JsonObject u, JsonObject p, Request r) {
        if (!mine(p, u) || !isRed(p)) {
            return fail(2, "红包消息不存在");
        }
        if (Store.num(p, "paid", 0) == 1) {
            return fail(3, "红包已发布");
        }
        JsonObject tier = TaskApi.find(welfare().getAsJsonArray("ordinary"), "id", r.param("id"));
        int people = tier == null ? r.intParam("people", 0) : Store.num(tier, "people", 0);
        if (r.has("id") && tier == null || people <= 0) {
            return fail(4, "请选择红包人数");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(r.param("money").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return fail(5, "请输入投放金额");
        }
        BigDecimal min = new BigDecimal(conf("average")).multiply(new BigDecimal(people)).setScale(2, RoundingMode.UP);
        if (money.compareTo(min) < 0 || money.compareTo(new BigDecimal(conf("max"))) > 0) {
            return fail(5, money.compareTo(min) < 0 ? "投放金额不能低于" + min + "元" : "投放金额不能超过" + conf("max") + "元");
        }
        int total = people + (tier == null ? 0 : Store.num(tier, "give", 0));
        BigDecimal share = money.multiply(new BigDecimal(100).subtract(new BigDecimal(conf("hundred"))))
                .divide(new BigDecimal(100L * total), 2, RoundingMode.DOWN);
        if (share.signum() <= 0) {
            return fail(6, "单个红包金额过低");
        }
        return order(u, p, "package", "发布红包", money.toPlainString(), "people", total, "share", share.toPlainString());
    }

    private StubServer.Reply order(JsonObject u, JsonObject p, String kind, String subject, String money, Object... more) {
        String id = store.newId();
        JsonObject o = TaskApi.obj("id", id, "uid", id(u), "kind", kind, "pid", p.get("id"), "subject", subject, "money", money,
                "paid", 0, "addtime", TaskApi.now());
        JsonObject extra = TaskApi.obj(more);
        extra.keySet().forEach(k -> o.add(k, extra.get(k)));
        list(store, "orders").add(o);
        return ok(TaskApi.obj("oid", id));
    }

    /** A welfare order whose post still exists (a budget order: whose red packet is not paid by another order), or null (PayApi type 4). */
    static JsonObject order(Store store, String id) {
        JsonObject o = TaskApi.find(list(store, "orders"), "id", id);
        JsonObject p = o == null ? null : post(store, Store.str(o, "pid", ""));
        return p == null || "package".equals(Store.str(o, "kind", "")) && Store.num(o, "paid", 0) == 0 && Store.num(p, "paid", 0) == 1 ? null : o;
    }

    /** Applies a paid order: pins the post for its days, or puts the red packet live with its money and people. */
    static void paid(Store store, JsonObject o) {
        JsonObject p = post(store, o.get("pid").getAsString());
        o.addProperty("paid", 1);
        if ("top".equals(Store.str(o, "kind", ""))) {
            p.addProperty("top_until", Math.max(TaskApi.epoch(), Store.num(p, "top_until", 0)) + 86400L * Store.num(o, "days", 1));
        } else {
            for (String k : new String[]{"money", "people", "share"}) {
                p.add(k, o.get(k));
            }
            p.addProperty("paid", 1);
            p.addProperty("status", 3);
            p.addProperty("modify_time", TaskApi.now());
        }
    }

    // ---- red packets: a view is recorded (views, viewers); a viewer receives one share once while shares remain

    private StubServer.Reply view(JsonObject u, JsonObject p) {
        boolean own = mine(p, u);
        if (!isRed(p) || !own && !live(p)) {
            return fail(2, "红包不存在");
        }
        if (!own) {
            p.addProperty("views", Store.num(p, "views", 0) + 1);
            if (!p.has("viewers")) {
                p.add("viewers", new JsonArray());
            }
            if (!p.getAsJsonArray("viewers").contains(new JsonPrimitive(id(u)))) {
                p.getAsJsonArray("viewers").add(id(u));
            }
        }
        JsonObject got = received(p, u);
        JsonObject who = store.user(Store.str(p, "uid", ""));
        return ok(TaskApi.obj("type", own || got != null ? 1 : left(p) > 0 ? 2 : 0,
                "money", got != null ? got.get("money") : own ? p.get("money") : p.get("share"),
                "second", Store.num(welfare().getAsJsonObject("settings"), "second", 15),
                "user", TaskApi.obj("user_nickname", Store.str(who, "nickname", ""), "user_avatar", Store.str(who, "avatar", ""))));
    }

    /** The app reads this whole body: code 0 pays one share into the balance and answers it as data. */
    private StubServer.Reply receive(JsonObject u, JsonObject p) {
        if (!isRed(p) || !live(p)) {
            return fail(2, "红包不存在");
        }
        if (mine(p, u)) {
            return fail(3, "不能领取自己的红包");
        }
        if (received(p, u) != null) {
            return fail(4, "您已领取过该红包");
        }
        if (left(p) <= 0) {
            return fail(5, "该红包已被领完");
        }
        if (!p.has("viewers") || !p.getAsJsonArray("viewers").contains(new JsonPrimitive(id(u)))) {
            return fail(6, "请先浏览红包");
        }
        BigDecimal share = share(p);
        list(store, "receives").add(TaskApi.obj("pid", p.get("id"), "uid", id(u), "money", share.toPlainString(), "addtime", TaskApi.now()));
        Store.addMoney(u, share);
        TaskApi.homeCash(store, u, "1", "领取红包", share);
        homeMessages().add(TaskApi.obj("id", store.newId(), "uid", id(u), "type", "2", "content", "你领取了" + share.toPlainString() + "元红包",
                "link_id", p.get("id"), "addtime", TaskApi.now()));
        return StubServer.Reply.ok("领取成功", share.toPlainString());
    }

    private List<JsonObject> receives(JsonObject p) {
        List<JsonObject> out = TaskApi.each(list(store, "receives"));
        java.util.Collections.reverse(out);
        out.removeIf(g -> !p.get("id").getAsString().equals(Store.str(g, "pid", "")));
        return out;
    }

    private JsonObject received(JsonObject p, JsonObject u) {
        for (JsonObject g : receives(p)) {
            if (mine(g, u)) {
                return g;
            }
        }
        return null;
    }

    private int left(JsonObject p) {
        return Store.num(p, "people", 0) - receives(p).size();
    }

    private static BigDecimal share(JsonObject p) {
        return new BigDecimal(Store.str(p, "share", "0"));
    }

    private static boolean live(JsonObject p) {
        return Store.num(p, "status", 0) == 3 && Store.num(p, "paid", 0) == 1;
    }

    // ---- helpers

    private JsonObject welfare() {
        return store.get("welfare");
    }

    private JsonObject top() {
        return welfare().getAsJsonObject("top");
    }

    private String conf(String key) {
        return Store.str(welfare().getAsJsonObject("settings"), key, "");
    }

    private JsonArray homeMessages() {
        JsonObject home = store.get("home");
        if (!home.has("messages")) {
            home.add("messages", new JsonArray());
        }
        return home.getAsJsonArray("messages");
    }

    private static JsonArray list(Store store, String key) {
        JsonObject w = store.get("welfare");
        if (!w.has(key)) {
            w.add(key, new JsonArray());
        }
        return w.getAsJsonArray(key);
    }

    private static JsonObject post(Store store, String id) {
        return id.isEmpty() ? null : TaskApi.find(list(store, "posts"), "id", id);
    }

    private static boolean isRed(JsonObject p) {
        return "2".equals(Store.str(p, "type", ""));
    }

    private static boolean pinned(JsonObject p) {
        return Store.num(p, "top_until", 0) > TaskApi.epoch();
    }

    private static boolean mine(JsonObject o, JsonObject u) {
        return o != null && id(u).equals(Store.str(o, "uid", ""));
    }

    private static String id(JsonObject u) {
        return u.get("id").getAsString();
    }

    private static StubServer.Reply ok(Object data) {
        return StubServer.Reply.ok(data);
    }

    private static StubServer.Reply fail(int code, String msg) {
        return StubServer.Reply.fail(code, msg);
    }
}
