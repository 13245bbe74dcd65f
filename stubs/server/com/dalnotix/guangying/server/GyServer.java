// Replacement of the app's server for this machine: the HTTP plumbing (loopback port, routes,
// {code, msg, data} envelope, parameters) plus the agreement pages; the areas live in Gy*Api.
package com.dalnotix.guangying.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's server on a loopback port. {@code GyServer.start(0)} picks a free port;
 * {@link #baseUrl()} is the API base ("http://127.0.0.1:PORT/"); {@link #getStore()} is the state.
 */
public class GyServer {

    public static final int OK = 1;
    public static final int BAD_TOKEN = 1001;
    public static final int BAD_PARAM = 1002;
    public static final int NOT_FOUND = 1003;
    public static final int FORBIDDEN = 1004;
    public static final int WRONG_CODE = 1005;
    public static final int NO_UPDATE = 2001;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refused call: answered as {code, msg}. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A non-JSON answer (image, page). */
    static class Raw {
        final byte[] body;
        final String type;

        Raw(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(Pattern pattern, boolean auth, Handler handler) {
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One API call: its parameters, path groups and the signed-in user. */
    static class Req {
        final Map<String, String> params;
        final Matcher path;
        GyStore.User me;

        Req(Map<String, String> params, Matcher path) {
            this.params = params;
            this.path = path;
        }

        String path(int group) {
            return path.group(group);
        }

        /** The parameter, or null when missing, empty or "null". */
        String str(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        String need(String key) {
            String v = str(key);
            if (v == null) {
                throw new ApiError(BAD_PARAM, "缺少参数 " + key);
            }
            return v;
        }

        int integer(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_PARAM, "参数 " + key + " 不是数字");
            }
        }

        JsonObject obj(String key) {
            JsonElement e = json(key);
            if (e == null) {
                return new JsonObject();
            }
            if (!e.isJsonObject()) {
                throw new ApiError(BAD_PARAM, "参数 " + key + " 格式错误");
            }
            return e.getAsJsonObject();
        }

        JsonArray arr(String key) {
            JsonElement e = json(key);
            if (e == null) {
                return new JsonArray();
            }
            if (!e.isJsonArray()) {
                throw new ApiError(BAD_PARAM, "参数 " + key + " 格式错误");
            }
            return e.getAsJsonArray();
        }

        private JsonElement json(String key) {
            String v = str(key);
            if (v == null) {
                return null;
            }
            try {
                JsonElement e = JsonParser.parseString(v);
                return e.isJsonNull() ? null : e;
            } catch (RuntimeException ex) {
                throw new ApiError(BAD_PARAM, "参数 " + key + " 格式错误");
            }
        }

        /** The "condition" JSON of list calls. */
        JsonObject cond() {
            return obj("condition");
        }
    }

    // ---------------------------------------------------------------- JSON field helpers

    /** A string field (numbers and booleans as text), null when missing/null/empty. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        String v = e.getAsString();
        return v.isEmpty() ? null : v;
    }

    static int i(JsonObject o, String key, int def) {
        String v = s(o, key);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, key + " 不是数字");
        }
    }

    static boolean b(JsonObject o, String key) {
        String v = s(o, key);
        return "true".equals(v) || "1".equals(v);
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** One page of a list: condition page (1, 2, ...) and size (default 20). */
    static <T> List<T> page(List<T> all, JsonObject cond) {
        int page = Math.max(1, i(cond, "page", 1));
        int size = i(cond, "size", 20);
        if (size <= 0) {
            size = 20;
        }
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- server

    private final GyStore mStore = new GyStore();
    private final Map<String, Route> mExact = new LinkedHashMap<>();
    private final List<Route> mPatterns = new ArrayList<>();
    private final GyOssStorage mOss = new GyOssStorage(mStore);
    private HttpServer mServer;
    private ExecutorService mExecutor;

    private GyServer() {
        new GyAccountApi(this, mStore);
        new GyPostApi(this, mStore);
        new GyAlbumApi(this, mStore);
    }

    /** Starts a server on the loopback address; port 0 picks a free one. */
    public static GyServer start(int port) throws IOException {
        GyServer s = new GyServer();
        s.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        s.mServer.createContext("/", s::serve);
        s.mExecutor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gy-server");
            t.setDaemon(true);
            return t;
        });
        s.mServer.setExecutor(s.mExecutor);
        s.mServer.start();
        s.mStore.baseUrl = s.baseUrl();
        // gy.server.latest=VERSION[,URL]: the latest app version, which the update check offers
        String[] latest = System.getProperty("gy.server.latest", "").split(",", 2);
        if (!latest[0].isEmpty()) s.mStore.setLatestVersion(latest[0], null, latest.length > 1 ? latest[1] : null);
        return s;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the API base, STS token at baseUrl + "sts/aliyun/token". */
    public String baseUrl() {
        return "http://" + mServer.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    public GyStore getStore() {
        return mStore;
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    /** Runs the server on its own: {@code java ... GyServer [port]} (default: a free port). */
    public static void main(String[] args) throws IOException {
        GyServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server running at " + s.baseUrl());
    }

    /** Registers an API path (regex groups become path parameters); auth = needs a valid token. */
    void route(String path, boolean auth, Handler handler) {
        Route r = new Route(Pattern.compile(path), auth, handler);
        if (path.matches("[a-z/]+")) {
            mExact.put(path, r);
        } else {
            mPatterns.add(r);
        }
    }

    private void serve(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("PUT".equals(method)) {
                mOss.put(ex, path, readAll(ex.getRequestBody()));
                return;
            }
            Route route = mExact.get(path);
            for (int k = 0; route == null && k < mPatterns.size(); k++) {
                if (mPatterns.get(k).pattern.matcher(path).matches()) {
                    route = mPatterns.get(k);
                }
            }
            if (route != null) {
                Matcher m = route.pattern.matcher(path);
                m.matches();
                api(ex, route, m);
            } else if (path.equals("sts/aliyun/token")) {
                send(ex, 200, "application/json", mOss.sts().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("agreement/user") || path.equals("agreement/privacy")) {
                send(ex, 200, "text/html; charset=utf-8", agreement(path.endsWith("user")));
            } else if (!mOss.get(ex, path)) {
                send(ex, 404, "application/json", envelope(404, "not found: " + path, null));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "application/json", envelope(500, String.valueOf(t), null));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Route route, Matcher m) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        if ("POST".equals(ex.getRequestMethod())) {
            parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        }
        Req req = new Req(params, m);
        Object data;
        int code = OK;
        String msg = "ok";
        synchronized (mStore) {
            try {
                if (route.auth) {
                    req.me = mStore.userByToken(req.str("token"));
                    if (req.me == null) {
                        throw new ApiError(BAD_TOKEN, "登录已失效，请重新登录");
                    }
                }
                data = route.handler.handle(req);
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
                data = null;
            } catch (IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                // JSON of an unexpected shape inside a parameter
                System.out.println("Refused " + m.group() + ": " + e);
                code = BAD_PARAM;
                msg = "参数格式错误";
                data = null;
            }
        }
        if (data instanceof Raw) {
            send(ex, 200, ((Raw) data).type, ((Raw) data).body);
        } else {
            send(ex, 200, "application/json; charset=utf-8", envelope(code, msg, data));
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (code == OK) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data
                    : data == null ? new JsonObject() : GSON.toJsonTree(data));
        }
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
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

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static JsonPrimitive str(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }

    private static byte[] agreement(boolean user) {
        String title = user ? "用户协议" : "隐私条款";
        String body = user
                ? "<p>欢迎使用本应用。注册即表示你同意遵守本协议。</p>"
                + "<p>你发布的照片、视频和文字由你负责，请勿发布违法或侵犯他人权利的内容。</p>"
                + "<p>我们可以对违反本协议的内容或账号进行处理。你可以随时在设置中注销账号。</p>"
                : "<p>我们收集你的手机号用于登录，收集你上传的内容用于展示给你选择的人。</p>"
                + "<p>通讯录仅在你授权后用于查找好友；你可以随时注销账号，注销后资料不再展示。</p>"
                + "<p>我们不会向第三方出售你的个人信息。</p>";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>"
                + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
