/*
 * Part of the server stand-in (see StubServer): /api/home/* — the user centre, sign-in, withdrawals,
 * cash and gold records, coupons, invites, messages, profile, e-mail, exam and certification, help,
 * feedback and the home page's banner. Seeds and records live under data.json's "home".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Answers the home actions by reading and changing the logged-in user's JsonObject and the lists
 * under the store's "home" object in place. Records are only ever appended, so each list keeps the
 * order they were made in, and newestFirst reverses that order for display.
 */
final class HomeApi extends Module {
    /**
     * The four message types, in the order msgLog reports them (adv, bag, discuss, shen); center
     * sums unread counts over all four.
     */
    private static final String[] CATEGORIES = {"1", "2", "3", "4"};
    /**
     * One generator shared by the two six-digit codes: the binding code and the e-mail code.
     */
    private final Random random = new Random();

    HomeApi(Store store) {
        super("home", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        // The user check comes before the switch, so every action here, including read-only ones
        // such as about, needs a logged-in user and otherwise fails with 401.
        JsonObject u = store.currentUser();
        if (u == null) {
            return StubServer.Reply.fail(401, "请先登录");
        }
        switch (action) {
            case "center":
                return ok(center(u));
            case "title":
                return ok(obj("list", home().get("menu")));
            case "banner":
                return ok(obj("banner", home().get("banner"), "icon", home().get("icon"), "sign", conf("sign_pic"), "message", winners()));
            case "datatask":
                return ok(obj("info", settings().get("datatask")));
            case "server":
                return ok(obj("qq", conf("qq")));
            case "cooper":
                return ok(obj("info", conf("cooper")));
            case "setting":
                return ok(obj("qq", conf("qq"), "push", Store.str(u, "push", "1")));
            case "setpush":
                // Flips between "1" and "0". A user with no push field counts as "1", so the first
                // call turns push off.
                u.addProperty("push", "1".equals(Store.str(u, "push", "1")) ? "0" : "1");
                return ok(obj("push", u.get("push")));
            case "editnick":
                return editNick(u, r);
            case "sign":
                return sign(u);
            case "signlog":
                return ok(signLog(u));
            case "signlogs":
                // Sign-log, cash, gold and feedback pages come from mine, so they are newest first
                // before Store.page cuts the page.
                return ok(Store.page(mine("sign_log", u, null, null), r.intParam("page", 1)));
            case "addsignorder":
                return signOrder(u, r);
            case "getsignbag":
                return signBag(u);
            case "withdraw":
                return ok(withdraw(u));
            case "apply":
                return apply(u, r);
            case "withdraw_log":
                // An empty or absent type passes no filter value to mine, which then returns every
                // withdrawal of the user.
                return ok(Store.page(mine("withdraw_log", u, "type", r.param("type")), r.intParam("page", 1)));
            case "upali":
            case "saveali":
                return saveAli(u, r);
            case "cash":
                return ok(Store.page(mine("cash_log", u, "type", r.param("type")), r.intParam("page", 1)));
            case "gold":
                return ok(Store.page(mine("gold_log", u, null, null), r.intParam("page", 1)));
            case "account":
                return ok(account(u));
            case "bag":
                return ok(obj("list", coupons(u, r.param("type"))));
            case "yao":
                return ok(yao(u, r.intParam("page", 1)));
            case "log":
                return ok(inviteLog(u, r));
            case "addcode":
                return addCode(u, r);
            case "msglog":
                return ok(msgLog(u));
            case "dealnum":
                return dealNum(u, r);
            case "discuss":
            case "shen":
                // discuss maps to message type 3 and shen to type 4; messages shapes the rows
                // differently for the two.
                return ok(Store.page(messages(u, action.equals("discuss") ? "3" : "4"), r.intParam("page", 1)));
            case "official":
                return ok(Store.page(newestFirst(list("official")), r.intParam("page", 1)));
            case "officialdetail":
                return byId("official", r, "公告不存在");
            case "problem":
                return ok(Store.page(list("problems"), r.intParam("page", 1)));
            case "problemdetail":
                return byId("problems", r, "问题不存在");
            case "about":
                return ok(home().get("about"));
            case "bang":
                // bangCode creates the code on first request and keeps it on the user, so later
                // calls return the same number.
                return ok(obj("code_pic", conf("bang_pic"), "code_num", bangCode(u)));
            case "sendemail":
                return sendEmail(u, r);
            case "email":
                return email(u, r);
            case "feedback":
                return feedback(u, r);
            case "feedbacklog":
                return ok(Store.page(mine("feedback", u, null, null), r.intParam("page", 1)));
            case "test":
                return ok(obj("explain", exam().get("explain"), "list", exam().get("list")));
            case "subtest":
                return subTest(u, r);
            case "results":
                return results(u);
            case "certify":
                return certify(u, r);
            case "certifyinfo":
                return ok(certifyInfo(u));
            default:
                // null rather than a failure reply for an action this module does not know.
                return null;
        }
    }

    private JsonObject center(JsonObject u) {
        JsonObject s = settings();
        // The parent field holds the inviter's id, set by addCode; pid falls back to 0 when there
        // is none or that user is not found.
        JsonObject parent = store.user(Store.str(u, "parent", ""));
        JsonObject info = obj("id", Store.num(u, "id", 0), "username", Store.str(u, "mobile", ""),
                "nickname", Store.str(u, "nickname", ""), "avatar", Store.str(u, "avatar", ""),
                "mobile", Store.str(u, "mobile", ""), "money", yuan(Store.money(u)),
                "gold", String.valueOf(Store.num(u, "gold", 0)), "pour", code(u),
                "cer_ren", Store.num(u, "cer_ren", 0), "email_ren", Store.num(u, "email_ren", 0),
                "test_ren", Store.num(u, "test_ren", 0), "ping_ren", Store.num(u, "ping_ren", 0),
                "num", invitees(u).size(), "test_num", Store.num(u, "test_num", 0), "tuo", s.get("tuo"),
                "sign", signedToday(u) ? 1 : 0, "sign_bag", Store.num(u, "sign_bag", 0),
                "video_time", s.get("video_time"), "video_gold", s.get("video_gold"),
                "pid", parent == null ? 0 : Store.num(parent, "id", 0));
        // Unread counts of all four categories added together, each already clamped at zero by
        // unread.
        int unread = 0;
        for (String c : CATEGORIES) {
            unread += unread(u, c);
        }
        // bag is the count of usable coupons only (state "0"), not used or expired ones.
        return obj("info", info, "bag", coupons(u, "0").size(), "yao", home().getAsJsonObject("invite").get("yao"),
                "message", unread, "gold_min", s.get("gold_min"), "gold_per", s.get("gold_per"),
                "video_time", s.get("video_time"), "video_gold", s.get("video_gold"), "task_server", s.get("task_server"));
    }

    private StubServer.Reply editNick(JsonObject u, Request r) {
        // Either field alone is enough; only a request with neither is refused, and only the
        // fields present are overwritten.
        if (!r.has("avatar") && !r.has("nickname")) {
            return StubServer.Reply.fail(1, "请填写昵称");
        }
        for (String key : new String[]{"avatar", "nickname"}) {
            if (r.has(key)) {
                u.addProperty(key, r.param(key));
            }
        }
        return StubServer.Reply.ok("修改成功", null);
    }

    // ---- sign-in: gold each day, the week's money into the sign red packet (sign_money), withdrawable after day 7

    private boolean signedToday(JsonObject u) {
        // Relies on sign_last holding LocalDate.toString() text (yyyy-MM-dd), as sign writes it,
        // so plain string equality compares days.
        return LocalDate.now().toString().equals(Store.str(u, "sign_last", ""));
    }

    /** Consecutive sign days, 0 when the run broke before yesterday. */
    private int streak(JsonObject u) {
        String last = Store.str(u, "sign_last", "");
        // The stored count survives only if the last sign was today or yesterday. Example: last
        // signed two days ago with sign_days 5 gives 0, so the next sign starts again at day 1.
        return signedToday(u) || LocalDate.now().minusDays(1).toString().equals(last) ? Store.num(u, "sign_days", 0) : 0;
    }

    private JsonArray rule(String key) {
        // The sign rules hold parallel arrays "gold" and "money" that are indexed by the day of
        // the week-long cycle, 0 to 6, so each needs seven entries.
        return home().getAsJsonObject("sign").getAsJsonArray(key);
    }

    private StubServer.Reply sign(JsonObject u) {
        if (signedToday(u)) {
            return StubServer.Reply.fail(1, "今日已签到");
        }
        // days keeps counting past 7 while day wraps. Example: a streak of 8 signed yesterday
        // gives days 9 and day 1, so the second entry of each rule array is paid.
        int days = streak(u) + 1;
        int day = (days - 1) % 7;
        int gold = rule("gold").get(day).getAsInt();
        BigDecimal money = rule("money").get(day).getAsBigDecimal();
        u.addProperty("sign_last", LocalDate.now().toString());
        u.addProperty("sign_days", days);
        // The day's money goes into the sign red packet, not the balance; it reaches the balance
        // only through signBag.
        u.addProperty("sign_money", yuan(bagMoney(u).add(money)));
        int bag = Store.num(u, "sign_bag", 0);
        // sign_bag states: 0 collecting, 1 withdrawable, 2 already withdrawn. Day index 6 (the
        // seventh day) turns 0 into 1, the first day of a new cycle turns 2 back into 0, and any
        // other case keeps the state.
        u.addProperty("sign_bag", day == 6 && bag == 0 ? 1 : day == 0 && bag == 2 ? 0 : bag);
        // Store.addGold changes the balance, while the gold helper below only writes the gold_log
        // entry, so both calls are needed.
        Store.addGold(u, gold);
        gold(u, gold, "签到奖励");
        // The new id is both the signs record's id and the signid returned, which addsignorder
        // later looks up.
        String id = store.newId();
        record("signs", u, "id", id, "date", LocalDate.now().toString(), "gold", gold);
        record("sign_log", u, "descr", "第" + days + "天签到", "money", "+" + money.toPlainString());
        return ok(obj("signid", id));
    }

    private BigDecimal bagMoney(JsonObject u) {
        // sign_money is stored as text, written through yuan, and "0" is used when the user never
        // signed.
        return new BigDecimal(Store.str(u, "sign_money", "0"));
    }

    private JsonObject signLog(JsonObject u) {
        boolean signed = signedToday(u);
        int streak = streak(u);
        // p is today's slot in the seven-day strip. Signed today with streak 3 gives p 2, so slots
        // 0 to 2 are flagged. Not signed with streak 3 gives p 3, so slots 0 to 2 are flagged and
        // slot 3 waits. A streak of 7 not yet signed today gives p 0, a fresh week with no flags.
        int p = signed ? (streak - 1) % 7 : streak % 7;
        // The strip starts p days back, so today's date sits at slot p.
        LocalDate start = LocalDate.now().minusDays(p);
        JsonArray log = new JsonArray();
        for (int i = 0; i < 7; i++) {
            log.add(obj("time", start.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd")), "gold", rule("gold").get(i),
                    "flag", i < p || i == p && signed ? 1 : 0, "money", rule("money").get(i)));
        }
        String bag = yuan(bagMoney(u));
        // tom_gold wraps with (p + 1) % 7, so after slot 6 tomorrow's gold is the first day's
        // amount again.
        return obj("sign_rule", home().getAsJsonObject("sign").get("rule"), "total", bag, "sign_money", rule("money").get(p),
                "sign_task_money", bag, "today_gold", rule("gold").get(p), "num", streak, "tom_gold", rule("gold").get((p + 1) % 7), "log", log);
    }

    /** An order for doubling today's sign gold by a reward video; /api/lock/videoadv pays it (signs[].orderid, doubled). */
    private StubServer.Reply signOrder(JsonObject u, Request r) {
        // findMine gives null for an empty signid and only matches the user's own signs, so
        // another user's signid is refused like a missing one.
        JsonObject s = findMine("signs", u, r.param("signid"));
        if (s == null) {
            return StubServer.Reply.fail(1, "请签到!");
        }
        // Only a sign made today and not yet doubled can be doubled.
        if (!LocalDate.now().toString().equals(Store.str(s, "date", "")) || s.has("doubled")) {
            return StubServer.Reply.fail(2, "该签到不能翻倍");
        }
        // The order id is made once and kept on the sign, so repeated requests before the video is
        // paid return the same order.
        if (!s.has("orderid")) {
            s.addProperty("orderid", store.newId());
        }
        return ok(obj("orderid", s.get("orderid")));
    }

    private StubServer.Reply signBag(JsonObject u) {
        // Only state 1 from sign may withdraw. After a withdrawal the state is 2 and stays so
        // until a new cycle starts.
        if (Store.num(u, "sign_bag", 0) != 1) {
            return StubServer.Reply.fail(1, "连续签到7天后可提现");
        }
        BigDecimal money = bagMoney(u);
        Store.addMoney(u, money);
        cash(u, "1", "签到红包提现", money);
        record("sign_log", u, "descr", "签到红包提现到余额", "money", "-" + yuan(money));
        // The packet is emptied and the state moved to 2 only after the money and both log entries
        // are written.
        u.addProperty("sign_money", "0.00");
        u.addProperty("sign_bag", 2);
        return StubServer.Reply.ok("提现成功", obj("money", yuan(money)));
    }

    // ---- withdrawals and records

    private JsonObject withdraw(JsonObject u) {
        // Gold shown as money, rounded down to cents. Example: 12345 gold with gold_per 10000
        // gives 1.23. A gold_per of 0 makes divide throw ArithmeticException.
        BigDecimal goldMoney = new BigDecimal(Store.num(u, "gold", 0)).divide(conf("gold_per").getAsBigDecimal(), 2, RoundingMode.DOWN);
        JsonObject user = obj("money", yuan(Store.money(u)), "gold", String.valueOf(Store.num(u, "gold", 0)),
                "gold_money", goldMoney.toPlainString(), "nickname", Store.str(u, "nickname", ""), "num", String.valueOf(Store.num(u, "tx_num", 0)));
        // ali is JSON null until saveali has stored an account.
        JsonElement ali = u.has("ali_account") ? obj("account", u.get("ali_account"), "username", u.get("ali_name")) : JsonNull.INSTANCE;
        return obj("user", user, "ali", ali, "withdraws", conf("withdraws"), "prompt", conf("prompt"), "withdraw", home().get("withdraw"));
    }

    /** type 1 WeChat / 2 Alipay; cid an amount option, none the daily chance (user tx_num) of settings.withdraws. */
    private StubServer.Reply apply(JsonObject u, Request r) {
        String type = r.param("type");
        if (!type.equals("1") && !type.equals("2")) {
            return StubServer.Reply.fail(1, "请选择提现方式");
        }
        if (type.equals("2") && !u.has("ali_account")) {
            return StubServer.Reply.fail(2, "请先绑定支付宝账号");
        }
        BigDecimal amount;
        if (r.has("cid")) {
            JsonObject option = null;
            for (JsonElement e : home().getAsJsonArray("withdraw")) {
                // Scans the whole list, so when two options share an id the last one wins.
                option = r.param("cid").equals(Store.str(e.getAsJsonObject(), "id", "")) ? e.getAsJsonObject() : option;
            }
            if (option == null) {
                return StubServer.Reply.fail(3, "请选择提现金额");
            }
            amount = option.get("money").getAsBigDecimal();
        } else if (Store.num(u, "tx_num", 0) <= 0) {
            return StubServer.Reply.fail(4, "暂无提现机会");
        } else {
            amount = conf("withdraws").getAsBigDecimal();
        }
        // Checked before any change, so a refused request uses no chance and moves no money.
        if (Store.money(u).compareTo(amount) < 0) {
            return StubServer.Reply.fail(5, "余额不足");
        }
        if (!r.has("cid")) {
            // The chance is used up only on the no-cid path and only once the balance check has
            // passed.
            u.addProperty("tx_num", Store.num(u, "tx_num", 0) - 1);
        }
        Store.addMoney(u, amount.negate());
        String to = type.equals("1") ? "微信" : "支付宝";
        record("withdraw_log", u, "type", type, "money", yuan(amount), "status", "0",
                "account", type.equals("1") ? Store.str(u, "nickname", "") : u.get("ali_account").getAsString(), "descr", "提现到" + to + "(审核中)");
        // The withdrawal is written twice: as a withdraw_log row with status "0" and as an
        // outgoing cash_log row of type "2".
        cash(u, "2", "提现到" + to, amount);
        return StubServer.Reply.ok("提现申请已提交", null);
    }

    private StubServer.Reply saveAli(JsonObject u, Request r) {
        // Both fields are needed together; a second save overwrites the stored account.
        if (!r.has("account") || !r.has("username")) {
            return StubServer.Reply.fail(1, "请填写支付宝账号和真实姓名");
        }
        u.addProperty("ali_account", r.param("account"));
        u.addProperty("ali_name", r.param("username"));
        return StubServer.Reply.ok("保存成功", null);
    }

    private JsonObject account(JsonObject u) {
        BigDecimal today = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        // Only income rows (cash_log type "1") count, so withdrawals never reduce these totals.
        for (JsonElement e : mine("cash_log", u, "type", "1")) {
            BigDecimal m = e.getAsJsonObject().get("money").getAsBigDecimal();
            all = all.add(m);
            // now() stamps addtime as yyyy-MM-dd HH:mm, so a prefix match on today's ISO date
            // picks today's rows.
            today = Store.str(e.getAsJsonObject(), "addtime", "").startsWith(LocalDate.now().toString()) ? today.add(m) : today;
        }
        return obj("user_money", yuan(Store.money(u)), "day_income", yuan(today),
                "count_money", yuan(all));
    }

    /** Coupons of the user by state: 0 usable, 1 used, 2 expired. */
    private JsonArray coupons(JsonObject u, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mine("coupons", u, null, null)) {
            JsonObject c = e.getAsJsonObject();
            // used 1 wins. Otherwise end_time is compared to today's ISO date as text, which
            // orders correctly for yyyy-MM-dd values. A coupon ending today is still usable, and a
            // coupon with no end_time compares as "" and counts as expired.
            String state = Store.num(c, "used", 0) == 1 ? "1" : Store.str(c, "end_time", "").compareTo(LocalDate.now().toString()) < 0 ? "2" : "0";
            if (state.equals(type)) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- invites: users' "code" and "parent", invite_log type 1 (invite rewards) / 2 (friends' earnings)

    private String code(JsonObject u) {
        // Made on first use as "Y" followed by the user's id and stored, so the code never changes
        // afterwards.
        if (!u.has("code")) {
            u.addProperty("code", "Y" + Store.str(u, "id", ""));
        }
        return u.get("code").getAsString();
    }

    private JsonArray invitees(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("users")) {
            // A full scan of all users, matching those whose parent equals this user's id.
            if (Store.str(u, "id", "").equals(Store.str(e.getAsJsonObject(), "parent", ""))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject yao(JsonObject u, int page) {
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : invitees(u)) {
            BigDecimal m = BigDecimal.ZERO;
            // An invitee's total is the sum of this user's invite_log rows whose from is that
            // invitee, whatever their type.
            for (JsonElement l : mine("invite_log", u, "from", Store.str(e.getAsJsonObject(), "id", ""))) {
                m = m.add(l.getAsJsonObject().get("money").getAsBigDecimal());
            }
            total = total.add(m);
            rows.add(obj("avatar", Store.str(e.getAsJsonObject(), "avatar", ""), "nickname", Store.str(e.getAsJsonObject(), "nickname", ""),
                    "money", yuan(m)));
        }
        // Highest earnings first; List.sort is stable, so ties keep the order of the user list.
        rows.sort((a, b) -> b.get("money").getAsBigDecimal().compareTo(a.get("money").getAsBigDecimal()));
        JsonArray sorted = new JsonArray();
        rows.forEach(sorted::add);
        JsonObject inv = home().getAsJsonObject("invite");
        JsonObject data = Store.page(sorted, page);
        // The invite settings are copied onto the paged object, next to the paging data.
        for (String k : new String[]{"total", "first", "max", "yao_pic"}) {
            data.add(k, inv.get(k));
        }
        // The invite link and the code field both come from code(u), so they always agree.
        return merge(data, obj("url", Store.BASE + "/invite?code=" + code(u), "qq", conf("qq"), "nickname", Store.str(u, "nickname", ""),
                "num", String.valueOf(rows.size()), "money", yuan(total), "code", code(u)));
    }

    private JsonObject inviteLog(JsonObject u, Request r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine("invite_log", u, "type", r.param("type"))) {
            JsonObject from = store.user(Store.str(e.getAsJsonObject(), "from", ""));
            rows.add(obj("avatar", Store.str(from, "avatar", ""), "nickname", Store.str(from, "nickname", ""),
                    "addtime", e.getAsJsonObject().get("addtime"), "money", e.getAsJsonObject().get("money")));
        }
        return Store.page(rows, r.intParam("page", 1));
    }

    /** Binds the inviter once; the inviter gets the invite reward (invite.first). */
    private StubServer.Reply addCode(JsonObject u, Request r) {
        if (u.has("parent")) {
            return StubServer.Reply.fail(1, "已绑定上级!");
        }
        JsonObject inviter = null;
        for (JsonElement e : store.list("users")) {
            // Code matching ignores case. Because code() is called on every user in the scan,
            // users without a code get one stored here. When two users match, the last one wins.
            inviter = r.param("code").equalsIgnoreCase(code(e.getAsJsonObject())) ? e.getAsJsonObject() : inviter;
        }
        if (inviter == null || !r.has("code")) {
            return StubServer.Reply.fail(2, "邀请码不存在");
        }
        if (inviter == u) {
            return StubServer.Reply.fail(3, "不能填写自己的邀请码");
        }
        // parent is set before the reward, and the check at the top refuses any second binding, so
        // the inviter is paid once per invitee.
        u.addProperty("parent", inviter.get("id").getAsString());
        BigDecimal reward = home().getAsJsonObject("invite").get("first").getAsBigDecimal();
        Store.addMoney(inviter, reward);
        cash(inviter, "1", "邀请好友奖励", reward);
        // A type "1" invite_log row, with from set to the new invitee; yao sums these rows per
        // invitee.
        record("invite_log", inviter, "type", "1", "from", u.get("id").getAsString(), "money", yuan(reward));
        return StubServer.Reply.ok("提交成功", null);
    }

    // ---- messages: 1 official notices (all users), 2 red packets, 3 comments, 4 reviews (home.messages of the user);
    // unread = count - the user's read_<type>

    private JsonArray category(JsonObject u, String type) {
        // Official notices are shared by all users. The other types are this user's own messages,
        // filtered by type.
        return type.equals("1") ? newestFirst(list("official")) : mine("messages", u, "type", type);
    }

    private int unread(JsonObject u, String type) {
        // Clamped at zero because the read mark can be larger than the current count, for example
        // after notices are removed.
        return Math.max(0, category(u, type).size() - Store.num(u, "read_" + type, 0));
    }

    private JsonObject msgLog(JsonObject u) {
        String[] names = {"adv", "bag", "discuss", "shen"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < 4; i++) {
            JsonArray all = category(u, CATEGORIES[i]);
            // Index 0 is the newest, since category returns newest first; an empty category gives
            // an empty object, so the defaults apply.
            JsonObject last = all.size() == 0 ? new JsonObject() : all.get(0).getAsJsonObject();
            // Official notices show their title, the other types their content.
            JsonObject row = obj("num", unread(u, CATEGORIES[i]), "content", Store.str(last, i == 0 ? "title" : "content", "暂无消息"),
                    "addtime", Store.str(last, "addtime", ""), "type", CATEGORIES[i]);
            // Only red-packet messages (index 1, type "2") carry link_id.
            if (i == 1) {
                row.addProperty("link_id", Store.str(last, "link_id", "0"));
            }
            data.add(names[i], row);
        }
        return data;
    }

    private StubServer.Reply dealNum(JsonObject u, Request r) {
        String type = r.param("type");
        if (!type.matches("[1-4]")) {
            return StubServer.Reply.fail(1, "消息类型错误");
        }
        // Marks the whole category read by storing its current size. Messages added later show up
        // as unread because the count grows past this mark.
        u.addProperty("read_" + type, category(u, type).size());
        return StubServer.Reply.ok(null);
    }

    /** Comment rows (type = 1 post, 2 check-in zone, 3 free-get zone; linkid) or review rows (title, content). */
    private JsonArray messages(JsonObject u, String type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : mine("messages", u, "type", type)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject from = store.user(Store.str(m, "from", ""));
            // Type "3" (comments) takes its title from the message content and the sender's avatar
            // and nickname. Type "4" (reviews) keeps title and content.
            rows.add(type.equals("3")
                    ? obj("type", Store.num(m, "kind", 1), "linkid", Store.str(m, "linkid", ""), "avatar", Store.str(from, "avatar", ""),
                    "nickname", Store.str(from, "nickname", ""), "addtime", m.get("addtime"), "title", m.get("content"))
                    : obj("title", Store.str(m, "title", ""), "content", m.get("content"), "addtime", m.get("addtime")));
        }
        return rows;
    }

    private StubServer.Reply byId(String list, Request r, String missing) {
        // Returns the first item whose id matches; the item is sent as it is stored.
        for (JsonElement e : list(list)) {
            if (r.param("id").equals(Store.str(e.getAsJsonObject(), "id", ""))) {
                return ok(e);
            }
        }
        return StubServer.Reply.fail(1, missing);
    }

    private String bangCode(JsonObject u) {
        if (!u.has("bang_code")) {
            // 100000 plus a value below 900000, so always a six-digit number from 100000 to
            // 999999.
            u.addProperty("bang_code", String.valueOf(100000 + random.nextInt(900000)));
        }
        return u.get("bang_code").getAsString();
    }

    // ---- e-mail, feedback

    private StubServer.Reply sendEmail(JsonObject u, Request r) {
        // Only the format is checked. The address and the code wait on the user as email_to and
        // email_code until email confirms them.
        if (!r.param("email").matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return StubServer.Reply.fail(1, "邮箱格式不正确");
        }
        u.addProperty("email_to", r.param("email"));
        u.addProperty("email_code", String.valueOf(100000 + random.nextInt(900000)));
        return StubServer.Reply.ok("验证码已发送", null);
    }

    private StubServer.Reply email(JsonObject u, Request r) {
        // The code must match. If an e-mail is sent again it must equal the pending one, so a code
        // can't confirm a different address.
        if (!r.has("code") || !r.param("code").equals(Store.str(u, "email_code", ""))
                || r.has("email") && !r.param("email").equals(Store.str(u, "email_to", ""))) {
            return StubServer.Reply.fail(1, "验证码错误");
        }
        // remove returns the pending address, which then becomes the confirmed email. The code is
        // dropped as well, so the same code can't confirm twice.
        u.add("email", u.remove("email_to"));
        u.remove("email_code");
        u.addProperty("email_ren", 1);
        return StubServer.Reply.ok("认证成功", null);
    }

    private StubServer.Reply feedback(JsonObject u, Request r) {
        if (r.param("content").trim().isEmpty()) {
            return StubServer.Reply.fail(1, "请填写内容");
        }
        // reply starts empty; the field is named concat in both request and record.
        record("feedback", u, "id", store.newId(), "concat", r.param("concat"), "content", r.param("content"), "reply", "");
        return StubServer.Reply.ok("提交成功", null);
    }

    // ---- publisher exam (user exam: last answers, test_num, test_ren) and certification (user cert, cer_ren)

    private JsonObject exam() {
        return home().getAsJsonObject("exam");
    }

    private StubServer.Reply subTest(JsonObject u, Request r) {
        JsonArray answers;
        try {
            // Text that is not JSON, or JSON that is not an array, throws a RuntimeException here
            // and is answered as missing answers.
            answers = JsonParser.parseString(r.param("answer")).getAsJsonArray();
        } catch (RuntimeException e) {
            return StubServer.Reply.fail(1, "请提交答案");
        }
        JsonArray kept = new JsonArray();
        int right = 0;
        for (JsonElement q : exam().getAsJsonArray("list")) {
            String id = q.getAsJsonObject().get("testid").getAsString();
            int choose = 0;
            for (JsonElement a : answers) {
                // Keeps the last answer given for the question. A question with no answer keeps
                // choose 0, which counts as right only if its answer is 0.
                choose = a.isJsonObject() && id.equals(Store.str(a.getAsJsonObject(), "testid", "")) ? Store.num(a.getAsJsonObject(), "choose", 0) : choose;
            }
            right += choose == q.getAsJsonObject().get("answer").getAsInt() ? 1 : 0;
            // Answers are stored in question order, which results depends on when it reads them
            // back by index.
            kept.add(obj("testid", id, "choose", choose));
        }
        // pass is a percentage, compared without division. Example: 8 right of 10 with pass 80
        // gives 800 >= 800, a pass, while 7 right fails.
        boolean pass = right * 100 >= exam().get("pass").getAsInt() * kept.size();
        u.add("exam", kept);
        // test_num counts every attempt. test_ren is only ever set to 1, so a later failed attempt
        // keeps an earlier pass.
        u.addProperty("test_num", Store.num(u, "test_num", 0) + 1);
        if (pass) {
            u.addProperty("test_ren", 1);
        }
        return ok(obj("flag", pass ? 1 : 0));
    }

    /** Rows num (from 1), result 1 right / 0 wrong, choose as the option's index from 0 (the explanation screen's index). */
    private StubServer.Reply results(JsonObject u) {
        if (!u.has("exam")) {
            return StubServer.Reply.fail(1, "请先答题");
        }
        JsonArray rows = new JsonArray();
        JsonArray questions = exam().getAsJsonArray("list");
        int right = 0;
        for (int i = 0; i < questions.size(); i++) {
            // Reads the stored answer at the same index as the question, matching the order
            // subTest wrote them in.
            int choose = Store.num(u.getAsJsonArray("exam").get(i).getAsJsonObject(), "choose", 0);
            int ok = choose == questions.get(i).getAsJsonObject().get("answer").getAsInt() ? 1 : 0;
            right += ok;
            // choose is shifted to start at 0. Example: option 3 becomes 2, and an unanswered 0
            // stays 0 through the max.
            rows.add(obj("num", String.valueOf(i + 1), "result", ok, "choose", Math.max(0, choose - 1)));
        }
        return ok(obj("list", rows, "tt", right, "total", questions.size(), "num", String.valueOf(Store.num(u, "test_num", 0))));
    }

    /**
     * The certification fields, all required by certify and padded with empty text by certifyInfo.
     */
    private static final String[] CERT = {"name", "cer_code", "cer_pic", "cer_pic1", "cer_pic2", "start_time", "end_time"};

    /** Keeps the papers and puts the user under review (cer_ren 2); the platform's decision sets cer_ren 1 or 3. */
    private StubServer.Reply certify(JsonObject u, Request r) {
        int state = Store.num(u, "cer_ren", 0);
        // Only states 0 (never applied) and 3 may apply; 1 and 2 are refused.
        if (state == 1 || state == 2) {
            return StubServer.Reply.fail(1, state == 1 ? "已认证" : "认证审核中");
        }
        JsonObject cert = new JsonObject();
        for (String k : CERT) {
            // Stops at the first missing field, before anything is stored on the user.
            if (!r.has(k)) {
                return StubServer.Reply.fail(2, "请完善认证信息");
            }
            cert.addProperty(k, r.param(k));
        }
        // Seventeen digits followed by a digit or X in either case; only the shape is checked.
        if (!r.param("cer_code").matches("\\d{17}[\\dXx]")) {
            return StubServer.Reply.fail(3, "身份证号格式不正确");
        }
        cert.addProperty("addtime", now());
        u.add("cert", cert);
        u.addProperty("cer_ren", 2);
        return StubServer.Reply.ok("提交成功，请等待审核", null);
    }

    private JsonObject certifyInfo(JsonObject u) {
        // A deep copy, so padding missing fields with empty text does not change the stored
        // papers.
        JsonObject info = u.has("cert") ? u.getAsJsonObject("cert").deepCopy() : new JsonObject();
        for (String k : CERT) {
            if (!info.has(k)) {
                info.addProperty(k, "");
            }
        }
        info.addProperty("status", Store.num(u, "cer_ren", 0));
        info.addProperty("refuse", Store.str(u, "cer_refuse", ""));
        return info;
    }

    /** The latest withdrawals of all users for the home ticker: style "0" WeChat, "1" Alipay. */
    private JsonArray winners() {
        JsonArray rows = new JsonArray();
        for (JsonElement e : newestFirst(list("withdraw_log"))) {
            JsonObject w = e.getAsJsonObject();
            // Only the ten newest withdrawals of all users are added; the loop runs on but adds
            // nothing more.
            if (rows.size() < 10) {
                rows.add(obj("nickname", Store.str(store.user(Store.str(w, "uid", "")), "nickname", ""),
                        "style", "1".equals(Store.str(w, "type", "1")) ? "0" : "1", "money", w.get("money"), "addtime", w.get("addtime")));
            }
        }
        return rows;
    }

    // ---- helpers

    private JsonObject home() {
        return store.get("home");
    }

    private JsonObject settings() {
        return home().getAsJsonObject("settings");
    }

    private JsonElement conf(String key) {
        return settings().get(key);
    }

    private JsonArray list(String key) {
        // A missing list is created and kept in home, so later appends through record land in the
        // stored data.
        if (!home().has(key)) {
            home().add(key, new JsonArray());
        }
        return home().getAsJsonArray(key);
    }

    /** The user's items of a home list, newest first, only those whose field equals value when value is not empty. */
    private JsonArray mine(String key, JsonObject u, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            // A null or empty value means no filter on field, so only the uid must match.
            if (Store.str(o, "uid", "").equals(u.get("id").getAsString()) && (value == null || value.isEmpty() || value.equals(Store.str(o, field, "")))) {
                out.add(o);
            }
        }
        // Records are appended in time order, so reversing them gives newest first.
        return newestFirst(out);
    }

    private JsonObject findMine(String key, JsonObject u, String id) {
        // An empty id finds nothing, so callers get null without a scan.
        JsonArray found = id.isEmpty() ? new JsonArray() : mine(key, u, "id", id);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonArray newestFirst(JsonArray all) {
        JsonArray out = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Appends a record of the user, stamped now. */
    private JsonObject record(String key, JsonObject u, Object... kv) {
        // uid and addtime are set first and the given pairs are merged after, so a pair with the
        // same key overrides them.
        JsonObject o = merge(obj("uid", u.get("id").getAsString(), "addtime", now()), obj(kv));
        list(key).add(o);
        return o;
    }

    private void cash(JsonObject u, String type, String descr, BigDecimal money) {
        record("cash_log", u, "type", type, "descr", descr, "money", yuan(money));
    }

    private void gold(JsonObject u, int gold, String descr) {
        // Non-negative amounts get a "+" sign; negative numbers already carry their "-".
        record("gold_log", u, "gold", (gold >= 0 ? "+" : "") + gold, "descr", descr);
    }

    private static String yuan(BigDecimal m) {
        // Two decimal places, rounding halves up. Example: 1.005 becomes "1.01" and 2 becomes
        // "2.00".
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) {
            into.add(k, from.get(k));
        }
        return into;
    }

    /** An object from key, value pairs (JSON elements, numbers or text). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // Keys must be Strings at even positions, followed by their values.
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                // Gson stores a null String as JSON null; any other object is stored through its
                // String.valueOf text.
                o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    private static StubServer.Reply ok(Object data) {
        return StubServer.Reply.ok(data);
    }
}
