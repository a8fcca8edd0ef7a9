/*
 * SongbookStandIn: a stand-in for the songbook web API that the hymnbook app calls
 * (the "https://...example/api/" hosts in the app's code, which do not exist).
 * For tests and local runs only: a JDK HTTP server on 127.0.0.1, all state in memory,
 * seeded from seed.json beside this class (the hymnbook list of splash_3, the learning
 * topics of splash_1 and a few songs for gbf and soc). Every endpoint answers from what
 * earlier calls stored. All calls are GET /api/<endpoint>?<query>, as loopj sends them.
 *
 * Alone:   java -cp <classes>:gson.jar standin.SongbookStandIn [port]   (default 8080)
 * In tests: SongbookStandIn s = SongbookStandIn.start(0); ... s.baseUrl() ... s.stop();
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.concurrent.atomic.AtomicLong;

public final class SongbookStandIn {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One answer: HTTP status, content type and body. */
    private record Answer(int status, String type, String body) {}

    private final HttpServer server;
    private final AtomicLong requests = new AtomicLong();
    private final Map<String, Function<Map<String, String>, Answer>> routes = new HashMap<>();
    private volatile boolean verbose;

    // ---- state (guarded by "this") ----
    private final JsonArray hymnbooks;                                   // seed, read-only
    private final JsonArray learning;                                    // seed, read-only
    private final Map<String, List<JsonObject>> songs = new HashMap<>(); // folder (abbrev) -> songs
    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // access_id -> user
    private final Map<String, JsonObject> access = new HashMap<>();      // access_id -> role record
    private final List<JsonObject> subscriptions = new ArrayList<>();
    private final List<JsonObject> promoCodes = new ArrayList<>();
    private final List<JsonObject> sharedCollections = new ArrayList<>();
    private final List<JsonObject> collectionData = new ArrayList<>();
    private final List<JsonObject> inspirations = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> replies = new ArrayList<>();

    private SongbookStandIn(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = SongbookStandIn.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found beside SongbookStandIn");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        hymnbooks = seed.getAsJsonArray("hymnbooks");
        learning = seed.getAsJsonArray("learning");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("songs").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
            songs.put(e.getKey(), list);
        }
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
    }

    // ================= test hooks =================

    /** Starts a seeded stand-in on 127.0.0.1 at {@code port} (0 = any free port). */
    public static SongbookStandIn start(int port) throws IOException {
        SongbookStandIn s = new SongbookStandIn(port);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The base address the app uses: "http://127.0.0.1:<port>/api/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() { server.stop(0); }

    /** Number of HTTP requests received so far (a helper waits until it stops growing). */
    public long requestCount() { return requests.get(); }

    /** Sets the status of every subscription of accessId to hymnbook abbrev; returns how many changed. */
    public synchronized int setSubscriptionStatus(String accessId, String abbrev, String status) {
        int n = 0;
        for (JsonObject sub : subscriptions) {
            if (s(sub, "access_id").equals(accessId) && s(sub, "abbrev").equals(abbrev)) {
                sub.addProperty("status", status);
                n++;
            }
        }
        return n;
    }

    /** Gives accessId a role, as assign_role does, keeping its password (access_id when it has none). */
    public synchronized void setRole(String accessId, String role, String groupName, String abbrev) {
        JsonObject a = accessFor(accessId);
        a.addProperty("role", role);
        a.addProperty("group_name", groupName);
        a.addProperty("abbrev", abbrev);
    }

    /**
     * Adds a promo code for hymnbook abbrev, authorized by idAuthorized (who also is its group_admin;
     * group_date is today). shortCode is the 6-digit code promo_code/_code looks up.
     */
    public synchronized void addPromoCode(String promoCode, String shortCode, String abbrev,
                                          String idAuthorized, int rate, int durationDays, int validHrs) {
        JsonObject book = hymnbook(abbrev);
        JsonObject data = obj("promo_code", promoCode, "hymnbook_name", book == null ? abbrev : s(book, "name"),
                "abbrev", abbrev, "id_authorized", idAuthorized, "rate", String.valueOf(rate),
                "duration", String.valueOf(durationDays), "type", book == null ? "" : s(book, "type"),
                "group_admin", idAuthorized, "group_date", LocalDate.now().toString());
        JsonArray promoData = new JsonArray();
        promoData.add(data);
        promoCodes.add(obj("id", promoCodes.size() + 1, "promo_ref", promoCode, "short_code", shortCode,
                "hymnbook", s(data, "hymnbook_name"), "abbrev", abbrev, "id_authorized", idAuthorized,
                "valid_hrs", String.valueOf(validHrs), "no_users", "0", "promo_data", GSON.toJson(promoData)));
    }

    public static void main(String[] args) throws IOException {
        SongbookStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Songbook stand-in running at " + s.baseUrl());
    }

    // ================= HTTP plumbing =================

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        String endpoint = ex.getRequestURI().getPath().substring("/api/".length());
        if (endpoint.endsWith("/")) endpoint = endpoint.substring(0, endpoint.length() - 1);
        Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
        Function<Map<String, String>, Answer> route = routes.get(endpoint);
        Answer a;
        try {
            if (route == null) {
                a = text(404, "No such endpoint: " + endpoint);
            } else {
                synchronized (this) { a = route.apply(q); }
            }
        } catch (RuntimeException e) {
            a = text(400, "Bad request: " + String.valueOf(e.getMessage()).lines().findFirst().orElse(""));
        }
        if (verbose) System.out.println(a.status + " GET /api/" + endpoint + " " + q.keySet());
        byte[] body = a.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", a.type + "; charset=utf-8");
        ex.sendResponseHeaders(a.status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Answer json(JsonElement e) { return new Answer(200, "application/json", GSON.toJson(e)); }
    private static Answer json(int status, JsonElement e) { return new Answer(status, "application/json", GSON.toJson(e)); }
    private static Answer text(String s) { return new Answer(200, "text/plain", s); }
    private static Answer text(int status, String s) { return new Answer(status, "text/plain", s); }

    // ================= endpoints =================

    private void defineRoutes() {
        // catalogue and songs
        routes.put("hymnbooks", q -> json(hymnbooks.deepCopy()));
        routes.put("hymnbooks/folder", q -> json(array(songs.getOrDefault(q(q, "folder"), List.of()))));
        routes.put("learning", q -> json(learning.deepCopy()));
        routes.put("hymnbook/new", this::newSong);
        routes.put("hymnbook/update", this::updateSong);

        // users, devices and roles
        routes.put("reg_user", this::registerUser);
        routes.put("reg_info", q -> json(array(filter(users.values(), u -> !q(q, "device_id").isEmpty()
                && s(u, "device_id").equals(q(q, "device_id"))))));
        routes.put("user_info", q -> json(array(filter(users.values(), u -> s(u, "access_id").equals(q(q, "access_id"))))));
        routes.put("web_access_info", q -> {
            JsonObject a = access.get(q(q, "access_id"));
            return json(array(a == null ? List.of() : List.of(a)));
        });
        routes.put("web_access/update", this::updatePassword);
        routes.put("assign_role", this::assignRole);

        // subscriptions
        routes.put("reg_access", q -> subscribe(q, null));
        routes.put("subs_info", q -> json(array(filter(subscriptions, x -> s(x, "access_id").equals(q(q, "access_id"))))));
        routes.put("subs_info/update", this::updateSubscription);
        routes.put("subs_info/payments", this::payments);
        routes.put("subs_info/total_subs", q -> json(array(List.of(obj("subscriptions", String.valueOf(subscriptions.size()))))));
        routes.put("subs_info/statistics", q -> statistics());
        routes.put("subscribers_info", this::subscribers);
        routes.put("subscribers_info/members", this::subscribers);
        routes.put("subscribers_info/queue", this::subscribers);

        // promo codes
        routes.put("promo_code/_code", q -> {
            List<JsonObject> found = filter(promoCodes, p -> s(p, "short_code").equals(q(q, "short_code")));
            if (found.isEmpty()) return json(404, new JsonArray());
            return json(array(List.of(obj("promo_data", s(found.get(0), "promo_data")))));
        });
        routes.put("promo_code/list", q -> json(array(filter(promoCodes, p -> s(p, "id_authorized").equals(q(q, "access_id"))))));
        routes.put("promo_code/reg", this::promoRegister);

        // collections shared between phones, and each user's collection backup
        routes.put("send_collection", this::sendCollection);
        routes.put("check_collection", q -> json(array(filter(sharedCollections, c -> !q(q, "send_to").isEmpty()
                && s(c, "send_to").equals(q(q, "send_to"))))));
        routes.put("collection_data/get_rows", q -> json(array(List.of(obj("no_rows",
                String.valueOf(filter(collectionData, r -> s(r, "access_id").equals(q(q, "access_id"))).size()))))));
        routes.put("collection_data/all_data", q -> json(array(storeRows(q(q, "collection_data"), collectionData, false))));
        routes.put("collection_data/get_data", q -> json(array(filter(collectionData, r -> s(r, "access_id").equals(q(q, "access_id"))))));
        routes.put("hymn_stats", q -> hymnStats());

        // inspirations
        routes.put("inspirations/sync", q -> json(array(List.of(obj("no_ins",
                filter(inspirations, i -> s(i, "access_id").equals(q(q, "access_id"))).size())))));
        routes.put("inspirations/new", q -> json(array(storeRows(q(q, "ins_data"), inspirations, true))));
        routes.put("inspirations/get", q -> json(array(filter(inspirations, i -> s(i, "revoked").equals("0")))));

        // complaints and replies
        routes.put("complaint", this::complaint);
        routes.put("view_complaints", q -> json(array(complaints)));
        routes.put("complaint_reply", this::complaintReply);
        routes.put("view_complaint_reply", q -> json(array(filter(replies, r -> s(r, "complaint_id").equals(q(q, "complaint_id"))))));
    }

    private Answer registerUser(Map<String, String> q) {
        String id = q(q, "access_id");
        if (id.isEmpty() || q(q, "full_name").isEmpty()) {
            return json(400, obj("error", "access_id and full_name are required"));
        }
        JsonObject old = users.get(id);
        JsonObject user = obj("id", old == null ? users.size() + 1 : old.get("id").getAsInt(),
                "full_name", q(q, "full_name"), "sex", q(q, "sex"), "access_id", id, "address", q(q, "address"),
                "device_id", q(q, "device_id"), "phone", q(q, "contact"), "email", q(q, "email"),
                "date_registered", q(q, "reg_date"));
        users.put(id, user);
        accessFor(id); // a new user gets the plain role with pwd = access_id
        return json(user.deepCopy());
    }

    private Answer updatePassword(Map<String, String> q) {
        JsonObject a = access.get(q(q, "access_id"));
        if (a == null) return text(404, "Unknown access id: " + q(q, "access_id"));
        if (q(q, "pwd").isEmpty()) return text(400, "pwd is required");
        a.addProperty("pwd", q(q, "pwd"));
        return text("Password updated for " + q(q, "access_id"));
    }

    private Answer assignRole(Map<String, String> q) {
        String id = q(q, "access_id");
        if (id.isEmpty() || q(q, "role").isEmpty()) return text(400, "access_id and role are required");
        JsonObject a = accessFor(id);
        a.addProperty("role", q(q, "role"));
        a.addProperty("group_name", q(q, "group_name"));
        a.addProperty("abbrev", q(q, "abbrev"));
        a.addProperty("hymnbook", q(q, "hymnbook"));
        a.addProperty("pwd", q(q, "pwd").isEmpty() ? id : q(q, "pwd"));
        a.addProperty("date_registered", q(q, "date_registered"));
        return text("Role " + q(q, "role") + " (" + q(q, "group_name") + ") assigned to " + id);
    }

    /** reg_access and promo_code/reg: a new subscription, always Pending. */
    private Answer subscribe(Map<String, String> q, JsonObject promo) {
        String id = q(q, "access_id"), abbrev = q(q, "abbrev");
        if (id.isEmpty() || abbrev.isEmpty()) return text(400, "access_id and abbrev are required");
        JsonObject book = hymnbook(abbrev);
        if (book == null) return text(404, "Unknown hymnbook: " + abbrev);
        for (JsonObject sub : subscriptions) {
            String st = s(sub, "status");
            if (s(sub, "access_id").equals(id) && s(sub, "abbrev").equals(abbrev)
                    && (st.equals("Pending") || st.equals("Active"))) {
                return text(409, "Already subscribed to " + s(book, "name") + ", status: " + st);
            }
        }
        int n = subscriptions.size() + 1;
        JsonObject sub = obj("id", n, "access_id", id, "device_id", q(q, "device_id"),
                "hymnbook", q(q, "hymnbook").isEmpty() ? s(book, "name") : q(q, "hymnbook"), "abbrev", abbrev,
                "duration", q(q, "duration").isEmpty() ? "0" : q(q, "duration"),
                "subs_code", abbrev.toUpperCase() + "-" + String.format("%04d", n),
                "date_subscribed", q(q, "date_subscribed").isEmpty() ? LocalDate.now().toString() : q(q, "date_subscribed"),
                "status", "Pending", "payment", q(q, "payment"), "cost", q(q, "cost").isEmpty() ? "0" : q(q, "cost"),
                "id_auth", "", "date_auth", "", "date_expiry", "");
        if (promo != null) {
            sub.addProperty("promo_code", s(promo, "promo_ref"));
            sub.addProperty("group_admin", q(q, "group_admin"));
            sub.addProperty("group_date", q(q, "group_date"));
            promo.addProperty("no_users", String.valueOf(Integer.parseInt(s(promo, "no_users")) + 1));
        }
        subscriptions.add(sub);
        return text("Subscription " + s(sub, "subs_code") + " for " + s(sub, "hymnbook") + " received, status: Pending");
    }

    private Answer promoRegister(Map<String, String> q) {
        List<JsonObject> found = filter(promoCodes, p -> s(p, "promo_ref").equals(q(q, "promo_code")));
        if (found.isEmpty()) return text(404, "Unknown promo code: " + q(q, "promo_code"));
        return subscribe(q, found.get(0));
    }

    /** Approval (status=Active, id_auth, date_auth, date_expiry, payment) or rejection (id_authorized, date_authorized). */
    private Answer updateSubscription(Map<String, String> q) {
        List<JsonObject> found = filter(subscriptions, x -> String.valueOf(x.get("id").getAsInt()).equals(q(q, "id")));
        if (found.isEmpty() || q(q, "status").isEmpty()) return json(404, new JsonArray());
        JsonObject sub = found.get(0);
        sub.addProperty("status", q(q, "status"));
        String by = q.containsKey("id_auth") ? q(q, "id_auth") : q(q, "id_authorized");
        String on = q.containsKey("date_auth") ? q(q, "date_auth") : q(q, "date_authorized");
        if (!by.isEmpty()) sub.addProperty("id_auth", by);
        if (!on.isEmpty()) sub.addProperty("date_auth", on);
        if (q.containsKey("date_expiry")) sub.addProperty("date_expiry", q(q, "date_expiry"));
        if (q.containsKey("payment")) sub.addProperty("payment", q(q, "payment"));
        return json(array(List.of(sub)));
    }

    /** Active subscriptions approved by id_auth: their number and the sum of their cost. */
    private Answer payments(Map<String, String> q) {
        long sum = 0;
        int approved = 0;
        for (JsonObject sub : subscriptions) {
            if (s(sub, "id_auth").equals(q(q, "id_auth")) && !q(q, "id_auth").isEmpty() && s(sub, "status").equals("Active")) {
                approved++;
                try { sum += Long.parseLong(s(sub, "cost")); } catch (NumberFormatException ignored) { }
            }
        }
        return json(array(List.of(obj("payments", String.valueOf(sum), "approved", String.valueOf(approved)))));
    }

    /** One row per hymnbook: subscribers, approved (Active), pending, rejected. */
    private Answer statistics() {
        JsonArray out = new JsonArray();
        for (JsonElement e : hymnbooks) {
            String abbrev = s(e.getAsJsonObject(), "abbrev");
            List<JsonObject> subs = filter(subscriptions, x -> s(x, "abbrev").equals(abbrev));
            out.add(obj("hymnbook", s(e.getAsJsonObject(), "name"), "abbrev", abbrev,
                    "subscribers", String.valueOf(subs.size()),
                    "approved", count(subs, "Active"), "pending", count(subs, "Pending"), "rejected", count(subs, "Rejected")));
        }
        return json(out);
    }

    /**
     * subscribers_info, /members and /queue: subscriptions joined with their user (full_name, phone)
     * and hymnbook (type), filtered by status, category (abbrev; none or queue=all means every
     * hymnbook) and, with my_approvals=yes, by the approver access_id.
     */
    private Answer subscribers(Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonObject sub : subscriptions) {
            if (q.containsKey("status") && !s(sub, "status").equals(q(q, "status"))) continue;
            if (!q(q, "category").isEmpty() && !s(sub, "abbrev").equals(q(q, "category"))) continue;
            if (q(q, "my_approvals").equals("yes") && !s(sub, "id_auth").equals(q(q, "access_id"))) continue;
            JsonObject row = sub.deepCopy();
            JsonObject user = users.get(s(sub, "access_id"));
            JsonObject book = hymnbook(s(sub, "abbrev"));
            row.addProperty("full_name", user == null ? "" : s(user, "full_name"));
            row.addProperty("phone", user == null ? "" : s(user, "phone"));
            row.addProperty("type", book == null ? "" : s(book, "type"));
            out.add(row);
        }
        return json(out);
    }

    private Answer sendCollection(Map<String, String> q) {
        if (q(q, "send_to").isEmpty()) return text(400, "send_to is required");
        JsonObject c = obj("id", sharedCollections.size() + 1, "date", q(q, "date"), "send_to", q(q, "send_to"),
                "sent_from", q(q, "sent_from"), "collection_name", q(q, "collection_name"),
                "collection_data", q(q, "collection_data"), "status", q(q, "status"));
        sharedCollections.add(c);
        return text("Collection '" + q(q, "collection_name") + "' sent to " + q(q, "send_to"));
    }

    /**
     * Parses a JSON array of row objects (collection_data, ins_data), stores each row with an id
     * (inspirations also get sync "1" and revoked "0") and returns the stored rows.
     */
    private List<JsonObject> storeRows(String data, List<JsonObject> into, boolean inspiration) {
        List<JsonObject> stored = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(data).getAsJsonArray()) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                row.addProperty(f.getKey(), f.getValue().isJsonNull() ? "" : f.getValue().getAsString());
            }
            row.addProperty("id", into.size() + 1);
            if (inspiration) {
                row.addProperty("sync", "1");
                row.addProperty("revoked", "0");
            }
            into.add(row);
            stored.add(row);
        }
        return stored;
    }

    /** Per song (abbrev + index_id) over every user's backed-up rows: views (collection 0), loves (5001), likes (5002). */
    private Answer hymnStats() {
        Map<String, JsonObject> stats = new LinkedHashMap<>();
        for (JsonObject r : collectionData) {
            String kind = switch (s(r, "collection_id")) {
                case "0" -> "no_viewed";
                case "5001" -> "no_loved";
                case "5002" -> "no_liked";
                default -> null;
            };
            if (kind == null) continue;
            JsonObject st = stats.computeIfAbsent(s(r, "abbrev") + "/" + s(r, "index_id"), k -> obj("date", s(r, "date"),
                    "index_id", s(r, "index_id"), "abbrev", s(r, "abbrev"), "song_title", s(r, "song_title"),
                    "no_viewed", "0", "no_loved", "0", "no_liked", "0"));
            st.addProperty(kind, String.valueOf(Integer.parseInt(s(st, kind)) + 1));
            if (s(r, "date").compareTo(s(st, "date")) > 0) st.addProperty("date", s(r, "date"));
        }
        return json(array(stats.values()));
    }

    private Answer newSong(Map<String, String> q) {
        String folder = q(q, "folder");
        if (hymnbook(folder) == null) return text(404, "Unknown hymnbook: " + folder);
        if (q(q, "song_title").isEmpty()) return text(400, "song_title is required");
        List<JsonObject> list = songs.computeIfAbsent(folder, k -> new ArrayList<>());
        int id = list.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1;
        JsonObject song = obj("id", id, "song_id", q(q, "song_id"), "song_title", q(q, "song_title"),
                "song_lyrics", q(q, "song_lyrics"), "author", q(q, "author"), "reference", q(q, "reference"),
                "category", q(q, "category").isEmpty() ? "0" : q(q, "category"));
        list.add(song);
        return json(array(List.of(song)));
    }

    /** Updates the song whose id equals index in folder; category stays unless sent. */
    private Answer updateSong(Map<String, String> q) {
        List<JsonObject> found = filter(songs.getOrDefault(q(q, "folder"), List.of()),
                x -> String.valueOf(x.get("id").getAsInt()).equals(q(q, "index")));
        if (found.isEmpty()) return json(404, new JsonArray());
        JsonObject song = found.get(0);
        for (String f : new String[]{"song_id", "song_title", "song_lyrics", "author", "reference", "category"}) {
            if (q.containsKey(f)) song.addProperty(f, q(q, f));
        }
        return json(array(List.of(song)));
    }

    private Answer complaint(Map<String, String> q) {
        if (q(q, "issue").isEmpty()) return text(400, "issue is required");
        String id = String.valueOf(complaints.size() + 1);
        complaints.add(obj("id", id, "date", q(q, "date"), "issue", q(q, "issue"), "access_id", q(q, "access_id"),
                "full_name", q(q, "full_name"), "address", q(q, "address"), "contact", q(q, "contact")));
        return text("Complaint " + id + " received");
    }

    private Answer complaintReply(Map<String, String> q) {
        String cid = q(q, "complaint_id");
        if (filter(complaints, c -> s(c, "id").equals(cid)).isEmpty()) return text(404, "Unknown complaint: " + cid);
        if (q(q, "response").isEmpty()) return text(400, "response is required");
        replies.add(obj("id", replies.size() + 1, "complaint_id", cid, "response", q(q, "response"),
                "access_id", q(q, "access_id"), "date", q(q, "date")));
        return text("Reply to complaint " + cid + " saved");
    }

    // ================= helpers =================

    /** The role record of accessId, created as a plain user (no group) with pwd = access_id. */
    private JsonObject accessFor(String accessId) {
        return access.computeIfAbsent(accessId, k -> obj("access_id", k, "role", "user", "group_name", "",
                "abbrev", "", "pwd", k));
    }

    private JsonObject hymnbook(String abbrev) {
        for (JsonElement e : hymnbooks) {
            if (s(e.getAsJsonObject(), "abbrev").equals(abbrev)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String count(List<JsonObject> subs, String status) {
        return String.valueOf(filter(subs, x -> s(x, "status").equals(status)).size());
    }

    private static String q(Map<String, String> q, String key) { return q.getOrDefault(key, "").trim(); }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> filter(Iterable<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    /** A JSON array of copies of rows. */
    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r.deepCopy());
        return a;
    }

    /** A JSON object from key, value pairs; Integer values become numbers, anything else strings. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Integer n) o.addProperty((String) kv[i], n);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return o;
    }
}
