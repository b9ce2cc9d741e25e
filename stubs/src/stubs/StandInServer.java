// Stand-in for the app's backend, which can't be had here. It serves, on 127.0.0.1 and under one
// base URL, the REST endpoints the app calls (api/pool/...), the device-registration event stream
// (api/pool/sse/v2/device/register), the live WebSocket (wss/pool/raven/v2) and the update files
// (update/...), working on the state held by Store. Sessions use signed JWTs with an expiry.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInServer {
    /** The salt the app appends to phrase + userId before hashing its refresh proof (ref1). */
    static final String SALT = "REFRESH_SALT_PLACEHOLDER";
    static final String API = "/api/pool/", SSE = API + "sse/v2/device/register", WS = "/wss/pool/raven/v2";

    private static final class Session {
        final String gws = Store.id(), deviceId;
        final JsonObject user;
        String phrase = Store.id();

        Session(JsonObject user, String deviceId) { this.user = user; this.deviceId = deviceId; }
    }

    private volatile Store store;
    private final MockWebServer server = new MockWebServer();
    private final byte[] key = Store.token(32, "0123456789abcdef").getBytes(StandardCharsets.UTF_8);
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** The open live channels, each with the device it was opened for. */
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();
    /** Lifetime of an issued token, in seconds. */
    private static final long TOKEN_SECONDS = 3600;

    /** Seeded from seed.json on the class path, or from stubs/seed.json under the working directory. */
    public StandInServer() throws IOException {
        use(new Store(seed()));
        server.setServerSocketFactory(new SseSockets(() -> this.store));
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) { return handle(r); }
        });
    }

    public StandInServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The base URL every path is served under, e.g. http://127.0.0.1:PORT/ */
    public String url() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    /** What an admin console does with the code a device shows; returns the new device id. */
    public String registerCode(String code) { return store.registerCode(code); }

    /** Sends a message to every open WebSocket, as the live channel does. */
    public void push(JsonObject message) {
        String text = message.toString();
        sockets.keySet().forEach(ws -> ws.send(text));
    }

    /** The devices (m-<deviceId>) of the open live channels. */
    public List<String> channels() { return List.copyOf(sockets.values()); }

    /** Closes every live channel, as a server going down does. */
    public void closeChannels() { sockets.keySet().forEach(ws -> ws.close(1001, "going away")); }

    public void setMachinesOnline(String... ids) { store.setMachinesOnline(ids); }

    public Store store() { return store; }

    /** Back to the seed: a fresh store, no sessions, no open streams or live channels. */
    public void reset() throws IOException {
        closeChannels();
        ((SseSockets) server.getServerSocketFactory()).closeAll();
        sessions.clear();
        use(new Store(seed()));
    }

    private void use(Store s) {
        s.out = this::push;
        store = s;
    }

    private static Reader seed() throws IOException {
        var in = StandInServer.class.getResourceAsStream("/seed.json");
        return in != null ? new InputStreamReader(in, StandardCharsets.UTF_8) : Files.newBufferedReader(Path.of("stubs/seed.json"));
    }

    // ---- HTTP ----

    private MockResponse handle(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String path = u.encodedPath();
        try {
            if (path.equals(WS)) return webSocket(r);
            if (path.equals("/update/update")) return json(200, store.update);
            if (path.startsWith("/update/digipro-release-") && path.endsWith(".apk")) return apk(path);
            if (!path.startsWith(API)) return json(404, error("Not found"));
            JsonObject body = "POST".equals(r.getMethod()) ? form(r) : new JsonObject();
            switch (path.substring(API.length())) {
                case "sse/v2/device/code": return ok(store.newCode(body));
                case "accounts/v2/mobile/list": return ok(store.accounts(u.queryParameter("cid")));
                case "accounts/v2/mobile/private": return ok(store.account(u.queryParameter("cid"), u.queryParameter("uname")));
                case "auth/v2/mlogin": return ok(login(r, body));
                case "auth/v2/setpwd": return ok(store.setPassword(Store.str(body, "cid"), Store.str(body, "c"), Store.str(body, "p")));
                case "auth/v2/mref1": return ok(refresh(body));
                case "auth/v2/logoff": return ok(logoff(body));
                default: break;
            }
            Session s = session(r.getHeader("cauth"));
            if (s == null) {
                JsonObject e = error("Your session has ended, log in again");
                e.addProperty("need_login", true);
                // A missing, forged or expired token gets 401, which the app answers with a refresh;
                // the valid token of a session that has ended needs a new login.
                return json(claims(r.getHeader("cauth")) == null ? 401 : 200, e);
            }
            String wid = u.queryParameter("wid");
            switch (path.substring(API.length())) {
                case "accounts/v2/device/register": return ok(store.deviceRegister(s.deviceId, body));
                case "accounts/v2/device/whoami": return ok(store.whoami(s.user, s.deviceId));
                case "essentials/v2/workorders/mes/ifc/get": return ok(store.workOrders(s.user, u.queryParameter("ifc")));
                case "essentials/v2/workorders/mes/ifc/getbyid": return ok(store.workOrder(wid, "1".equals(u.queryParameter("kt"))));
                case "essentials/v2/workorders/mes/ifc/start": return ok(store.start(s.user, Store.str(body, "wid")));
                case "essentials/v2/workorders/mes/ifc/finish":
                    return ok(store.finish(s.user, Store.str(body, "wid"), body.has("action") ? body.get("action").getAsInt() : -1,
                            Store.str(body, "remark")));
                case "essentials/v2/workorders/mes/ifc/update":
                    return ok(store.updateTodos(s.user, Store.str(body, "wid"), body.has("todos") && body.get("todos").isJsonArray()
                            ? body.getAsJsonArray("todos") : null));
                case "essentials/v2/notifications/ack": return ok(store.ack(s.user, body));
                case "notifications/v2/workorders/chat/get": return ok(store.chat(String.valueOf(wid)));
                case "notifications/v2/workorders/chat/post": return ok(store.addPost(s.user, body));
                case "notifications/v2/posts/get": return ok(store.feed(s.user));
                case "accounts/v2/woactivity/get": return ok(store.activity(String.valueOf(wid)));
                case "accounts/v2/machines/get": return ok(store.machines());
                case "accounts/v2/operators/get": return ok(store.operators());
                case "accounts/v2/operators/mobile/stats": return ok(store.stats());
                case "down/v2/files": return download(u.queryParameter("f"));
                default: return json(404, error("Not found"));
            }
        } catch (Store.Failure e) {
            return ok(error(e.getMessage()));
        } catch (RuntimeException e) {
            return json(400, error("Bad request: " + e.getMessage()));
        }
    }

    private static JsonObject form(RecordedRequest r) {
        for (String field : r.getBody().readUtf8().split("&"))
            if (field.startsWith("data=")) {
                JsonElement data = JsonParser.parseString(URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8));
                if (data.isJsonObject()) return data.getAsJsonObject();
            }
        throw new Store.Failure("The request has no data");
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                // One request per connection, so that a stream request always opens its own.
                .setHeader("Connection", "close").setBody(String.valueOf(body));
    }

    private static MockResponse ok(JsonObject body) { return json(200, body); }

    private static JsonObject error(String message) { return Store.obj("error", message); }

    private MockResponse download(String id) {
        JsonObject file = id == null ? null : store.file(id);
        if (file == null) return json(404, error("No such file"));
        String name = Store.str(file, "name");
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".txt") ? "text/plain" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setHeader("Connection", "close")
                .setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"").setBody(new Buffer().write(Store.content(file)));
    }

    private MockResponse apk(String path) {
        String v = path.substring("/update/digipro-release-".length(), path.length() - 4);
        byte[] apk = store.apk;
        if (apk == null || !v.equals(Store.str(store.update, "version"))) return json(404, error("No such release"));
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setHeader("Connection", "close").setBody(new Buffer().write(apk));
    }

    // ---- sessions and tokens ----

    private JsonObject login(RecordedRequest r, JsonObject body) {
        JsonObject u = store.login(Store.str(body, "cid"), Store.str(body, "uname"), Store.str(body, "pwd"));
        Session s = new Session(u, r.getHeader("x-dev-key"));
        sessions.put(s.gws, s);
        JsonObject reply = Store.obj("token", token(s));
        reply.addProperty("ph", s.phrase);
        reply.addProperty("gws", s.gws);
        JsonObject user = Store.ref(u);
        user.addProperty("type", Store.str(u, "type"));
        reply.add("user", user);
        return reply;
    }

    /** The proof is Base64(SHA-512(phrase + userId + SALT)); token and phrase are renewed. */
    private JsonObject refresh(JsonObject body) {
        Session s = sessions.get(String.valueOf(Store.str(body, "gws")));
        if (s == null || !proof(s).equals(Store.str(body, "ref1"))) return error("The session can't be renewed, log in again");
        synchronized (s) {
            s.phrase = Store.id();
            JsonObject reply = Store.obj("token", token(s));
            reply.addProperty("ph", s.phrase);
            return reply;
        }
    }

    private JsonObject logoff(JsonObject body) {
        Session s = sessions.remove(String.valueOf(Store.str(body, "gws")));
        if (s != null) store.logoff(s.user);
        return Store.obj("ok", true);
    }

    static String proof(Session s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-512")
                    .digest((s.phrase + Store.str(s.user, "_id") + SALT).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(Session s) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = Store.obj("sub", Store.str(s.user, "_id"));
        claims.addProperty("cid", Store.str(store.client, "_id"));
        claims.addProperty("type", Store.str(s.user, "type"));
        claims.addProperty("gws", s.gws);
        claims.addProperty("jti", Store.id());
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_SECONDS);
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String unsigned = head + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + sign(unsigned);
    }

    /** The live session a token belongs to, or null if it is forged, expired or logged off. */
    private Session session(String token) {
        JsonObject claims = claims(token);
        return claims == null ? null : sessions.get(Store.str(claims, "gws"));
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    private JsonObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.trim().split("\\.");
        if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() <= System.currentTimeMillis() / 1000 ? null : claims;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    // ---- live channel ----

    /** The app sends "m-<deviceId>" and its token as Sec-WebSocket-Protocol values (cauth after a refresh). */
    private MockResponse webSocket(RecordedRequest r) {
        String token = r.getHeader("cauth"), device = null;
        for (String h : r.getHeaders().values("Sec-WebSocket-Protocol"))
            for (String v : h.split(",")) {
                if (v.trim().startsWith("m-")) device = v.trim();
                else if (token == null) token = v.trim();
            }
        Session s = session(token);
        String channel = s == null ? null : "m-" + s.deviceId;
        // The channel is the session's own device's.
        if (channel == null || !channel.equals(device)) return json(401, error("Your session has ended, log in again"));
        MockResponse upgrade = new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response response) { sockets.put(ws, channel); }
            @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { sockets.remove(ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response response) { sockets.remove(ws); }
        });
        return upgrade.setHeader("Sec-WebSocket-Protocol", channel);
    }
}
