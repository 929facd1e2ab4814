/*
 * Runs OkGoUtils.postJsonStringCallback against the stub server, and a Recorder logs each callback
 * in the order it is called. post builds the params from alternating key/value arguments. It then
 * pumps the main looper until "finish" is logged or 10 seconds pass, because the callbacks are
 * delivered through the main looper. The tests cover a code of 0, a non-zero code with and without
 * normal handling, an empty body, a refused connection and an unknown action.
 */
package com.dralero.mission.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StubServer;

/** How OkGoUtils hands the server's answers to the callbacks, in order, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class OkGoUtilsTest {
    /**
     * Requests to this host go through the proxy settings that the empty-body test changes and
     * then restores with useAsProxy.
     */
    private static final String API = "https://app-server.example/api/";
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The store is reset for every test, so earlier posts do not change the answers.
        server.reset();
    }

    private static class Recorder extends AbsPostJsonStringCb {
        final List<String> calls = new ArrayList<>();
        String body;
        String data;
        String msg;

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            calls.add("start");
        }

        @Override
        public void onSuccess(String body, String data) {
            // The assertion fails the test if onSuccess is called off the main looper's thread.
            assertTrue(Looper.getMainLooper().isCurrentThread());
            calls.add("success");
            this.body = body;
            this.data = data;
        }

        @Override
        public void onEmpty() {
            calls.add("empty");
        }

        @Override
        public void onOther(String msg) {
            calls.add("other");
            this.msg = msg;
        }

        @Override
        public void onError(Response<String> response) {
            calls.add("error");
        }

        @Override
        public void onFinish() {
            calls.add("finish");
        }
    }

    /**
     * keyValues must come in pairs, and an odd count runs past the array's end; ("mobile", "123")
     * gives {mobile=123}.
     */
    private static Recorder post(String url, boolean normal, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        option.url = url;
        option.params = params;
        option.isNormalDeal = normal;
        Recorder cb = new Recorder();
        option.iPostJsonStringCb = cb;
        OkGoUtils.postJsonStringCallback(option);
        long deadline = System.currentTimeMillis() + 10000;
        // The deadline bounds the wait. If "finish" never arrives, post returns after 10 seconds
        // with the partial log, and the list assertion fails instead of the test hanging.
        while (!cb.calls.contains("finish") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return cb;
    }

    @Test
    public void codeZeroHandsBodyAndDataText() throws Exception {
        Recorder cb = post(API + "toget/getnum", true);
        assertEquals(Arrays.asList("start", "success", "finish"), cb.calls);
        assertEquals(0, new JSONObject(cb.body).getInt("code"));
        // The data argument is the data object's JSON text, compared with the body's own data
        // object.
        assertEquals(new JSONObject(cb.body).getJSONObject("data").toString(), cb.data);

        cb = post(API + "login/sendcode", true, "mobile", "13800000000");
        assertEquals(Arrays.asList("start", "success", "finish"), cb.calls);
        // A successful sendcode gives an empty string as data.
        assertEquals("", cb.data);
    }

    @Test
    public void nonZeroCodeGoesToOtherUnlessRaw() throws Exception {
        // With normal handling, a non-zero code goes to onOther with the server's message. With
        // isNormalDeal false, the same answer reaches onSuccess as the raw body with code 1.
        Recorder cb = post(API + "login/sendcode", true, "mobile", "123");
        assertEquals(Arrays.asList("start", "other", "finish"), cb.calls);
        assertEquals("手机号格式不正确", cb.msg);

        cb = post(API + "login/sendcode", false, "mobile", "123");
        assertEquals(Arrays.asList("start", "success", "finish"), cb.calls);
        assertEquals(1, new JSONObject(cb.body).getInt("code"));
    }

    @Test
    public void emptyBodyAndFailuresEndInFinish() throws Exception {
        // Port 0 takes any free port. A length of -1 in sendResponseHeaders sends a 200 with no
        // body, which must end in onEmpty.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        empty.start();
        int closedPort;
        // The socket only reserves a free port and is closed at once, so a later connection to
        // that port should be refused and end in onError.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        try {
            // Only the proxy port is swapped; the host names in the URLs are never resolved
            // themselves.
            System.setProperty("http.proxyPort", String.valueOf(empty.getAddress().getPort()));
            assertEquals(Arrays.asList("start", "empty", "finish"), post("http://empty.example/api/x", true).calls);
            System.setProperty("http.proxyPort", String.valueOf(closedPort));
            assertEquals(Arrays.asList("start", "error", "finish"), post("http://offline.example/api/x", true).calls);
        } finally {
            empty.stop(0);
            // Restoring the stub server as proxy in finally lets the last request, and later
            // tests, reach it again.
            server.useAsProxy();
        }
        // An action the stub server does not serve ends in onError, not onOther.
        assertEquals(Arrays.asList("start", "error", "finish"), post(API + "nosuch/action", true).calls);
    }
}
