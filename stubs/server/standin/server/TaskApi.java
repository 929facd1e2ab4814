/*
 * Part of the server stand-in (see StubServer): /api/task/* — the task hall, claiming, submitting and giving up
 * tasks, appeals, publishing (task.tasks), managing published tasks and reviewing the workers' orders
 * (task.orders). Task status: 0 unpaid, 1 platform review, 2 rejected by the platform, 3 running, 4 refunding,
 * 5 refunded, 6 taken down, 7 paused, 8 ended. Order status: 0 doing, 1 in review, 2 passed, 3 rejected,
 * 4 given up, 5 timed out. Seeds and records live under data.json's "task".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TaskApi extends Module {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Task status shown by each taskmanage style. */
    private static final String[] STYLES = {"0", "1", "2", "45", "3", "6", "7", "8"};
    private static final String[] COPIED = {"plat_id", "plat_avatar", "cate_id", "cid", "name", "product_name", "ask", "text",
            "pic_code", "url", "open_type", "price", "num", "is_user", "check_time", "is_care"};

    TaskApi(Store store) {
        super("task", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        JsonObject u = store.currentUser();
        if (u == null) {
            return fail(401, "请先登录");
        }
        tick();
        switch (action) {
            case "cate":
                return ok(obj("list", cates(u)));
            case "plat":
                return ok(obj("list", plats(r.param("cid"))));
            case "platcate": {
                JsonObject p = find(list("plats"), "plat_id", r.param("plat_id"));
                return p == null ? fail(1, "平台不存在") : ok(obj("list", p.get("cates")));
            }
            case "collection":
            case "checktime":
            case "reason": {
                JsonArray rows = new JsonArray();
                String key = action.equals("checktime") ? "time" : "title";
                list(action.equals("reason") ? "reasons" : action).forEach(e -> rows.add(obj(key, e)));
                return ok(obj("list", rows));
            }
            case "rule":
                return ok(obj("list", list("rules")));
            case "taskadv":
                return ok(obj("list", list("adv")));
            case "taskstep":
                return ok(obj("list", list("steps")));
            case "tasktoprule":
                return ok(task().get("top"));
            case "task":
            case "simp":
                return ok(hall(u, r, action.equals("simp")));
            case "taskinfo":
            case "mytaskinfo":
                return info(u, r, action.equals("mytaskinfo"));
            case "gettask":
                return claim(u, r);
            case "tasksubmit":
                return submit(u, r);
            case "givetask":
                return giveUp(u, r);
            case "mytask":
                return ok(Store.page(myOrders(u.get("id").getAsString(), r.param("type")), r.intParam("page", 1)));
            case "ftask":
                return friendOrders(u, r);
            case "complain":
                return complain(u, r);
            case "complainlog":
                return ok(Store.page(complaints(u), r.intParam("page", 1)));
            case "opinion":
                if (r.param("content").trim().isEmpty()) {
                    return fail(1, "请填写内容");
                }
                list("opinions").add(obj("uid", id(u), "content", r.param("content"), "pic", r.param("pic"), "addtime", now()));
                return StubServer.Reply.ok("提交成功", null);
            case "xieren":
                u.addProperty("ping_ren", 1);
                return StubServer.Reply.ok("已同意", obj("ping_ren", 1));
            case "addtask":
                return publish(u, r);
            case "deltask":
            case "settask":
            case "stoptask":
                return change(u, r, action);
            case "taskmanage":
                return ok(Store.page(manage(u, r.param("style")), r.intParam("page", 1)));
            case "taskmun":
                return ok(obj("num1", String.valueOf(manage(u, "0").size()),
                        "num2", String.valueOf(manage(u, "1").size() + manage(u, "2").size()), "num3", String.valueOf(manage(u, "4").size())));
            case "tocheck":
                return toCheck(u, r);
            case "check":
                return check(u, r);
            case "moneyback":
                return moneyBack(u, r);
            case "tasktop":
                return top(u, r);
            default:
                return null;
        }
    }

    // ---- time: held orders run out, reviews pass when the check time is over, paid tasks pass the platform's
    // review after settings.audit seconds, running tasks end at end_time or when every unit is done

    private void tick() {
        long now = epoch();
        for (JsonObject o : each(list("orders"))) {
            if (status(o) == 0 && Store.num(o, "deadline", 0) < now) {
                o.addProperty("status", "5");
            } else if (status(o) == 1 && at(o, "submit") + 3600L * Store.num(taskOf(o), "check_time", 24) < now) {
                pass(o);
            }
        }
        for (JsonObject t : each(list("tasks"))) {
            if (status(t) == 1 && at(t, "paid_at") + Store.num(conf(), "audit", 300) < now) {
                t.addProperty("status", 3);
            } else if (status(t) == 3 && (epoch(Store.str(t, "end_time", "")) < now || left(t) <= 0 && count(t, "01") == 0)) {
                t.addProperty("status", 8);
            }
        }
    }

    // ---- categories and platforms

    private boolean qualified(JsonObject u) {
        return Store.num(u, "ping_ren", 0) == 1 && Store.num(u, "test_ren", 0) == 1 && Store.num(u, "cer_ren", 0) == 1;
    }

    private JsonArray cates(JsonObject u) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : each(list("cates"))) {
            JsonObject row = c.deepCopy();
            row.remove("simp");
            row.addProperty("status", qualified(u) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    private JsonArray plats(String cid) {
        JsonArray rows = new JsonArray();
        for (JsonObject p : each(list("plats"))) {
            if (cid.isEmpty() || p.getAsJsonArray("cids").contains(new JsonPrimitive(cid))) {
                rows.add(obj("plat_id", p.get("plat_id"), "title", p.get("title")));
            }
        }
        return rows;
    }

    private JsonObject cate(JsonObject t) {
        JsonObject c = find(list("cates"), "cid", Store.str(t, "cid", ""));
        return c == null ? new JsonObject() : c;
    }

    private JsonObject plat(JsonObject t) {
        JsonObject p = find(list("plats"), "plat_id", Store.str(t, "plat_id", ""));
        return p == null ? new JsonObject() : p;
    }

    private String avatar(JsonObject t) {
        String a = Store.str(t, "plat_avatar", "");
        return !a.isEmpty() ? a : Store.str(plat(t), "avatar", Store.str(cate(t), "pic", ""));
    }

    // ---- the hall and a task's detail

    private JsonObject hall(JsonObject u, Request r, boolean simple) {
        String cid = r.param("cid");
        int type = r.intParam("type", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : each(list("tasks"))) {
            if (status(t) == 3 && (left(t) > 0 || held(t, u) != null) && (cid.isEmpty() || cid.equals("0") || cid.equals(Store.str(t, "cid", "")))
                    && (!simple || Store.num(cate(t), "simp", 0) == 1)) {
                found.add(t);
            }
        }
        Comparator<JsonObject> newest = Comparator.comparingLong(t -> -Long.parseLong(t.get("id").getAsString()));
        Comparator<JsonObject> top = Comparator.comparingInt(t -> Store.num(t, "top_until", 0) > epoch() ? 0 : 1);
        Comparator<JsonObject> price = Comparator.comparing((JsonObject t) -> t.get("price").getAsBigDecimal()).reversed();
        found.sort(type == 1 ? newest : type == 2 ? Comparator.comparingInt((JsonObject t) -> -count(t, "0123")).thenComparing(newest)
                : type == 3 ? price.thenComparing(newest) : type == 4 ? top.thenComparing(price) : top.thenComparing(newest));
        JsonArray rows = new JsonArray();
        for (JsonObject t : found) {
            JsonObject o = held(t, u);
            rows.add(obj("taskid", t.get("id"), "plat_avatar", avatar(t), "cid_name", Store.str(cate(t), "title", ""), "name", t.get("name"),
                    "num", String.valueOf(left(t)), "price", t.get("price"), "orderid", o == null ? "0" : o.get("id").getAsString(),
                    "times", String.valueOf(o == null ? 0 : Math.max(0, Store.num(o, "deadline", 0) - epoch()))));
        }
        return Store.page(rows, r.intParam("page", 1));
    }

    /** By taskid (with the user's held order, if any) or by orderid: the worker's own, one of the publisher's task, or (mytaskinfo) an invitee's. */
    private StubServer.Reply info(JsonObject u, Request r, boolean friend) {
        JsonObject o = r.has("orderid") ? byId("orders", r.param("orderid")) : null;
        JsonObject t = o != null ? taskOf(o) : r.has("orderid") ? null : byId("tasks", r.param("taskid"));
        if (o != null && !mine(o, u) && !mine(t, u) && !(friend && id(u).equals(Store.str(store.user(Store.str(o, "uid", "")), "parent", "")))) {
            t = null;
        }
        if (t == null) {
            return fail(1, r.has("orderid") ? "订单不存在" : "任务不存在");
        }
        if (o == null) {
            o = held(t, u);
        }
        JsonObject c = cate(t);
        JsonObject p = plat(t);
        JsonObject pub = store.user(Store.str(t, "uid", ""));
        JsonObject plus = plus(u, t, o);
        JsonObject d = new JsonObject();
        for (String k : COPIED) {
            d.addProperty(k, Store.str(t, k, ""));
        }
        String pc = Store.str(p, "plat_id", "");
        JsonObject pcate = pc.isEmpty() ? null : find(p.getAsJsonArray("cates"), "cate_id", Store.str(t, "cate_id", ""));
        merge(d, obj("plat", Store.str(p, "title", ""), "plat_avatar_url", avatar(t), "cate", Store.str(pcate, "title", ""),
                "cid_name", Store.str(c, "title", ""), "explain", Store.str(c, "explain", ""), "tuo", Store.str(c, "tuo", ""), "ts", Store.str(c, "ts", ""),
                "type", Store.num(t, "type", 4), "pic_code_url", Store.str(t, "pic_code", ""), "plus", plus == null ? "0" : "1",
                "plus_id", Store.str(plus, "id", ""), "plus_money", Store.str(plus, "money", "0"),
                "plus_time", plus == null ? 0 : java.time.LocalDate.parse(plus.get("end_time").getAsString()).atTime(23, 59, 59).toEpochSecond(offset()),
                "user_avatar", Store.str(pub, "avatar", ""), "user_nickname", Store.str(pub, "nickname", ""), "uid", Store.str(t, "uid", "0"),
                "orderid", o == null ? "" : o.get("id").getAsString(), "is_get", o == null ? 0 : 1,
                "time", String.valueOf(o == null || status(o) != 0 ? 0 : Math.max(0, Store.num(o, "deadline", 0) - epoch())),
                "end_time", Store.str(t, "end_time", "") + ":00"));
        JsonArray step = new JsonArray();
        each(t.getAsJsonArray("step")).forEach(s -> step.add(obj("content", s.get("content"), "pic", Store.str(s, "pic", ""), "pic_url", Store.str(s, "pic", ""))));
        JsonArray cut = new JsonArray();
        for (JsonObject s : each(t.getAsJsonArray("cut"))) {
            JsonObject sent = o == null || !o.has("cut") ? null : find(o.getAsJsonArray("cut"), "cut_id", s.get("cut_id").getAsString());
            cut.add(obj("cut_id", s.get("cut_id"), "content", s.get("content"), "pic", Store.str(s, "pic", ""), "pic_url", Store.str(s, "pic", ""),
                    "submit_pic", Store.str(sent, "pic", "")));
        }
        JsonArray info = new JsonArray();
        for (JsonObject s : each(t.getAsJsonArray("user_info"))) {
            JsonObject sent = o == null || !o.has("user_info") ? null : find(o.getAsJsonArray("user_info"), "info_id", s.get("info_id").getAsString());
            info.add(obj("info_id", s.get("info_id"), "title", s.get("title"), "value", Store.str(sent, "value", ""), "type", Store.str(s, "type", "0")));
        }
        d.add("step", step);
        d.add("cut", cut);
        d.add("user_info", info);
        return ok(d);
    }

    /** The bonus coupon (home.coupons) of a detail: the order's own, else for the one who may still submit, the first usable one. */
    private JsonObject plus(JsonObject u, JsonObject t, JsonObject o) {
        if (o != null && o.has("plus_id")) {
            return find(homeList(store, "coupons"), "id", o.get("plus_id").getAsString());
        }
        if (mine(t, u) || o != null && (!mine(o, u) || !"03".contains(String.valueOf(status(o))))) {
            return null;
        }
        for (JsonObject c : each(homeList(store, "coupons"))) {
            if (usable(c, u)) {
                return c;
            }
        }
        return null;
    }

    private static boolean usable(JsonObject c, JsonObject u) {
        return mine(c, u) && Store.num(c, "used", 0) == 0 && Store.str(c, "end_time", "").compareTo(java.time.LocalDate.now().toString()) >= 0;
    }

    // ---- doing a task

    private StubServer.Reply claim(JsonObject u, Request r) {
        JsonObject t = byId("tasks", r.param("taskid"));
        if (t == null || status(t) != 3) {
            return fail(1, "任务不存在或已结束");
        }
        if (mine(t, u)) {
            return fail(2, "不能领取自己发布的任务");
        }
        for (JsonObject o : orders("taskid", t.get("id").getAsString())) {
            if (mine(o, u) && "0123".contains(String.valueOf(status(o)))) {
                return fail(3, status(o) == 0 ? "你已领取该任务" : "你已做过该任务");
            }
        }
        if (left(t) <= 0) {
            return fail(4, "任务已被领完");
        }
        String id = store.newId();
        list("orders").add(obj("id", id, "taskid", t.get("id"), "uid", id(u), "status", "0", "addtime", now(),
                "deadline", epoch() + Store.num(conf(), "hold", 1800), "link_id", r.param("link_id"), "style", r.param("style")));
        return StubServer.Reply.ok("领取成功", obj("orderid", id));
    }

    private JsonObject myOrder(JsonObject u, Request r) {
        JsonObject o = byId("orders", r.param("orderid"));
        return o != null && mine(o, u) ? o : null;
    }

    /** type 1 first submission of a held order, 2 a corrected one (rejected or still in review). */
    private StubServer.Reply submit(JsonObject u, Request r) {
        JsonObject o = myOrder(u, r);
        if (o == null) {
            return fail(1, "订单不存在");
        }
        if (!(r.param("type").equals("2") ? "13" : "0").contains(String.valueOf(status(o)))) {
            return fail(2, status(o) == 5 ? "任务已超时" : "任务状态已变更");
        }
        JsonObject t = taskOf(o);
        if (status(o) == 3 && status(t) != 3) {
            return fail(2, "任务已结束");
        }
        JsonArray cut = json(r.param("cut"));
        JsonArray info = json(r.param("user_info"));
        for (JsonObject s : each(t.getAsJsonArray("cut"))) {
            if (Store.str(find(cut, "cut_id", s.get("cut_id").getAsString()), "pic", "").isEmpty()) {
                return fail(3, "请上传截图");
            }
        }
        for (JsonObject s : each(t.getAsJsonArray("user_info"))) {
            if (Store.str(find(info, "info_id", s.get("info_id").getAsString()), "value", "").trim().isEmpty()) {
                return fail(4, "请上传用户信息");
            }
        }
        String plusId = r.param("plus_id");
        boolean newPlus = !plusId.isEmpty() && !plusId.equals(Store.str(o, "plus_id", ""));
        JsonObject plus = newPlus ? find(homeList(store, "coupons"), "id", plusId) : null;
        if (newPlus && (plus == null || !usable(plus, u))) {
            return fail(5, "加价券不可用");
        }
        if (plus != null) {
            plus.addProperty("used", 1);
            merge(o, obj("plus_id", plusId, "plus_money", plus.get("money")));
        }
        merge(o, obj("cut", cut, "user_info", info, "status", "1", "submit", epoch()));
        o.remove("refuse");
        return StubServer.Reply.ok("提交成功", null);
    }

    private StubServer.Reply giveUp(JsonObject u, Request r) {
        JsonObject o = myOrder(u, r);
        if (o == null || status(o) != 0) {
            return fail(1, "订单不存在或已提交");
        }
        if (!r.has("reason")) {
            return fail(2, "请选择取消原因");
        }
        merge(o, obj("status", "4", "reason", r.param("reason"), "descr", r.param("descr"), "give_pic", r.param("give_pic")));
        return StubServer.Reply.ok("已放弃任务", null);
    }

    /** type "0" all submitted orders, else orders of that status (1 review, 2 passed, 3 rejected). */
    private JsonArray myOrders(String uid, String type) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : newestFirst(list("orders"))) {
            String s = String.valueOf(status(o));
            if (uid.equals(Store.str(o, "uid", "")) && (type.isEmpty() || type.equals("0") ? "123".contains(s) : type.equals(s))) {
                JsonObject t = taskOf(o);
                rows.add(obj("orderid", o.get("id"), "cid_name", Store.str(cate(t), "title", ""), "avatar", avatar(t), "name", t.get("name"),
                        "addtime", o.get("addtime"), "money", t.get("price"), "status", s, "refuse", Store.str(o, "refuse", "")));
            }
        }
        return rows;
    }

    /** The orders of one of the user's invitees (fid). */
    private StubServer.Reply friendOrders(JsonObject u, Request r) {
        JsonObject f = store.user(r.param("fid"));
        if (f == null || !id(u).equals(Store.str(f, "parent", ""))) {
            return fail(1, "该用户不是你的好友");
        }
        return ok(Store.page(myOrders(id(f), "0"), r.intParam("page", 1)));
    }

    private StubServer.Reply complain(JsonObject u, Request r) {
        JsonObject o = myOrder(u, r);
        if (o == null || status(o) != 3) {
            return fail(1, "只能申诉未通过的任务");
        }
        if (r.param("content").trim().isEmpty()) {
            return fail(2, "请填写申诉理由");
        }
        for (JsonObject c : each(list("complaints"))) {
            if (o.get("id").equals(c.get("orderid")) && "0".equals(Store.str(c, "status", ""))) {
                return fail(3, "该任务正在申诉中");
            }
        }
        JsonArray pics = new JsonArray();
        for (String p : r.param("pic").split(",")) {
            if (!p.trim().isEmpty()) {
                pics.add(p.trim());
            }
        }
        list("complaints").add(obj("id", store.newId(), "uid", id(u), "orderid", o.get("id"), "title", taskOf(o).get("name"),
                "content", r.param("content").trim(), "pic", pics, "status", "0", "addtime", now()));
        return StubServer.Reply.ok("申诉已提交", null);
    }

    private JsonArray complaints(JsonObject u) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : newestFirst(list("complaints"))) {
            if (mine(c, u)) {
                JsonObject row = c.deepCopy();
                if (row.getAsJsonArray("pic").size() == 0) {
                    row.remove("pic");
                }
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- publishing: a new task is unpaid (PayApi pays it); editing a rejected or taken-down task sends it to review again

    private StubServer.Reply publish(JsonObject u, Request r) {
        if (!qualified(u)) {
            return fail(1, "请先完成发布认证");
        }
        JsonObject c = find(list("cates"), "cid", r.param("cid"));
        JsonObject t = r.has("taskid") ? byId("tasks", r.param("taskid")) : null;
        if (c == null || r.has("taskid") && (t == null || !mine(t, u))) {
            return fail(2, c == null ? "请选择任务类型" : "任务不存在");
        }
        if (t != null && !"026".contains(String.valueOf(status(t)))) {
            return fail(3, "当前状态不能编辑");
        }
        boolean paid = t != null && status(t) != 0;
        BigDecimal price;
        int num;
        try {
            price = new BigDecimal(paid ? t.get("price").getAsString() : r.param("price"));
            num = Integer.parseInt(paid ? t.get("num").getAsString() : r.param("num"));
        } catch (NumberFormatException e) {
            return fail(4, "请填写任务单价和数量");
        }
        if (price.compareTo(c.get("price").getAsBigDecimal()) < 0) {
            return fail(5, String.format("任务单价需最低%s元", c.get("price").getAsString()));
        }
        if (num <= 0) {
            return fail(6, "任务数量不能为0");
        }
        if (epoch(r.param("end_time")) <= epoch()) {
            return fail(7, "截止时间不能小于当前时间!");
        }
        if (!r.has("check_time") || !list("checktime").contains(new JsonPrimitive(r.param("check_time")))) {
            return fail(8, "请选择任务周期");
        }
        boolean isNew = t == null;
        if (isNew) {
            t = obj("id", store.newId(), "uid", id(u), "status", 0, "addtime", now());
            list("tasks").add(t);
        }
        for (String k : COPIED) {
            t.addProperty(k, r.param(k));
        }
        t.addProperty("type", r.intParam("type", 4));
        t.addProperty("end_time", r.param("end_time"));
        t.add("step", items(r.param("step"), null));
        t.add("cut", items(r.param("cut"), "cut_id"));
        t.add("user_info", "1".equals(r.param("is_user")) ? items(r.param("user_info"), "info_id") : new JsonArray());
        t.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        t.addProperty("num", String.valueOf(num));
        if (paid) {
            t.addProperty("is_care", Store.str(t, "care", "0"));
            t.addProperty("status", 1);
            t.addProperty("paid_at", epoch());
            t.remove("refuse");
        } else {
            t.addProperty("care", t.get("is_care").getAsString());
            BigDecimal tuo = "1".equals(r.param("is_care")) ? store.get("home").getAsJsonObject("settings").get("tuo").getAsBigDecimal() : BigDecimal.ZERO;
            t.addProperty("total", unit(price).add(unit(tuo)).multiply(new BigDecimal(num)).setScale(2, RoundingMode.DOWN).toPlainString());
            t.addProperty("paytype", r.param("paytype"));
        }
        return StubServer.Reply.ok(isNew ? "发布成功" : "修改成功", obj("orderid", t.get("id")));
    }

    /** A JSON list sent by the app ([{pic, content}] or [{title, type}]), each item numbered under idKey. */
    private JsonArray items(String text, String idKey) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonObject o : each(json(text))) {
            if (idKey != null) {
                o.addProperty(idKey, String.valueOf(++i));
            }
            out.add(o);
        }
        return out;
    }

    private StubServer.Reply change(JsonObject u, Request r, String action) {
        JsonObject t = byId("tasks", r.param("taskid"));
        if (t == null || !mine(t, u)) {
            return fail(1, "任务不存在");
        }
        if (action.equals("deltask")) {
            if (status(t) != 0) {
                return fail(2, "只能删除待支付的任务");
            }
            list("tasks").remove(t);
            return StubServer.Reply.ok("删除成功", null);
        }
        if (status(t) != 3 && !(action.equals("stoptask") && status(t) == 7)) {
            return fail(3, "任务不在进行中");
        }
        t.addProperty("status", action.equals("settask") ? 7 : 6);
        return StubServer.Reply.ok(action.equals("settask") ? "已暂停" : "已下架", null);
    }

    /** The user's published tasks of one taskmanage style (STYLES), newest first; price is what the task costs in all. */
    private JsonArray manage(JsonObject u, String style) {
        int i = style.matches("[0-7]") ? Integer.parseInt(style) : 0;
        JsonArray rows = new JsonArray();
        for (JsonObject t : newestFirst(list("tasks"))) {
            if (mine(t, u) && STYLES[i].contains(String.valueOf(status(t)))) {
                rows.add(obj("taskid", t.get("id"), "plat_avatar", avatar(t), "cid_name", Store.str(cate(t), "title", ""), "name", t.get("name"),
                        "addtime", t.get("addtime"), "price", t.get("total"), "num", String.valueOf(left(t)), "refuse", Store.str(t, "refuse", ""),
                        "status", status(t)));
            }
        }
        return rows;
    }

    // ---- reviewing submissions: type 1 in review, 2 rejected, 3 passed

    private StubServer.Reply toCheck(JsonObject u, Request r) {
        JsonObject t = byId("tasks", r.param("taskid"));
        if (t == null || !mine(t, u)) {
            return fail(1, "任务不存在");
        }
        String s = r.param("type").equals("2") ? "3" : r.param("type").equals("3") ? "2" : "1";
        JsonArray rows = new JsonArray();
        for (JsonObject o : orders("taskid", t.get("id").getAsString())) {
            if (s.equals(String.valueOf(status(o)))) {
                JsonObject w = store.user(Store.str(o, "uid", ""));
                long end = at(o, "submit") + 3600L * Store.num(t, "check_time", 24);
                rows.add(obj("nickname", Store.str(w, "nickname", ""), "avatar", Store.str(w, "avatar", ""), "orderid", o.get("id"),
                        "shen_end_time", LocalDateTime.ofEpochSecond(end, 0, offset()).format(MINUTE), "submit_time", String.valueOf(at(o, "submit")),
                        "money", t.get("price"), "refuse", Store.str(o, "refuse", ""), "now", String.valueOf(epoch()), "time", Math.max(0, end - epoch())));
            }
        }
        return ok(obj("list", rows, "page", "1"));
    }

    private StubServer.Reply check(JsonObject u, Request r) {
        JsonObject o = byId("orders", r.param("orderid"));
        if (o == null || !mine(taskOf(o), u) || status(o) != 1) {
            return fail(1, "该任务不在待审核中");
        }
        if (r.param("type").equals("1")) {
            pass(o);
            return StubServer.Reply.ok("审核通过", null);
        }
        if (!r.param("type").equals("2") || r.param("refuse").trim().isEmpty()) {
            return fail(2, "请填写驳回原因");
        }
        merge(o, obj("status", "3", "refuse", r.param("refuse").trim()));
        message(o, "任务审核未通过", "你提交的任务「" + taskOf(o).get("name").getAsString() + "」未通过审核，原因：" + r.param("refuse").trim());
        return StubServer.Reply.ok("已驳回", null);
    }

    /** Passes the order: the worker gets the unit price. */
    private void pass(JsonObject o) {
        JsonObject t = taskOf(o);
        JsonObject w = store.user(Store.str(o, "uid", ""));
        o.addProperty("status", "2");
        BigDecimal price = t.get("price").getAsBigDecimal().add(new BigDecimal(Store.str(o, "plus_money", "0")));
        Store.addMoney(w, price);
        homeCash(store, w, "1", "完成任务奖励", price);
        message(o, "任务审核通过", "你提交的任务「" + t.get("name").getAsString() + "」已审核通过，奖励" + unit(price).toPlainString() + "元已到账");
    }

    private void message(JsonObject o, String title, String content) {
        homeList(store, "messages").add(obj("id", store.newId(), "uid", o.get("uid"), "type", "4", "title", title, "content", content, "addtime", now()));
    }

    /** Refunds the units nobody holds, did or waits on (all of it when the platform rejected the task). */
    private StubServer.Reply moneyBack(JsonObject u, Request r) {
        JsonObject t = byId("tasks", r.param("taskid"));
        if (t == null || !mine(t, u) || !"2678".contains(String.valueOf(status(t)))) {
            return fail(1, "该任务不能退款");
        }
        BigDecimal total = t.get("total").getAsBigDecimal();
        int units = Store.num(t, "num", 0) - (status(t) == 2 ? 0 : count(t, "012"));
        if (units <= 0) {
            return fail(2, "没有可退还的金额");
        }
        BigDecimal money = total.multiply(new BigDecimal(units)).divide(new BigDecimal(Store.num(t, "num", 1)), 2, RoundingMode.DOWN);
        t.addProperty("status", 5);
        t.addProperty("refund", money.toPlainString());
        Store.addMoney(u, money);
        homeCash(store, u, "1", "任务退款", money);
        return StubServer.Reply.ok("退款成功", obj("money", money.toPlainString()));
    }

    /** An unpaid top-placement order (task.tops); PayApi type 3 pays it. */
    private StubServer.Reply top(JsonObject u, Request r) {
        JsonObject t = byId("tasks", r.param("taskid"));
        JsonObject option = find(task().getAsJsonObject("top").getAsJsonArray("list"), "time_id", r.param("time_id"));
        if (t == null || !mine(t, u) || status(t) != 3) {
            return fail(1, "只有进行中的任务可以置顶");
        }
        if (option == null) {
            return fail(2, "请选择置顶时长");
        }
        String id = store.newId();
        list("tops").add(obj("id", id, "uid", id(u), "taskid", t.get("id"), "days", option.get("time"), "money", option.get("money"), "paid", 0, "addtime", now()));
        return ok(obj("orderid", id, "money", option.get("money")));
    }

    // ---- helpers

    private JsonObject task() {
        return store.get("task");
    }

    private JsonObject conf() {
        return task().getAsJsonObject("settings");
    }

    private JsonArray list(String key) {
        if (!task().has(key)) {
            task().add(key, new JsonArray());
        }
        return task().getAsJsonArray(key);
    }

    private static JsonArray homeList(Store store, String key) {
        JsonObject home = store.get("home");
        if (!home.has(key)) {
            home.add(key, new JsonArray());
        }
        return home.getAsJsonArray(key);
    }

    /** A cash record of the user in home.cash_log: type 1 income, 2 expense. */
    static void homeCash(Store store, JsonObject u, String type, String descr, BigDecimal money) {
        homeList(store, "cash_log").add(obj("uid", id(u), "type", type, "descr", descr, "money", unit(money).toPlainString(), "addtime", now()));
    }

    private JsonObject byId(String key, String id) {
        return id.isEmpty() ? null : find(list(key), "id", id);
    }

    private JsonObject taskOf(JsonObject order) {
        return byId("tasks", Store.str(order, "taskid", ""));
    }

    private List<JsonObject> orders(String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : each(list("orders"))) {
            if (value.equals(Store.str(o, field, ""))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject held(JsonObject t, JsonObject u) {
        for (JsonObject o : orders("taskid", t.get("id").getAsString())) {
            if (mine(o, u) && status(o) == 0) {
                return o;
            }
        }
        return null;
    }

    /** Orders of the task whose status is one of the digits. */
    private int count(JsonObject t, String statuses) {
        int n = 0;
        for (JsonObject o : orders("taskid", t.get("id").getAsString())) {
            n += statuses.contains(String.valueOf(status(o))) ? 1 : 0;
        }
        return n;
    }

    private int left(JsonObject t) {
        return Store.num(t, "num", 0) - count(t, "0123");
    }

    private static int status(JsonObject o) {
        return Store.num(o, "status", 0);
    }

    private static boolean mine(JsonObject o, JsonObject u) {
        return o != null && id(u).equals(Store.str(o, "uid", ""));
    }

    private static String id(JsonObject u) {
        return u.get("id").getAsString();
    }

    private static BigDecimal unit(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP);
    }

    /** An epoch-seconds field, set to now when the seed leaves it out. */
    private static long at(JsonObject o, String key) {
        if (!o.has(key)) {
            o.addProperty(key, epoch());
        }
        return o.get(key).getAsLong();
    }

    static long epoch() {
        return System.currentTimeMillis() / 1000;
    }

    private static java.time.ZoneOffset offset() {
        return ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now());
    }

    /** "yyyy-MM-dd HH:mm" in epoch seconds, 0 when it does not parse. */
    private static long epoch(String time) {
        try {
            return LocalDateTime.parse(time, MINUTE).toEpochSecond(offset());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    private static JsonArray json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static List<JsonObject> each(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static List<JsonObject> newestFirst(JsonArray a) {
        List<JsonObject> out = each(a);
        java.util.Collections.reverse(out);
        return out;
    }

    static JsonObject find(JsonArray a, String field, String value) {
        for (JsonObject o : each(a)) {
            if (value.equals(Store.str(o, field, null))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.keySet().forEach(k -> into.add(k, from.get(k)));
        return into;
    }

    /** An object from key, value pairs (JSON elements, numbers or text). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    private static StubServer.Reply ok(Object data) {
        return StubServer.Reply.ok(data);
    }

    private static StubServer.Reply fail(int code, String msg) {
        return StubServer.Reply.fail(code, msg);
    }
}
