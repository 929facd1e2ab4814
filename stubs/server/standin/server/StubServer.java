/*
 * Stand-in for the app's backend (app-server.example and mission.example), which can't be had
 * here: one small HTTP and HTTPS server on the JDK's com.sun.net.httpserver. The app reaches it
 * through the JVM's proxy settings, so it receives the app's own URLs: plain http goes straight to
 * the HTTP listener, https through a CONNECT tunnel to the HTTPS listener (certificate: Tls). It
 * answers every /api/<module>/<action> the app calls over https with {"code":..,"msg":..,"data":..},
 * from what the Store holds and what the app sends, and serves a small PNG for every image URL.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {
    private static StubServer running;

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    private final ExecutorService threads;
    private final Map<String, Module> modules = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final AtomicInteger requests = new AtomicInteger();
    private volatile long lastActivity;
    private Store store;

    private StubServer(int port) throws IOException, GeneralSecurityException {
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(threads);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(Tls.serverContext()));
        https.createContext("/", this::serve);
        https.setExecutor(threads);
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        reset();
        http.start();
        https.start();
        threads.execute(this::acceptTunnels);
    }

    /** Starts the server once per JVM on free ports and points the JVM's HTTP and HTTPS proxies at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(0);
            } catch (IOException | GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        running.useAsProxy();
        return running;
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Forgets everything the app sent: the data start again from data.json. */
    public synchronized void reset() {
        store = Store.load();
        modules.clear();
        for (Module m : new Module[]{new LoginApi(store), new TogetApi(store), new HomeApi(store), new TaskApi(store), new PayApi(store), new WelfareApi(store),
                new LockApi(store), new ZhuanApi(store), new GameApi(store)}) {
            modules.put(m.name, m);
        }
        modules.put("wxapp", modules.get("alipay"));
    }

    public Store store() {
        return store;
    }

    /** Requests being answered, and when the last one ended (for the host to tell when the app is idle). */
    public int inFlight() {
        return inFlight.get();
    }

    public int requests() {
        return requests.get();
    }

    public long lastActivity() {
        return lastActivity;
    }

    /**
     * Proxied plain-http requests arrive with the full URL, but only its path is used, so every
     * host the app names ends up in this one handler.
     */
    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/api/") && !(ex instanceof HttpsExchange)) {
                send(ex, 403, "application/json", "{\"code\":403,\"msg\":\"https only\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/")) {
                String[] parts = path.substring(5).split("/");
                Module module = parts.length == 2 ? modules.get(parts[0]) : null;
                Reply reply = null;
                if (module != null) {
                    Request request = new Request(path, parseParams(ex, body));
                    synchronized (this) {
                        reply = module.handle(parts[1], request);
                    }
                }
                if (reply == null) {
                    send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"no such api\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", reply.toJson().getBytes(StandardCharsets.UTF_8));
                }
            } else if (store.files.containsKey(path)) {
                send(ex, 200, "image/jpeg", store.files.get(path));
            } else {
                send(ex, 200, "image/png", Images.png(path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** Proxy side for https: answers each CONNECT by piping the raw bytes to the HTTPS listener. */
    private void acceptTunnels() {
        while (true) {
            try {
                Socket client = tunnel.accept();
                threads.execute(() -> connect(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void connect(Socket client) {
        try (Socket c = client; Socket server = new Socket("127.0.0.1", https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; !head.toString().endsWith("\r\n\r\n"); head.append((char) b)) {
                if ((b = in.read()) < 0) {
                    return;
                }
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            threads.execute(() -> pipe(server, c));
            pipe(c, server);
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // either side closed
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, Object> parseParams(HttpExchange ex, byte[] body) {
        Map<String, Object> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            parseForm(query, params);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, Object> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the server on its own (the start command starts it in-process instead). */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on 127.0.0.1:" + server.port() + " (http proxy), 127.0.0.1:" + server.tunnel.getLocalPort() + " (https proxy)");
        Thread.currentThread().join();
    }

    /** What a module answers: the envelope the app's callers read. */
    public static final class Reply {
        private static final Gson GSON = new Gson();
        final int code;
        final String msg;
        final Object data;

        private Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(0, "ok", data);
        }

        public static Reply ok(String msg, Object data) {
            return new Reply(0, msg, data);
        }

        public static Reply fail(int code, String msg) {
            return new Reply(code, msg, null);
        }

        String toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            if (data != null) {
                o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
            return o.toString();
        }
    }
}
