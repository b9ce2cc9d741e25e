// Stand-in for the app's backend, which can't be had here: the in-memory state of one client
// (users, work orders, posts, activity, machines, knowledge, devices), seeded from seed.json, and
// the rules that the endpoints apply to it. Work orders are kept in the JSON form the app parses.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class Store {
    /** A rule the request broke; the server answers {"error": message}. */
    public static final class Failure extends RuntimeException {
        Failure(String message) { super(message); }
    }

    // WorkOrderModel's JSON names for the fields the rules read or write.
    static final String NR = "workorder_nr", PARENT = "workorder_id", IFC = "wo_ifc", WSTATUS = "wstatus",
            GSTATUS = "gstatus", PAUSED = "gpaused", WTYPE = "wtype", ASSIGNED = "assigned_to",
            ACCEPTED = "accepted", ACCEPTED_BY = "accepted_by", STARTED = "started_ts", FINISHED = "finished_ts",
            GENERATED = "generated_ts", UPD = "upd";
    // Seed numbers under these keys are minutes relative to the moment the seed is loaded.
    private static final Set<String> TIME_KEYS = Set.of(GENERATED, STARTED, FINISHED, UPD, "created", "ts",
            "createdTS", "cycle_last_ts", "last_calc_ts", "lastlogin", "lastlogoff");
    private static final SecureRandom RANDOM = new SecureRandom();

    public final JsonObject client;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, JsonObject> machines = new LinkedHashMap<>();
    public final List<JsonObject> knowledge = new ArrayList<>();
    public final List<JsonObject> posts = new ArrayList<>();
    public final List<JsonObject> activity = new ArrayList<>();
    public final Map<String, JsonObject> codes = new LinkedHashMap<>();
    public final Map<String, JsonObject> devices = new LinkedHashMap<>();
    public final Set<String> acks = new HashSet<>();
    /** The update descriptor {changed, version}; apk is served for that version when set. */
    public JsonObject update;
    public byte[] apk;
    /** Receives every live-channel message; the server sends it to the open WebSockets. */
    Consumer<JsonObject> out = m -> { };

    public Store(Reader seed) {
        JsonObject s = JsonParser.parseReader(seed).getAsJsonObject();
        times(s, System.currentTimeMillis());
        client = s.getAsJsonObject("client");
        update = s.getAsJsonObject("update");
        for (JsonElement e : s.getAsJsonArray("users")) users.put(str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("machines")) machines.put(str(e.getAsJsonObject(), "_id"), e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("knowledge")) {
            knowledge.add(e.getAsJsonObject());
            e.getAsJsonObject().getAsJsonArray("files").forEach(f -> f.getAsJsonObject().addProperty("size", content(f.getAsJsonObject()).length));
        }
        for (JsonElement e : s.getAsJsonArray("workorders")) {
            JsonObject wo = e.getAsJsonObject();
            // A child order takes what it leaves out from its parent order.
            JsonObject parent = orders.get(str(wo, PARENT));
            if (parent != null) for (String k : List.of(NR, "machine", "product", "tool", "material", "quantity", "cycles"))
                if (!wo.has(k)) wo.add(k, parent.get(k));
            orders.put(str(wo, "_id"), wo);
        }
        for (JsonElement e : s.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            posts.add(post(user(str(p, "author")), order(str(p, PARENT)), p.get("text").getAsString(), p.get("type").getAsInt(),
                    integer(p, "action"), str(p, WTYPE), p.get("created").getAsLong()));
        }
        for (JsonElement e : s.getAsJsonArray("activity")) {
            JsonObject a = e.getAsJsonObject();
            String op = str(a, "operator");
            activity.add(event(order(str(a, "wo_id")), op == null ? null : user(op), str(a, "etype"),
                    str(a, "description"), a.get("ts").getAsLong()));
        }
    }

    // ---- devices ----

    synchronized JsonObject newCode(JsonObject deviceInfo) {
        String code;
        do code = token(6, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"); while (codes.containsKey(code));
        codes.put(code, deviceInfo.deepCopy());
        return obj("code", code);
    }

    /** What an admin console does: binds a shown code to this client as a new device. */
    public synchronized String registerCode(String code) {
        JsonObject entry = codes.get(code);
        if (entry == null) throw new IllegalArgumentException("Unknown code " + code);
        if (!entry.has("event")) {
            JsonObject device = entry.deepCopy();
            device.addProperty("_id", id());
            device.addProperty("client_id", str(client, "_id"));
            devices.put(str(device, "_id"), device);
            JsonObject event = obj("type", "register");
            event.addProperty("device_id", str(device, "_id"));
            event.addProperty("client_id", str(client, "_id"));
            event.addProperty("client_name", str(client, "name"));
            entry.add("event", event);
            notifyAll();
        }
        return str(entry.getAsJsonObject("event"), "device_id");
    }

    synchronized boolean hasCode(String code) { return code != null && codes.containsKey(code); }

    /** Waits up to ms for the code to be registered; gives the "register" event, or null. */
    synchronized JsonObject awaitRegistration(String code, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        for (long left = ms; !codes.get(code).has("event") && left > 0; left = end - System.currentTimeMillis()) wait(left);
        return codes.get(code).getAsJsonObject("event");
    }

    /** The push token of the session's device (the app's "gws" names the session). */
    synchronized JsonObject deviceRegister(String deviceId, JsonObject body) {
        JsonObject device = deviceId == null ? null : devices.get(deviceId);
        if (device == null || !str(client, "_id").equals(str(body, "cid"))) throw new Failure("Unknown device");
        device.add("fcm", body.get("fcm"));
        return obj("ok", true);
    }

    // ---- accounts ----

    synchronized JsonObject accounts(String cid) {
        checkClient(cid);
        JsonArray list = new JsonArray();
        users.values().forEach(u -> list.add(account(u)));
        return obj("accounts", list);
    }

    synchronized JsonObject account(String cid, String uname) {
        checkClient(cid);
        return obj("account", account(byName(uname)));
    }

    /** Checks the password and stamps the login; the server then opens the session. */
    synchronized JsonObject login(String cid, String uname, String pwd) {
        checkClient(cid);
        JsonObject u = byName(uname);
        if (str(u, "password") == null) throw new Failure("Set your password with the PIN first");
        if (!str(u, "password").equals(pwd)) throw new Failure("Wrong username or password");
        u.addProperty("lastlogin", System.currentTimeMillis());
        return u;
    }

    synchronized JsonObject setPassword(String cid, String pin, String pwd) {
        checkClient(cid);
        JsonObject u = users.values().stream().filter(x -> pin != null && pin.equals(str(x, "pin"))).findFirst()
                .orElseThrow(() -> new Failure("Wrong PIN"));
        if (pwd == null || pwd.length() < 6 || pwd.length() > 64 || pwd.contains(" "))
            throw new Failure("The password needs 6 to 64 characters without spaces");
        u.addProperty("password", pwd);
        u.remove("pin");
        return obj("ok", true);
    }

    synchronized void logoff(JsonObject u) { u.addProperty("lastlogoff", System.currentTimeMillis()); }

    synchronized JsonObject whoami(JsonObject u, String deviceId) {
        JsonObject me = ref(u);
        me.addProperty("type", str(u, "type"));
        me.addProperty("client_id", str(client, "_id"));
        me.addProperty("client_name", str(client, "name"));
        me.addProperty("device_id", deviceId);
        me.add("lastlogin", obj("ts", u.get("lastlogin").getAsLong()));
        return obj("user", me);
    }

    synchronized JsonObject operators() {
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            if (!"User".equals(str(u, "type"))) continue;
            JsonObject o = ref(u);
            long in = num(u, "lastlogin"), off = num(u, "lastlogoff");
            if (in > 0) o.add("lastlogin", obj("ts", in));
            if (off > 0) o.add("lastlogoff", obj("ts", off));
            o.addProperty("mes_logged_in", in > off);
            list.add(o);
        }
        return obj("operators", list);
    }

    // ---- work orders ----

    synchronized JsonObject workOrders(JsonObject u, String ifc) {
        JsonArray list = new JsonArray();
        orders.values().stream().filter(visible(u)).filter(wo -> ifc == null || ifc.equals(str(wo, IFC))).forEach(list::add);
        return obj("workorders", list);
    }

    synchronized JsonObject workOrder(String wid, boolean withKnowledge) {
        JsonObject wo = order(wid), reply = obj("workorder", wo);
        if (withKnowledge) knowledge.stream().filter(k -> about(k, wo)).max(Comparator.comparingLong(k -> num(k, UPD)))
                .map(JsonObject::deepCopy).ifPresent(k -> {
                    k.getAsJsonArray("files").forEach(f -> f.getAsJsonObject().remove("content"));
                    reply.add("knowledge", k);
                });
        return reply;
    }

    synchronized JsonObject start(JsonObject u, String wid) {
        JsonObject wo = order(wid);
        checkActor(u, wo);
        Integer ws = integer(wo, WSTATUS);
        if (ws == null) throw new Failure("A main work order is not started by itself");
        if (ws == 3 || ws == 5) throw new Failure(ws == 3 ? "The work order is already running" : "The work order is finished");
        long now = System.currentTimeMillis();
        wo.addProperty(WSTATUS, 3);
        wo.addProperty(IFC, 1);
        wo.addProperty(GSTATUS, 2);
        wo.addProperty(PAUSED, false);
        wo.addProperty(ACCEPTED, true);
        wo.add(ACCEPTED_BY, info(u));
        if (num(wo, STARTED) == 0) wo.addProperty(STARTED, now);
        wo.addProperty(UPD, now);
        activity.add(event(wo, u, "start", "Started by " + name(u), now));
        changed(wo);
        return obj("workorder", wo);
    }

    /** action: 0 done, 1 forward to another operator, 2-4 a problem (see label). */
    synchronized JsonObject finish(JsonObject u, String wid, int action, String remark) {
        JsonObject wo = order(wid);
        checkActor(u, wo);
        Integer ws = integer(wo, WSTATUS);
        if (ws == null || ws == 5) throw new Failure(ws == null ? "A main work order is not finished by itself" : "The work order is finished");
        if (action < 0 || action > 4) throw new Failure("Unknown action");
        long now = System.currentTimeMillis();
        if (action == 0) {
            wo.addProperty(WSTATUS, 5);
            wo.addProperty(IFC, 2);
            wo.addProperty(GSTATUS, 4);
            wo.addProperty(PAUSED, false);
            wo.addProperty(FINISHED, now);
        } else if (action == 1) {
            wo.addProperty(WSTATUS, 4);
            wo.addProperty(IFC, 0);
            wo.add(ASSIGNED, null);
            wo.add(ACCEPTED_BY, null);
            wo.addProperty(ACCEPTED, false);
        } else {
            wo.addProperty(GSTATUS, 3);
            wo.addProperty(PAUSED, true);
        }
        wo.addProperty("remark", remark);
        wo.addProperty(UPD, now);
        String type = action == 0 ? "finish" : java.util.Objects.toString(str(wo, WTYPE), "other").toLowerCase();
        activity.add(event(wo, u, type, label(str(wo, WTYPE), action) + " by " + name(u), now));
        changed(wo);
        return obj("workorder", wo);
    }

    synchronized JsonObject updateTodos(JsonObject u, String wid, JsonArray todos) {
        JsonObject wo = order(wid);
        checkActor(u, wo);
        if (todos == null) throw new Failure("todos are missing");
        for (JsonElement t : todos)
            if (!t.isJsonObject() || str(t.getAsJsonObject(), "title") == null) throw new Failure("Each todo needs a title");
        wo.add("todos", todos);
        wo.addProperty(UPD, System.currentTimeMillis());
        changed(wo);
        return obj("ok", true);
    }

    synchronized JsonObject activity(String wid) {
        JsonArray list = new JsonArray();
        activity.stream().filter(a -> wid.equals(str(a, "wo_id")) || wid.equals(str(orders.get(str(a, "wo_id")), PARENT)))
                .sorted(Comparator.comparingLong((JsonObject a) -> num(a, "ts")).reversed()).forEach(list::add);
        return obj("activity", list);
    }

    synchronized JsonObject ack(JsonObject u, JsonObject message) {
        JsonObject wo = message.has("new_workorder") ? message.getAsJsonObject("new_workorder") : null;
        if (wo == null || str(wo, "_id") == null) throw new Failure("Nothing to acknowledge");
        acks.add(str(u, "_id") + "/" + str(wo, "_id"));
        return obj("ok", true);
    }

    /** What an admin console does: adds (or reassigns) an order and announces it on the live channel. */
    public synchronized void addWorkOrder(JsonObject wo) {
        wo.addProperty(UPD, System.currentTimeMillis());
        orders.put(str(wo, "_id"), wo);
        JsonObject m = obj("type", "workorder");
        m.add("new_workorder", wo);
        out.accept(m);
    }

    // ---- chat and feed ----

    synchronized JsonObject chat(String wid) {
        JsonArray list = new JsonArray();
        posts.stream().filter(p -> wid.equals(str(p, PARENT))).sorted(Comparator.comparingLong(p -> num(p, "created"))).forEach(list::add);
        return obj("posts", list);
    }

    synchronized JsonObject addPost(JsonObject u, JsonObject body) {
        if (str(body, "wid") == null) throw new Failure("The post has no work order");
        JsonObject wo = order(str(body, "wid"));
        JsonObject content = body.has("content") && body.get("content").isJsonObject() ? body.getAsJsonObject("content") : new JsonObject();
        String text = str(content, "text");
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (type == 0 && (text == null || text.isBlank())) throw new Failure("The message is empty");
        long now = System.currentTimeMillis();
        JsonObject p = post(u, wo, text, type, integer(body, "action"), str(body, WTYPE), now);
        posts.add(p);
        wo.addProperty(UPD, now);
        JsonObject m = obj("type", "workorder");
        m.add("workorder", wo);
        m.add("post", p);
        out.accept(m);
        return obj("post", p);
    }

    synchronized JsonObject feed(JsonObject u) {
        Set<String> ids = new HashSet<>();
        orders.values().stream().filter(visible(u)).forEach(wo -> { ids.add(str(wo, "_id")); ids.add(str(wo, PARENT)); });
        JsonArray list = new JsonArray();
        posts.stream().filter(p -> ids.contains(str(p, PARENT)))
                .sorted(Comparator.comparingLong((JsonObject p) -> num(p, "created")).reversed()).forEach(list::add);
        return obj("posts", list);
    }

    // ---- machines, statistics, files ----

    synchronized JsonObject machines() {
        JsonArray list = new JsonArray();
        for (JsonObject m : machines.values()) {
            JsonObject r = m.deepCopy();
            JsonObject wo = orders.get(str(m, "current_wo"));
            r.remove("current_wo");
            if (wo != null) {
                JsonObject cur = obj("_id", str(wo, "_id"));
                for (String k : List.of(NR, "product", "quantity")) cur.add(k, wo.get(k));
                r.add("current_wo", cur);
            }
            // 0 offline, 1 running, 2 waiting, 3 downtime, 4 idle (no order)
            int g = wo == null ? -1 : (int) num(wo, GSTATUS);
            int st = num(m, "online") == 0 ? 0 : wo == null ? 4 : g == 3 ? 3 : g == 2 ? 1 : 2;
            r.addProperty("mstatus", st);
            r.addProperty("mlabel", List.of("OFFLINE", "RUNNING", "WAITING", "DOWNTIME", "IDLE").get(st));
            list.add(r);
        }
        return obj("machines", list);
    }

    /** What the machines report: these are online, every other one is offline. */
    public synchronized void setMachinesOnline(String... ids) {
        JsonArray online = new JsonArray();
        for (JsonObject m : machines.values()) {
            boolean on = List.of(ids).contains(str(m, "_id"));
            m.addProperty("online", on ? 1 : 0);
            if (on) online.add(str(m, "_id"));
        }
        JsonObject msg = obj("type", "machines_online");
        msg.add("online", online);
        out.accept(msg);
    }

    synchronized JsonObject stats() {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        long day = today.atStartOfDay(zone).toInstant().toEpochMilli();
        long week = today.with(DayOfWeek.MONDAY).atStartOfDay(zone).toInstant().toEpochMilli();
        List<JsonObject> tasks = orders.values().stream().filter(wo -> integer(wo, WSTATUS) != null).toList();
        JsonArray t = new JsonArray(), w = new JsonArray();
        t.add(stat("#4CAF50", "Finished", tasks.stream().filter(wo -> num(wo, FINISHED) >= day).count()));
        t.add(stat("#2196F3", "Started", tasks.stream().filter(wo -> num(wo, STARTED) >= day).count()));
        t.add(stat("#FF9800", "In progress", tasks.stream().filter(wo -> integer(wo, WSTATUS) == 3).count()));
        t.add(stat("#F44336", "Downtime", tasks.stream().filter(wo -> num(wo, GSTATUS) == 3).count()));
        t.add(stat("#9C27B0", "Machines online", machines.values().stream().filter(m -> num(m, "online") == 1).count()));
        t.add(stat("#607D8B", "Operators working", users.values().stream()
                .filter(u -> "User".equals(str(u, "type")) && num(u, "lastlogin") > num(u, "lastlogoff")).count()));
        w.add(stat("#4CAF50", "Finished", tasks.stream().filter(wo -> num(wo, FINISHED) >= week).count()));
        w.add(stat("#2196F3", "Started", tasks.stream().filter(wo -> num(wo, STARTED) >= week).count()));
        w.add(stat("#795548", "Created", tasks.stream().filter(wo -> num(wo, GENERATED) >= week).count()));
        w.add(stat("#009688", "Messages", posts.stream().filter(p -> num(p, "created") >= week).count()));
        JsonObject s = obj("today", t);
        s.add("week", w);
        return obj("stats", s);
    }

    /** A knowledge file by its id: the entry of "files" with its "content". */
    synchronized JsonObject file(String id) {
        for (JsonObject k : knowledge)
            for (JsonElement f : k.getAsJsonArray("files"))
                if (f.getAsJsonObject().has("id") && f.getAsJsonObject().get("id").getAsString().equals(id)) return f.getAsJsonObject();
        return null;
    }

    static byte[] content(JsonObject file) { return file.get("content").getAsString().getBytes(StandardCharsets.UTF_8); }

    // ---- helpers ----

    JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Failure("Unknown user");
        return u;
    }

    private JsonObject byName(String uname) {
        return users.values().stream().filter(u -> str(u, "username").equalsIgnoreCase(String.valueOf(uname))).findFirst()
                .orElseThrow(() -> new Failure("Unknown username"));
    }

    private JsonObject order(String wid) {
        JsonObject wo = wid == null ? null : orders.get(wid);
        if (wo == null) throw new Failure("Unknown work order");
        return wo;
    }

    private void checkClient(String cid) {
        if (!str(client, "_id").equals(cid)) throw new Failure("Unknown client");
    }

    private static boolean editor(JsonObject u) { return is(str(u, "type"), "Admin", "Editor"); }

    private static boolean is(String v, String... options) { return java.util.Arrays.asList(options).contains(v); }

    private static String assignee(JsonObject wo) {
        return wo.has(ASSIGNED) && wo.get(ASSIGNED).isJsonObject() ? str(wo.getAsJsonObject(ASSIGNED), "_id") : null;
    }

    private static void checkActor(JsonObject u, JsonObject wo) {
        if (!editor(u) && !str(u, "_id").equals(assignee(wo))) throw new Failure("The work order is assigned to someone else");
    }

    /** A "User" sees the orders assigned to them; editors and admins see all. */
    private static Predicate<JsonObject> visible(JsonObject u) {
        return wo -> editor(u) || str(u, "_id").equals(assignee(wo));
    }

    private static boolean about(JsonObject k, JsonObject wo) {
        String tool = wo.has("tool") && wo.get("tool").isJsonObject() ? str(wo.getAsJsonObject("tool"), "_id") : null;
        String product = wo.has("product") && wo.get("product").isJsonObject() ? str(wo.getAsJsonObject("product"), "_id") : null;
        return ids(k, "machine").contains(str(wo, "machine")) || ids(k, "tool").contains(tool) || ids(k, "product").contains(product);
    }

    private static List<String> ids(JsonObject k, String key) {
        List<String> ids = new ArrayList<>();
        if (k.has(key)) k.getAsJsonArray(key).forEach(e -> ids.add(str(e.getAsJsonObject(), "_id")));
        return ids;
    }

    /** The parent's general status follows its tasks: downtime while one is down, else ongoing. */
    private void changed(JsonObject wo) {
        JsonObject parent = orders.get(str(wo, PARENT));
        List<JsonObject> all = new ArrayList<>(List.of(wo));
        if (parent != null && parent != wo) {
            List<JsonObject> tasks = orders.values().stream().filter(o -> str(parent, "_id").equals(str(o, PARENT)) && o != parent).toList();
            long g = num(parent, GSTATUS);
            long ng = tasks.stream().anyMatch(o -> num(o, GSTATUS) == 3) ? 3
                    : g == 3 || tasks.stream().anyMatch(o -> Integer.valueOf(3).equals(integer(o, WSTATUS))) ? 2 : g;
            if (ng != g) {
                parent.addProperty(GSTATUS, ng);
                parent.addProperty(UPD, System.currentTimeMillis());
                all.add(parent);
            }
        }
        JsonObject m;
        if (all.size() == 1) {
            m = obj("type", "workorder");
            m.add("workorder", wo);
        } else {
            JsonArray list = new JsonArray();
            all.forEach(list::add);
            m = obj("type", "workorders");
            m.add("workorders", list);
        }
        out.accept(m);
    }

    /** The app's label of a finish action for a work order type (its option list). */
    static String label(String wtype, int action) {
        boolean counter = is(wtype, "EMW", "PWC", "PWS");
        switch (action) {
            case 0: return counter ? "Counter started" : "QCW".equals(wtype) ? "Verified" : "Completed";
            case 1: return "Forwarded to another operator";
            case 2: return "EMW".equals(wtype) ? "Machine failure" : "QCW".equals(wtype) ? "Not verified" : "Not completed";
            case 3: return "Tool failure";
            default: return "Material problem";
        }
    }

    private JsonObject post(JsonObject u, JsonObject wo, String text, int type, Integer action, String wtype, long created) {
        JsonObject p = obj("_id", id());
        p.addProperty(PARENT, str(wo, "_id"));
        p.addProperty(NR, str(wo, NR));
        p.addProperty("machine", str(wo, "machine"));
        JsonObject author = ref(u);
        author.addProperty("department", str(u, "department"));
        author.addProperty("position", str(u, "position"));
        p.add("author", author);
        p.add("content", obj("text", text));
        if (type == 1) {
            JsonObject mes = obj("wtype", wtype);
            mes.addProperty("action", action);
            mes.addProperty("desc", action == null ? null : label(wtype, action));
            p.add("mes", mes);
        }
        p.addProperty("created", created);
        p.addProperty("type", type);
        p.addProperty("v", 0);
        return p;
    }

    private JsonObject event(JsonObject wo, JsonObject u, String etype, String description, long ts) {
        JsonObject a = obj("_id", id());
        a.addProperty("wo_id", str(wo, "_id"));
        a.addProperty("system", u == null);
        a.addProperty("ts", ts);
        a.addProperty("etype", etype);
        JsonObject system = obj("_id", "system");
        system.addProperty("name", "System");
        a.add("operator", u == null ? system : info(u));
        a.addProperty("description", description);
        return a;
    }

    private static JsonObject account(JsonObject u) {
        JsonObject a = obj("_id", str(u, "_id"));
        for (String k : List.of("username", "firstname", "lastname", "department")) a.addProperty(k, str(u, k));
        a.addProperty("verified", str(u, "password") != null ? 1 : 0);
        return a;
    }

    static String name(JsonObject u) { return str(u, "firstname") + " " + str(u, "lastname"); }

    /** {_id, displayname}: how the app's login, whoami and post author refer to a user. */
    static JsonObject ref(JsonObject u) {
        JsonObject r = obj("_id", str(u, "_id"));
        r.addProperty("displayname", name(u));
        return r;
    }

    private static JsonObject info(JsonObject u) {
        JsonObject r = obj("_id", str(u, "_id"));
        r.addProperty("name", name(u));
        return r;
    }

    private static JsonObject stat(String color, String name, long value) {
        JsonObject s = obj("color", color);
        s.addProperty("name", name);
        s.addProperty("value", String.valueOf(value));
        return s;
    }

    private static void times(JsonElement e, long now) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> times(x, now));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (TIME_KEYS.contains(m.getKey()) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber())
                m.setValue(new com.google.gson.JsonPrimitive(now + v.getAsLong() * 60_000L));
            else times(v, now);
        }
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.addProperty(key, (String) value);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static long num(JsonObject o, String key) { return str(o, key) == null ? 0 : o.get(key).getAsLong(); }

    private static Integer integer(JsonObject o, String key) { return str(o, key) == null ? null : o.get(key).getAsInt(); }

    static String token(int length, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return b.toString();
    }

    static String id() { return token(24, "0123456789abcdef"); }
}
