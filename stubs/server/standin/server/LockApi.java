/*
 * Part of the server stand-in (see StubServer): /api/lock/* — check-in ("DK") zones: type 1 zones and type 2
 * products to check in and get free (unlocked first by one of their unlock tasks). Joining makes an order
 * (lock.orders kind "join", money = price) that PayApi's type 2 pays; a paid join makes the user a member
 * (lock.members, done = the zone tasks checked in, by date). A day counts once any zone task is done that day; all
 * days from the start checked in up to "need" days is a success (status 3), the price comes back when the zone
 * has ended (4); a day missed is a failure (2). Zone task types: 3 checks in at once, 2 after a verified video
 * (videoadv), 5 when the task-hall order claimed with link_id = its orderid passes; 1, 4 and 6 only open the
 * reader, the welfare tab or the simple tasks. Unlock tasks: 15 a verified video, 1-10 a passed task-hall order,
 * the others at once. videoadv also pays the sign doubling (home.signs) and Zhuan's video tasks. Seeds live under
 * data.json's "lock"; their dates are given as "start" / "day" in days from today.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class LockApi extends Module {
    LockApi(Store store) {
        super("lock", store);
        for (JsonObject z : list("zones")) {
            if (z.has("start")) {
                LocalDate s = LocalDate.now().plusDays(z.remove("start").getAsInt());
                z.addProperty("start_time", s.toString());
                z.addProperty("end_time", s.plusDays(Store.num(z, "days", 1) - 1).toString());
            }
        }
        dated(list("orders"), "paytime");
        dated(list("discuss"), "addtime");
        dated(list("members"), "addtime");
        list("members").forEach(m -> dated(TaskApi.each(m.getAsJsonArray("done")), "date"));
    }

    private static void dated(List<JsonObject> list, String key) {
        for (JsonObject o : list) {
            if (o.has("day")) {
                LocalDate d = LocalDate.now().plusDays(o.remove("day").getAsInt());
                o.addProperty(key, key.equals("date") ? d.toString() : d + " 09:00");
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
        JsonObject z = zone(r.param("lock_id"));
        int page = r.intParam("page", 1);
        switch (action) {
            case "task":
                return ok(Store.page(zones(u, r.param("type"), r.param("keyword").trim()), page));
            case "detail":
                return z == null ? fail(1, "专区不存在") : ok(detail(u, z));
            case "notice":
                return z == null ? fail(1, "专区不存在") : ok(notice(u, z));
            case "lock":
                return lock(u, z, r);
            case "discuss":
                return discuss(u, z, r);
            case "log":
                return ok(Store.page(log(u), page));
            case "mylock":
                return ok(Store.page(myLocks(u, r.param("type"), r.param("status"), null), page));
            case "mylockdetail": {
                JsonArray rows = myLocks(u, "", "", r.param("id"));
                return rows.size() == 0 ? fail(1, "记录不存在") : ok(rows.get(0));
            }
            case "unlocktask":
                if (z == null || !z.has("unlock")) {
                    return fail(1, "该商品无需解锁");
                }
                return locked(u, z) ? ok(TaskApi.obj("list", z.get("unlock"))) : fail(2, "已解锁");
            case "unlock":
                return unlock(u, r.param("taskid"));
            case "addactive":
                return addActive(u, z);
            case "mycoupon": {
                JsonArray rows = new JsonArray();
                for (JsonObject c : TaskApi.each(ZhuanApi.homeList(store, "coupons"))) {
                    if (id(u).equals(Store.str(c, "uid", "")) && Store.num(c, "used", 0) == 0 && Store.str(c, "end_time", "").compareTo(ZhuanApi.today()) >= 0) {
                        rows.add(c);
                    }
                }
                return ok(TaskApi.obj("list", rows));
            }
            case "videoadv":
                return videoAdv(u, r);
            default:
                return null;
        }
    }

    private JsonArray zones(JsonObject u, String type, String keyword) {
        JsonArray rows = new JsonArray();
        for (JsonObject z : list("zones")) {
            if ((type.isEmpty() || type.equals(Store.str(z, "type", "")))
                    && (Store.str(z, "title", "").contains(keyword) || Store.str(z, "descr", "").contains(keyword))) {
                int today = 0;
                for (JsonObject m : members(z)) {
                    today += dates(m).contains(ZhuanApi.today()) ? 1 : 0;
                }
                rows.add(TaskApi.obj("lock_id", z.get("lock_id"), "title", z.get("title"), "pic", z.get("pic"), "descr", z.get("descr"),
                        "num", String.valueOf(members(z).size()), "dis_num", String.valueOf(discussions(z).size()), "al_num", String.valueOf(today),
                        "money", z.get("money"), "need", z.get("need"), "is_join", member(u, z) == null ? 0 : 1,
                        "last", Math.max(0, Store.num(z, "num", 0) - members(z).size()), "status", locked(u, z) ? 1 : 0));
            }
        }
        return rows;
    }

    private JsonObject detail(JsonObject u, JsonObject z) {
        List<JsonObject> ms = members(z);
        ms.sort(Comparator.comparingInt(m -> -dates(m).size()));
        JsonArray com = new JsonArray();
        for (JsonObject m : ms) {
            JsonObject who = store.user(Store.str(m, "uid", ""));
            com.add(TaskApi.obj("avatar", Store.str(who, "avatar", ""), "nickname", Store.str(who, "nickname", ""),
                    "all_money", Store.str(m, "reward", "0.00"), "num", String.valueOf(dates(m).size())));
        }
        JsonArray discuss = new JsonArray();
        List<JsonObject> ds = discussions(z);
        Collections.reverse(ds);
        for (JsonObject d : ds) {
            JsonObject who = store.user(Store.str(d, "uid", ""));
            JsonObject m = member(who, z);
            JsonArray sub = new JsonArray();
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject s : TaskApi.each(d.getAsJsonArray("sub"))) {
                String name = Store.str(store.user(Store.str(s, "uid", "")), "nickname", "");
                names.add(name);
                sub.add(TaskApi.obj("my_nickname", name, "f_nickname", Store.str(store.user(Store.str(s, "fid", "")), "nickname", ""),
                        "content", s.get("content"), "uid", s.get("uid")));
            }
            discuss.add(TaskApi.obj("id", d.get("id"), "avatar", Store.str(who, "avatar", ""), "nickname", Store.str(who, "nickname", ""),
                    "addtime", d.get("addtime"), "num", String.valueOf(m == null ? 0 : dates(m).size()), "content", d.get("content"),
                    "descr", String.join("、", names), "sub", sub));
        }
        JsonObject info = TaskApi.obj("lock_id", z.get("lock_id"), "title", z.get("title"), "pic1", z.get("pic1"), "is_join", member(u, z) == null ? 0 : 1,
                "is_start", LocalDate.now().isBefore(day(z, "start_time")) ? 0 : 1, "price", z.get("price"), "money", z.get("money"), "need", z.get("need"),
                "explain", z.get("explain"), "start_time", z.get("start_time"), "end_time", z.get("end_time"), "num", ms.size(), "dis_num", String.valueOf(ds.size()));
        return TaskApi.obj("info", info, "task", tasks(member(u, z), z), "com", com, "discuss", discuss);
    }

    /** The zone's days (week "今日" for today) and its tasks with today's state. */
    private JsonObject notice(JsonObject u, JsonObject z) {
        JsonArray time = new JsonArray();
        for (LocalDate d = day(z, "start_time"); !d.isAfter(day(z, "end_time")); d = d.plusDays(1)) {
            time.add(TaskApi.obj("day", d.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "week", d.equals(LocalDate.now()) ? "今日" : "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)));
        }
        return TaskApi.obj("time", time, "task", tasks(member(u, z), z));
    }

    private JsonArray tasks(JsonObject m, JsonObject z) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : TaskApi.each(z.getAsJsonArray("tasks"))) {
            JsonObject row = t.deepCopy();
            row.addProperty("lock", m != null && doneToday(m, t.get("taskid").getAsString()) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    private StubServer.Reply lock(JsonObject u, JsonObject z, Request r) {
        JsonObject m = z == null ? null : member(u, z);
        if (m == null) {
            return fail(z == null ? 1 : 2, z == null ? "专区不存在" : "请先加入专区");
        }
        String type = r.param("type");
        JsonObject t = TaskApi.find(z.getAsJsonArray("tasks"), "taskid", r.param("task_id"));
        if (t == null || !type.equals(Store.str(t, "type", ""))) {
            return fail(3, "打卡任务不存在");
        }
        String why = closed(z) != null ? closed(z) : doneToday(m, r.param("task_id")) ? "今日已打卡" : null;
        if (why != null) {
            return fail(4, why);
        }
        if (type.equals("3")) {
            done(m, r.param("task_id"));
            return StubServer.Reply.ok("打卡成功", TaskApi.obj("orderid", "", "type", type));
        }
        JsonObject o = TaskApi.obj("id", store.newId(), "uid", id(u), "lock_id", z.get("lock_id"), "kind", "task", "taskid", t.get("taskid"),
                "type", type, "done", 0, "addtime", TaskApi.now());
        arr("orders").add(o);
        return ok(TaskApi.obj("orderid", o.get("id"), "type", type));
    }

    /** A post in the zone's feed (dis_id "0", members only) or a reply to post dis_id (fid: the user replied to, "0" the post). */
    private StubServer.Reply discuss(JsonObject u, JsonObject z, Request r) {
        if (z == null) {
            return fail(1, "专区不存在");
        }
        if (r.param("content").trim().isEmpty()) {
            return fail(2, "请输入内容");
        }
        if (r.param("dis_id").matches("0?")) {
            if (member(u, z) == null) {
                return fail(3, "加入专区后才能发布动态");
            }
            arr("discuss").add(TaskApi.obj("id", store.newId(), "lock_id", z.get("lock_id"), "uid", id(u), "content", r.param("content"),
                    "addtime", TaskApi.now(), "sub", new JsonArray()));
            return StubServer.Reply.ok("发布成功", null);
        }
        JsonObject d = TaskApi.find(arr("discuss"), "id", r.param("dis_id"));
        if (d == null || !z.get("lock_id").equals(d.get("lock_id"))) {
            return fail(4, "动态不存在");
        }
        String fid = r.param("fid").matches("0?") ? "" : r.param("fid");
        d.getAsJsonArray("sub").add(TaskApi.obj("uid", id(u), "fid", fid, "content", r.param("content"), "addtime", TaskApi.now()));
        String to = fid.isEmpty() ? Store.str(d, "uid", "") : fid;
        if (!to.equals(id(u))) {
            ZhuanApi.homeList(store, "messages").add(TaskApi.obj("id", store.newId(), "uid", to, "type", "3", "kind", "2".equals(Store.str(z, "type", "")) ? 3 : 2,
                    "linkid", z.get("lock_id"), "from", id(u), "content", r.param("content"), "addtime", TaskApi.now()));
        }
        return StubServer.Reply.ok("评论成功", null);
    }

    private JsonArray log(JsonObject u) {
        JsonArray rows = new JsonArray();
        List<JsonObject> orders = list("orders");
        Collections.reverse(orders);
        for (JsonObject o : orders) {
            if (id(u).equals(Store.str(o, "uid", "")) && "join".equals(Store.str(o, "kind", "")) && Store.num(o, "paid", 0) == 1) {
                rows.add(TaskApi.obj("lock", Store.str(zone(Store.str(o, "lock_id", "")), "title", ""), "total", o.get("money"),
                        "paytime", o.get("paytime"), "paytype", o.get("paytype")));
            }
        }
        return rows;
    }

    /** My memberships of a zone type (all when empty) and status (1 running, 2 failed, 3 done, 4 refunded), or the one with id. */
    private JsonArray myLocks(JsonObject u, String type, String status, String id) {
        JsonArray rows = new JsonArray();
        List<JsonObject> ms = list("members");
        Collections.reverse(ms);
        for (JsonObject m : ms) {
            JsonObject z = zone(Store.str(m, "lock_id", ""));
            if (id(u).equals(Store.str(m, "uid", "")) && (type.isEmpty() || type.equals(Store.str(z, "type", "")))
                    && (status.isEmpty() || status.equals(String.valueOf(status(m)))) && (id == null || id.equals(Store.str(m, "id", "")))) {
                rows.add(TaskApi.obj("id", m.get("id"), "lock_id", z.get("lock_id"), "pic", z.get("pic"), "title", z.get("title"), "price", z.get("price"),
                        "money", z.get("money"), "start_time", z.get("start_time"), "end_time", z.get("end_time"), "time", m.get("addtime"),
                        "num", dates(m).size(), "need", Math.max(1, Store.num(z, "need", 1)), "status", status(m)));
            }
        }
        return rows;
    }

    private StubServer.Reply unlock(JsonObject u, String taskid) {
        for (JsonObject z : list("zones")) {
            JsonObject t = z.has("unlock") ? TaskApi.find(z.getAsJsonArray("unlock"), "taskid", taskid) : null;
            if (t != null) {
                if (!locked(u, z)) {
                    return fail(2, "已解锁");
                }
                String type = Store.str(t, "type", "");
                JsonObject o = TaskApi.obj("id", store.newId(), "uid", id(u), "lock_id", z.get("lock_id"), "kind", "unlock", "taskid", taskid,
                        "type", type, "done", type.matches("15|[1-9]|10") ? 0 : 1, "addtime", TaskApi.now());
                arr("orders").add(o);
                return ok(TaskApi.obj("orderid", o.get("id"), "type", type));
            }
        }
        return fail(1, "解锁任务不存在");
    }

    /** The join order of a zone not started yet (an unpaid one is used again); PayApi's type 2 pays it. */
    private StubServer.Reply addActive(JsonObject u, JsonObject z) {
        String why = z == null ? "专区不存在" : member(u, z) != null ? "已加入该专区"
                : !LocalDate.now().isBefore(day(z, "start_time")) ? "活动已开始，不能加入"
                : locked(u, z) ? "请先完成解锁任务" : z.has("num") && members(z).size() >= Store.num(z, "num", 0) ? "已抢完" : null;
        if (why != null) {
            return fail(1, why);
        }
        for (JsonObject o : list("orders")) {
            if (mine(o, u, "join", z) && Store.num(o, "paid", 0) == 0) {
                return ok(TaskApi.obj("orderid", o.get("id"), "type", z.get("type")));
            }
        }
        JsonObject o = TaskApi.obj("id", store.newId(), "uid", id(u), "lock_id", z.get("lock_id"), "kind", "join", "money", z.get("price"), "paid", 0,
                "subject", "打卡专区报名：" + Store.str(z, "title", ""), "addtime", TaskApi.now());
        arr("orders").add(o);
        return ok(TaskApi.obj("orderid", o.get("id"), "type", z.get("type")));
    }

    /** A verified reward video of orderid (of uid): a DK video task or unlock, a Zhuan video task or the sign doubling. */
    private StubServer.Reply videoAdv(JsonObject u, Request r) {
        JsonObject owner = r.has("uid") ? store.user(r.param("uid")) : u;
        String id = r.param("orderid");
        JsonObject o = TaskApi.find(arr("orders"), "id", id);
        if (owner == null || id.isEmpty()) {
            return fail(1, "订单不存在");
        }
        if (o != null && id(owner).equals(Store.str(o, "uid", ""))) {
            if (Store.num(o, "done", 0) == 1 || !Store.str(o, "type", "").equals("task".equals(Store.str(o, "kind", "")) ? "2" : "15")) {
                return fail(2, "奖励已发放");
            }
            String why = finish(o);
            return why == null ? StubServer.Reply.ok("打卡成功", TaskApi.obj("gold", "0")) : fail(3, why);
        }
        o = TaskApi.find(ZhuanApi.list(store, "orders"), "id", id);
        if (o != null && id(owner).equals(Store.str(o, "uid", ""))) {
            return ZhuanApi.video(store, owner, o);
        }
        o = TaskApi.find(ZhuanApi.homeList(store, "signs"), "orderid", id);
        if (o != null && id(owner).equals(Store.str(o, "uid", ""))) {
            if (o.has("doubled")) {
                return fail(2, "奖励已发放");
            }
            ZhuanApi.gold(store, owner, Store.num(o, "gold", 0), "签到翻倍奖励");
            o.addProperty("doubled", 1);
            return StubServer.Reply.ok("翻倍成功", TaskApi.obj("gold", String.valueOf(Store.num(o, "gold", 0))));
        }
        return fail(1, "订单不存在");
    }

    /** Finishes a task order (checks the member in) or an unlock order; answers why not, or null. */
    private String finish(JsonObject o) {
        if ("task".equals(Store.str(o, "kind", ""))) {
            JsonObject z = zone(Store.str(o, "lock_id", ""));
            JsonObject m = member(store.user(Store.str(o, "uid", "")), z);
            String why = m == null ? "请先加入专区" : closed(z) != null ? closed(z) : doneToday(m, o.get("taskid").getAsString()) ? "今日已打卡" : null;
            if (why != null) {
                return why;
            }
            done(m, o.get("taskid").getAsString());
        }
        o.addProperty("done", 1);
        return null;
    }

    /** Orders waiting on a task-hall order (link_id) finish when it has passed; ended successes of paid zones are refunded. */
    private void settle(JsonObject u) {
        for (JsonObject o : list("orders")) {
            if (id(u).equals(Store.str(o, "uid", "")) && Store.num(o, "done", 1) == 0
                    && Store.str(o, "type", "").matches("task".equals(Store.str(o, "kind", "")) ? "5" : "[1-9]|10")) {
                for (JsonObject t : TaskApi.each(store.get("task").getAsJsonArray("orders"))) {
                    if (o.get("id").getAsString().equals(Store.str(t, "link_id", "")) && Store.num(t, "status", 0) == 2) {
                        finish(o);
                    }
                }
            }
        }
        for (JsonObject m : list("members")) {
            JsonObject z = zone(Store.str(m, "lock_id", ""));
            BigDecimal price = new BigDecimal(Store.str(z, "price", "0"));
            if (id(u).equals(Store.str(m, "uid", "")) && status(m) == 3 && LocalDate.now().isAfter(day(z, "end_time")) && price.signum() > 0) {
                Store.addMoney(u, price);
                TaskApi.homeCash(store, u, "1", "打卡成功退还报名费", price);
                m.addProperty("reward", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
                m.addProperty("refunded", 1);
            }
        }
    }

    private int status(JsonObject m) {
        JsonObject z = zone(Store.str(m, "lock_id", ""));
        Set<String> dates = dates(m);
        if (dates.size() >= Store.num(z, "need", 1)) {
            return m.has("refunded") ? 4 : 3;
        }
        LocalDate last = LocalDate.now().minusDays(1).isBefore(day(z, "end_time")) ? LocalDate.now().minusDays(1) : day(z, "end_time");
        for (LocalDate d = day(z, "start_time"); !d.isAfter(last); d = d.plusDays(1)) {
            if (!dates.contains(d.toString())) {
                return 2;
            }
        }
        return 1;
    }

    private String closed(JsonObject z) {
        return LocalDate.now().isBefore(day(z, "start_time")) ? "打卡还未开始" : LocalDate.now().isAfter(day(z, "end_time")) ? "打卡已结束" : null;
    }

    private boolean locked(JsonObject u, JsonObject z) {
        if (!z.has("unlock")) {
            return false;
        }
        for (JsonObject o : list("orders")) {
            if (mine(o, u, "unlock", z) && Store.num(o, "done", 0) == 1) {
                return false;
            }
        }
        return true;
    }

    private static boolean mine(JsonObject o, JsonObject u, String kind, JsonObject z) {
        return id(u).equals(Store.str(o, "uid", "")) && kind.equals(Store.str(o, "kind", "")) && z.get("lock_id").equals(o.get("lock_id"));
    }

    private static Set<String> dates(JsonObject m) {
        Set<String> out = new HashSet<>();
        TaskApi.each(m.getAsJsonArray("done")).forEach(d -> out.add(d.get("date").getAsString()));
        return out;
    }

    private static boolean doneToday(JsonObject m, String taskid) {
        for (JsonObject d : TaskApi.each(m.getAsJsonArray("done"))) {
            if (taskid.equals(Store.str(d, "taskid", "")) && ZhuanApi.today().equals(Store.str(d, "date", ""))) {
                return true;
            }
        }
        return false;
    }

    private static void done(JsonObject m, String taskid) {
        m.getAsJsonArray("done").add(TaskApi.obj("taskid", taskid, "date", ZhuanApi.today()));
    }

    private JsonObject zone(String id) {
        return id.isEmpty() ? null : TaskApi.find(arr("zones"), "lock_id", id);
    }

    private JsonObject member(JsonObject u, JsonObject z) {
        for (JsonObject m : members(z)) {
            if (u != null && id(u).equals(Store.str(m, "uid", ""))) {
                return m;
            }
        }
        return null;
    }

    private List<JsonObject> members(JsonObject z) {
        return of("members", z);
    }

    private List<JsonObject> discussions(JsonObject z) {
        return of("discuss", z);
    }

    private List<JsonObject> of(String key, JsonObject z) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) {
            if (z.get("lock_id").equals(o.get("lock_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static LocalDate day(JsonObject z, String key) {
        return LocalDate.parse(z.get(key).getAsString());
    }

    private JsonArray arr(String key) {
        JsonObject lock = store.get("lock");
        if (!lock.has(key)) {
            lock.add(key, new JsonArray());
        }
        return lock.getAsJsonArray(key);
    }

    private List<JsonObject> list(String key) {
        return TaskApi.each(arr(key));
    }

    private static String id(JsonObject u) {
        return u.get("id").getAsString();
    }

    /** PayApi's type 2: the join order with that id, or null. */
    static JsonObject order(Store store, String id) {
        JsonObject o = TaskApi.find(store.get("lock").getAsJsonArray("orders"), "id", id);
        return o != null && "join".equals(Store.str(o, "kind", "")) ? o : null;
    }

    /** A join order paid from the balance: the user becomes a member and the price goes into the zone's prize pool. */
    static void paid(Store store, JsonObject o) {
        JsonObject lock = store.get("lock");
        o.addProperty("paid", 1);
        o.addProperty("paytime", TaskApi.now());
        o.addProperty("paytype", "余额支付");
        lock.getAsJsonArray("members").add(TaskApi.obj("id", store.newId(), "lock_id", o.get("lock_id"), "uid", o.get("uid"),
                "addtime", TaskApi.now(), "done", new JsonArray()));
        JsonObject z = TaskApi.find(lock.getAsJsonArray("zones"), "lock_id", o.get("lock_id").getAsString());
        BigDecimal pool = new BigDecimal(Store.str(z, "money", "0")).add(new BigDecimal(Store.str(o, "money", "0")));
        z.addProperty("money", pool.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    private static StubServer.Reply ok(Object data) {
        return StubServer.Reply.ok(data);
    }

    private static StubServer.Reply fail(int code, String msg) {
        return StubServer.Reply.fail(code, msg);
    }
}
