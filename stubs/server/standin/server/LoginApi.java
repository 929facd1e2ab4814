/*
 * Part of the server stand-in (see StubServer): /api/login/* — the start data, agreements, SMS
 * codes and the device, WeChat and phone logins.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

final class LoginApi extends Module {
    private final Random random = new Random();

    LoginApi(Store store) {
        super("login", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        switch (action) {
            case "start":
                if (r.has("type")) {
                    JsonObject text = agreement(r.param("type"));
                    return text == null ? StubServer.Reply.fail(1, "协议不存在") : StubServer.Reply.ok(text);
                }
                return StubServer.Reply.ok(store.get("start"));
            case "sendcode":
                return sendCode(r);
            case "login":
                return login(r);
            default:
                return null;
        }
    }

    /** The agreement or rules text of a type (XieYiActivity2), or null. */
    private JsonObject agreement(String type) {
        for (com.google.gson.JsonElement e : store.get("login").getAsJsonArray("agreements")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private StubServer.Reply sendCode(Request r) {
        String mobile = r.param("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return StubServer.Reply.fail(1, "手机号格式不正确");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        store.smsCodes.put(mobile, code);
        return StubServer.Reply.ok("验证码已发送", null);
    }

    /**
     * flag alone: the device's user, or code 4 for an unknown device. WeChat fields: the user of
     * that WeChat account, or code 4 when it has no phone bound. mobile + code: the phone user
     * (made on first login, and bound to the WeChat account when its fields come too).
     */
    private StubServer.Reply login(Request r) {
        String flag = r.param("flag");
        JsonObject user;
        if (r.has("mobile")) {
            String mobile = r.param("mobile");
            if (!r.param("code").equals(store.smsCodes.get(mobile))) {
                return StubServer.Reply.fail(1, "验证码错误");
            }
            store.smsCodes.remove(mobile);
            user = store.find("users", "mobile", mobile);
            if (user == null) {
                user = newUser(mobile);
            }
            if (r.has("unionid")) {
                user.addProperty("unionid", r.param("unionid"));
                user.addProperty("openid", r.param("openid"));
                user.addProperty("nickname", r.param("nickname"));
                user.addProperty("avatar", r.param("avatar"));
            }
        } else if (r.has("unionid")) {
            user = store.find("users", "unionid", r.param("unionid"));
            if (user == null || !user.has("mobile")) {
                return StubServer.Reply.fail(4, "未绑定手机号");
            }
        } else {
            user = store.userByFlag(flag);
            if (user == null) {
                return StubServer.Reply.fail(4, "新设备");
            }
        }
        store.linkDevice(user, flag);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.get("id").getAsString());
        data.addProperty("style", user.has("style") ? user.get("style").getAsString() : "0");
        JsonObject gift = store.get("newUserRed");
        data.addProperty("bag", gift.get("bag").getAsString());
        data.addProperty("plus", gift.get("plus").getAsString());
        return StubServer.Reply.ok(data);
    }

    private JsonObject newUser(String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.newId());
        user.addProperty("mobile", mobile);
        user.addProperty("nickname", "用户" + mobile.substring(7));
        user.addProperty("avatar", Store.BASE + "/img/avatar-" + mobile + ".png");
        user.addProperty("style", "1");
        user.addProperty("money", "0.00");
        user.addProperty("gold", 0);
        user.add("flags", new JsonArray());
        store.list("users").add(user);
        return user;
    }
}
