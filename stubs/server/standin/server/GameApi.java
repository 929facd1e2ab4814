/*
 * Part of the server stand-in (see StubServer): /api/game/video — the reward for a watched short video: the call
 * names the user (uid) with time and sign = MD5 hex of uid + time + the app's salt (data.json's game.salt); a good
 * sign pays home's video_gold to that user once per (uid, time) (game.calls) and answers the amount.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class GameApi extends Module {
    GameApi(Store store) {
        super("game", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        if (!action.equals("video")) {
            return null;
        }
        JsonObject game = store.get("game");
        JsonObject u = store.user(r.param("uid"));
        if (u == null || !r.has("time") || !md5(r.param("uid") + r.param("time") + Store.str(game, "salt", "")).equalsIgnoreCase(r.param("sign"))) {
            return StubServer.Reply.fail(1, "签名错误");
        }
        JsonArray calls = game.getAsJsonArray("calls");
        JsonPrimitive call = new JsonPrimitive(r.param("uid") + ":" + r.param("time"));
        if (calls.contains(call)) {
            return StubServer.Reply.fail(2, "奖励已领取");
        }
        calls.add(call);
        int gold = Store.num(store.get("home").getAsJsonObject("settings"), "video_gold", 0);
        ZhuanApi.gold(store, u, gold, "看视频奖励");
        return StubServer.Reply.ok("金币到账", String.valueOf(gold));
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
