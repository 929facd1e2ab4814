/*
 * Part of the server stand-in (see StubServer): /api/toget/* — start numbers, the latest version,
 * the poster and uploads.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class TogetApi extends Module {
    TogetApi(Store store) {
        super("toget", store);
    }

    @Override
    StubServer.Reply handle(String action, Request r) {
        switch (action) {
            case "getnum":
                return StubServer.Reply.ok(store.get("newUserRed"));
            case "version":
                return StubServer.Reply.ok(store.get("toget").get("version"));
            case "bagpic":
                JsonObject poster = new JsonObject();
                poster.add("pic", store.get("toget").get("bagpic"));
                return StubServer.Reply.ok(poster);
            case "upload":
            case "uploads":
                return upload(r, action.equals("upload"));
            default:
                return null;
        }
    }

    /** Keeps each file; one file answers {id, url}, several a list of them (none: an empty list). */
    private StubServer.Reply upload(Request r, boolean single) {
        JsonArray list = new JsonArray();
        for (Request.Upload u : r.uploads()) {
            JsonObject item = new JsonObject();
            String url = store.saveFile(u);
            item.addProperty("id", url);
            item.addProperty("url", url);
            list.add(item);
        }
        if (list.size() == 0 && single) {
            return StubServer.Reply.fail(1, "请选择文件");
        }
        return StubServer.Reply.ok(single ? list.get(0) : list);
    }
}
