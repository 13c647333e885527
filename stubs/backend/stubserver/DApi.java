// Stand-in for the app's backend that can't be had: version D's API (base URL .../prod-api/, the
// Retrofit services ApiService, TechnicianService, MerchantService), plus path-style Aliyun OSS
// uploads (PUT/GET /oss/<bucket>/<object>). State lives in memory, seeded from d-seed.json.
// Seed phones (log in with the SMS code the stand-in prints):
//   13800000001 customer (VIP, orders in every state, coupons, addresses, a followed technician)
//   13800000002 technician (mechanic 1 of shop 1)      13800000003 merchant (shop 1, invite code JX8888)
//   13800000004 customer with technician and shop applications under review, and four paid orders waiting for mechanic 1
//   13900000008 merchant of shop 2 (北京市); technicians 13900000005/6/7 (shop 1), 13900000009 (shop 2)
// Replies: {code,msg,data} / {code,msg,total,rows} (pageNum, pageSize) / login {code,msg,token};
// code 401 when the "Authorization: Bearer <token>" header is missing or unknown. Money is in fen.
// There is no review console: applications, uploads and edits that "go to review" are approved at once.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.Common.GSON;
import static stubserver.Common.envelope;

public final class DApi {
    private static final Map<String, List<JsonObject>> T = new HashMap<>();
    private static JsonObject config, vip, defaults;
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>(); // token -> user id
    private static final Map<String, String> SMS = new ConcurrentHashMap<>();    // phone -> code
    private static final Map<String, H> ROUTES = new HashMap<>();
    private static final int[] PAID = {1, 2, 3, 99, -2};

    private DApi() {}

    interface H {
        Object run(R r) throws Exception;
    }

    /** A business error answered as {code, msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: query parameters, JSON body, the caller's token and the {id} path segment. */
    static final class R {
        final HttpExchange ex;
        final Map<String, String> q;
        final JsonObject body;
        String pathId;

        R(HttpExchange ex) throws IOException {
            this.ex = ex;
            q = Common.query(ex);
            body = Common.contentType(ex).startsWith("application/json") ? Common.json(ex) : new JsonObject();
        }

        /** A parameter from the query or the JSON body; null when absent or empty. */
        String s(String k) {
            String v = q.get(k);
            if (v == null) v = str(body, k);
            return v == null || v.isEmpty() ? null : v;
        }

        Double d(String k) {
            String v = s(k);
            return v == null ? null : Double.valueOf(v);
        }

        JsonObject user() {
            String token = Common.bearer(ex), id = token == null ? null : TOKENS.get(token);
            if (id == null) throw new Fail(401, "登录已过期，请重新登录");
            return find("users", "id", id);
        }

        /** The logged-in user, or null when there is none. */
        JsonObject viewer() {
            String token = Common.bearer(ex);
            return token == null || !TOKENS.containsKey(token) ? null : user();
        }

        JsonObject mech() {
            JsonObject m = find("mechanics", "userId", str(user(), "id"));
            if (m == null) throw new Fail(500, "您还不是技师");
            return m;
        }

        JsonObject shop() {
            JsonObject s = find("shops", "userId", str(user(), "id"));
            if (s == null) throw new Fail(500, "您还不是商家");
            return s;
        }
    }

    // ---------------------------------------------------------------- state helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        String v = str(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(str(o, k));
    }

    static boolean eq(JsonObject o, String k, Object v) {
        return v != null && String.valueOf(v).equals(str(o, k));
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, GSON.toJsonTree(v));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static List<JsonObject> all(String table) {
        return T.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    static List<JsonObject> where(String table, String k, Object v) {
        return where(table, o -> eq(o, k, v));
    }

    static JsonObject find(String table, String k, Object v) {
        return all(table).stream().filter(o -> eq(o, k, v)).findFirst().orElse(null);
    }

    /** A row of the table by id that passes the check, else a "not found" failure. */
    static JsonObject get(String table, Object id, Predicate<JsonObject> mine) {
        JsonObject o = find(table, "id", id);
        if (o == null || !mine.test(o)) throw new Fail(500, "数据不存在");
        return o;
    }

    /** A new row of the table: the seed's defaults for it, overlaid with the given fields. */
    static JsonObject row(String table, JsonObject fields) {
        JsonObject row = defaults.has(table) ? defaults.getAsJsonObject(table).deepCopy() : new JsonObject();
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) row.add(f.getKey(), f.getValue());
        return row;
    }

    static JsonObject insert(String table, JsonObject o) {
        long id = all(table).stream().mapToLong(x -> num(x, "id")).max().orElse(0) + 1;
        put(o, "id", id);
        all(table).add(o);
        return o;
    }

    /** Copies the given body fields that are present into the row. */
    static void merge(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String tradeNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%04d", Common.RANDOM.nextInt(10000));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * r / 2), 2)
                + Math.cos(lat1 * r) * Math.cos(lat2 * r) * Math.pow(Math.sin((lng2 - lng1) * r / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static boolean sameCity(String want, String have) {
        return want == null || want.replace("市", "").equals(have == null ? "" : have.replace("市", ""));
    }

    // ---------------------------------------------------------------- replies

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = envelope(200, "操作成功");
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok() {
        return envelope(200, "操作成功");
    }

    /** {code, msg, total, rows}: sorted by orderByColumn/isAsc when given, then paged by pageNum/pageSize. */
    static Map<String, Object> page(R r, List<JsonObject> rows) {
        String col = r.s("orderByColumn");
        if (col != null) {
            rows = new ArrayList<>(rows);
            Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(str(o, col)));
            rows.sort("desc".equalsIgnoreCase(r.s("isAsc")) ? c.reversed() : c);
        }
        int n = Math.max(1, Common.intParam(r.q, "pageNum", 1)), size = Math.max(1, Common.intParam(r.q, "pageSize", 10));
        int from = Math.min(rows.size(), (n - 1) * size), to = Math.min(rows.size(), from + size);
        Map<String, Object> m = envelope(200, "查询成功");
        m.put("total", rows.size());
        m.put("rows", new ArrayList<>(rows.subList(from, to)));
        return m;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed());
        return rows;
    }

    // ---------------------------------------------------------------- views

    static JsonObject userView(JsonObject u) {
        String id = str(u, "id"), end = str(u, "vipEnd");
        return obj("id", num(u, "id"), "userId", id, "phone", str(u, "phone"), "nickName", str(u, "nickName"),
                "avatar", str(u, "avatar"), "sex", num(u, "sex"), "vip", end != null && end.compareTo(now()) > 0,
                "vipEnd", end, "mechanic", find("mechanics", "userId", id) != null,
                "merchant", find("shops", "userId", id) != null);
    }

    static boolean bound(JsonObject item, Object mechanicId) {
        for (JsonElement e : item.getAsJsonArray("mechanicIds")) if (e.getAsString().equals(String.valueOf(mechanicId))) return true;
        return false;
    }

    static JsonObject itemView(JsonObject item) {
        JsonObject v = item.deepCopy();
        put(v, "orderCount", where("orders", o -> eq(o, "serviceItemId", str(item, "id")) && paid(o)).size());
        put(v, "userId", num(find("shops", "id", str(item, "shopId")), "userId"));
        return v;
    }

    static boolean paid(JsonObject order) {
        long s = num(order, "integrationStatus");
        for (int p : PAID) if (p == s) return true;
        return false;
    }

    /** A technician with everything the list, detail and "me" models read. */
    static JsonObject mechView(JsonObject m, JsonObject viewer, Double lat, Double lng) {
        JsonObject v = m.deepCopy();
        String id = str(m, "id");
        JsonObject video = find("videos", "mechanicId", id), shop = find("shops", "id", str(m, "shopId"));
        put(v, "video", video);
        put(v, "haveVideo", video != null && num(video, "auditStatus") == 1);
        put(v, "pictures", where("pictures", "mechanicId", id));
        put(v, "shopMin", shop == null ? null : obj("id", str(shop, "id"), "nickName", str(shop, "nickName"),
                "shopName", str(shop, "shopName"), "licenseUrl", str(shop, "licenseUrl"),
                "shopCode", str(shop, "shopCode"), "shopDisplay", str(shop, "shopDisplay")));
        put(v, "serviceItem", where("items", i -> bound(i, id) && num(i, "serviceStatus") == 1).stream()
                .map(DApi::itemView).collect(Collectors.toList()));
        List<JsonObject> ev = where("evaluations", "mechanicId", id);
        put(v, "evaluationNum", ev.size());
        put(v, "applauseRate", ev.isEmpty() ? 100 : 100 * ev.stream().filter(e -> num(e, "score") >= 4).count() / ev.size());
        put(v, "orderCount", where("orders", o -> eq(o, "mechanicId", id) && paid(o)).size());
        put(v, "favoriteCount", where("favourites", "mechanicId", id).size());
        put(v, "ifStar", viewer != null && where("favourites", f -> eq(f, "mechanicId", id) && eq(f, "userId", str(viewer, "id"))).size() > 0);
        if (lat != null && lng != null && (lat != 0 || lng != 0) && m.has("latitude"))
            put(v, "position", (long) distance(lat, lng, num0(m, "latitude"), num0(m, "longitude")));
        return v;
    }

    static double num0(JsonObject o, String k) {
        String v = str(o, k);
        return v == null ? 0 : Double.parseDouble(v);
    }

    static JsonObject shopView(JsonObject s) {
        JsonObject v = s.deepCopy();
        put(v, "mechanicCount", where("mechanics", "shopId", str(s, "id")).size());
        put(v, "orderCount", where("orders", o -> eq(o, "shopId", str(s, "id")) && paid(o)).size());
        return v;
    }

    static JsonObject evalView(JsonObject e) {
        JsonObject v = e.deepCopy(), u = find("users", "id", str(e, "customerId")), m = find("mechanics", "id", str(e, "mechanicId"));
        if (u != null) merge(v, obj("customerNickName", str(u, "nickName"), "customerAvatar", str(u, "avatar")), "customerNickName", "customerAvatar");
        put(v, "mechanicNickName", str(m, "nickName"));
        put(v, "virtualData", bool(e, "virtual"));
        return v;
    }

    static JsonObject couponView(JsonObject uc) {
        JsonObject c = find("coupons", "id", str(uc, "sysCouponId")), v = uc.deepCopy();
        merge(v, c, "name", "image", "timeStart", "timeEnd", "value", "useCondition", "note");
        return v;
    }

    static boolean expired(JsonObject coupon) {
        String end = str(coupon, "timeEnd");
        return end != null && end.compareTo(now()) < 0;
    }

    /** Fills an order's copies of its item, technician and shop (at seeding and when it is added). */
    static void fillOrder(JsonObject o) {
        JsonObject item = find("items", "id", str(o, "serviceItemId")), m = find("mechanics", "id", str(o, "mechanicId"));
        JsonObject shop = find("shops", "id", str(item, "shopId"));
        long price = num(item, "onlinePrice");
        put(o, "price", price);
        put(o, "amount", Math.max(0, price - num(o, "coupon")) + num(o, "fare"));
        put(o, "serviceItemName", str(item, "name"));
        put(o, "serviceItemImage", str(item, "image"));
        put(o, "serviceItemServiceTime", num(item, "serviceTime"));
        put(o, "shopId", num(item, "shopId"));
        put(o, "shopPhone", str(shop, "phone"));
        put(o, "mechanicNickName", str(m, "nickName"));
        put(o, "mechanicAvatar", str(m, "avatar"));
        put(o, "mechanicPhone", str(m, "phone"));
        put(o, "mechanicAddress", str(m, "address"));
        put(o, "mechanicLongitude", m == null ? null : m.get("longitude"));
        put(o, "mechanicLatitude", m == null ? null : m.get("latitude"));
        put(o, "mechanicAddressC", str(m, "longitude") + "," + str(m, "latitude"));
        put(o, "customerAddressC", str(o, "customerLongitude") + "," + str(o, "customerLatitude"));
        if (str(o, "distance") == null && o.has("customerLatitude") && m != null && m.has("latitude"))
            put(o, "distance", (long) distance(num0(o, "customerLatitude"), num0(o, "customerLongitude"), num0(m, "latitude"), num0(m, "longitude")));
        put(o, "payStatus", paid(o) ? 1 : 0);
    }

    /** Moves an order of the caller (role C: its customer; S: its technician or shop) from one state to the next. */
    static JsonObject move(R r, String role, int from, int to) {
        JsonObject user = r.user();
        JsonObject o = get("orders", r.s("orderId"), x -> "C".equals(role) ? eq(x, "customerId", str(user, "id"))
                : eq(find("mechanics", "id", str(x, "mechanicId")), "userId", str(user, "id"))
                || eq(find("shops", "id", str(x, "shopId")), "userId", str(user, "id")));
        if (num(o, "integrationStatus") != from) throw new Fail(500, "订单状态已变更，请刷新");
        put(o, "integrationStatus", to);
        put(o, "payStatus", paid(o) ? 1 : 0);
        return o;
    }

    // ---------------------------------------------------------------- server

    public static void register(HttpServer server) {
        JsonObject seed = Common.loadSeed("d-seed.json");
        config = seed.getAsJsonObject("config");
        vip = seed.getAsJsonObject("vip");
        defaults = seed.getAsJsonObject("defaults");
        for (String table : seed.keySet()) {
            if (!seed.get(table).isJsonArray() || table.equals("images")) continue;
            for (JsonElement e : seed.getAsJsonArray(table)) all(table).add(row(table, e.getAsJsonObject()));
        }
        all("orders").forEach(DApi::fillOrder);
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("images")) {
            Color c = Color.getHSBColor(n++ / 7f, 0.4f, 0.9f);
            Common.FILES.put(e.getAsString(), Common.png(64, 64, g -> {
                g.setColor(c);
                g.fillRect(0, 0, 64, 64);
            }));
        }
        routes();
        server.createContext("/prod-api/", Common.safe(DApi::handle));
        server.createContext("/oss/", Common.safe(DApi::oss));
    }

    static void handle(HttpExchange ex) throws Exception {
        String path = Common.subPath(ex, "/prod-api/"), method = ex.getRequestMethod();
        R r = new R(ex);
        H h = ROUTES.get(method + " " + path);
        int slash = path.lastIndexOf('/');
        if (h == null && slash > 0) {
            h = ROUTES.get(method + " " + path.substring(0, slash) + "/*");
            r.pathId = path.substring(slash + 1);
        }
        Object out;
        if (h == null) {
            out = envelope(404, "接口不存在: " + method + " " + path);
        } else {
            try {
                if (path.equals("v2/common/upload")) out = h.run(r); // reads its own body, outside the lock
                else synchronized (DApi.class) {
                    out = h.run(r);
                }
            } catch (Fail f) {
                out = envelope(f.code, f.getMessage());
            }
        }
        Common.reply(ex, out);
    }

    /** Aliyun OSS path-style objects: PUT /oss/<bucket>/<object> stores the bytes, GET/HEAD serves them. */
    static void oss(HttpExchange ex) throws Exception {
        String key = ex.getRequestURI().getPath().substring(1);
        ex.getResponseHeaders().set("x-oss-request-id", Common.newToken());
        // Any PUT is stored without checking an Authorization signature, unlike Aliyun OSS, which
        // refuses unsigned writes to a bucket that is not public-read-write.
        if ("PUT".equals(ex.getRequestMethod())) {
            byte[] data = Common.body(ex);
            Common.FILES.put(key, data);
            String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            Common.send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        byte[] data = Common.FILES.get(key);
        // The error body here carries only Code, while OSS's NoSuchKey reply also gives Message,
        // RequestId and HostId.
        if (data == null) Common.send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes());
        else if ("HEAD".equals(ex.getRequestMethod())) {
            // Only Content-Type is sent here, while OSS's HeadObject also returns the object's
            // ETag, Last-Modified and length.
            ex.getResponseHeaders().set("Content-Type", Common.mime(key));
            ex.sendResponseHeaders(200, -1);
        } else Common.send(ex, 200, Common.mime(key), data);
    }

    static void on(String key, H h) {
        ROUTES.put(key, h);
    }

    private static void routes() {
        // ------------------------------------------------ login, home, system
        on("POST v2/common/upload", r -> {
            Common.Part file = Common.multipart(r.ex).get("file");
            if (file == null) throw new Fail(500, "请选择文件");
            String name = Common.storeFile(file.filename, file.data);
            return ok(obj("fileName", name, "url", Common.fileUrl(r.ex, name)));
        });
        on("GET app/home/sms/login", r -> {
            String phone = r.s("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "手机号不正确");
            SMS.put(phone, Common.smsCode(phone));
            return envelope(200, "发送成功");
        });
        on("POST sms/login", r -> {
            String phone = r.s("mobile"), code = r.s("mobileCode");
            if (phone == null || code == null || !code.equals(SMS.get(phone))) throw new Fail(500, "验证码错误");
            SMS.remove(phone);
            JsonObject u = find("users", "phone", phone);
            if (u == null) u = insert("users", row("users", obj("phone", phone, "nickName", "用户" + phone.substring(7))));
            String token = Common.newToken();
            TOKENS.put(token, str(u, "id"));
            Map<String, Object> m = envelope(200, "登录成功");
            m.put("token", token);
            return m;
        });
        on("GET app/user/info", r -> ok(userView(r.user())));
        on("POST app/user/update", r -> {
            merge(r.user(), r.body, "nickName", "sex", "avatar");
            return ok();
        });
        on("GET app/home/banner", r -> ok(where("banners", "status", 1).stream()
                .sorted(Comparator.comparingLong(b -> num(b, "orderBy"))).collect(Collectors.toList())));
        on("GET app/home/create/captcha", r -> {
            String code = String.format("%04d", Common.RANDOM.nextInt(10000));
            System.out.println("Image code for captcha: " + code); // what the picture shows
            System.out.flush();
            return ok(obj("base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(Common.captcha(code)), "vsCode", code));
        });
        on("GET app/home/getSystemConfig/one", r -> {
            JsonObject data = new JsonObject();
            String key = r.s("key");
            if (key != null && config.has(key)) data.add(key, config.get(key));
            return ok(data);
        });

        // ------------------------------------------------ technicians, items, reviews (public)
        on("GET app/home/mechanic/page", r -> {
            Double lat = r.d("latitude"), lng = r.d("longitude");
            String city = r.s("city"), sex = r.s("sex"), item = r.s("itemId");
            JsonObject viewer = r.viewer();
            List<JsonObject> rows = where("mechanics", m -> num(m, "stopStatus") == 0 && num(m, "serviceStatus") == 1
                    && sameCity(city, str(m, "city")) && (sex == null || eq(m, "sex", sex))
                    && (!"true".equals(r.s("red")) || num(m, "redCard") == 1)
                    && (item == null || bound(get("items", item, i -> true), str(m, "id"))))
                    .stream().map(m -> mechView(m, viewer, lat, lng))
                    .filter(m -> !"true".equals(r.s("video")) || bool(m, "haveVideo")).collect(Collectors.toList());
            rows.sort("1".equals(r.s("orderType")) ? Comparator.comparingLong(m -> m.has("position") ? num(m, "position") : Long.MAX_VALUE)
                    : Comparator.comparingLong((JsonObject m) -> num(m, "redCard") * 100000 + num(m, "orderCount")).reversed());
            return page(r, rows);
        });
        on("GET app/home/mechanic/info", r -> {
            JsonObject viewer = r.s("userId") != null ? find("users", "id", r.s("userId")) : r.viewer();
            return ok(mechView(get("mechanics", r.s("id"), m -> true), viewer, null, null));
        });
        on("GET app/home/mechanic/health", r -> page(r, newestFirst(where("health", "mechanicId", r.s("mechanicId")))));
        on("GET app/home/page", r -> {
            String good = r.s("goodStatus");
            return page(r, newestFirst(where("evaluations", e -> eq(e, "mechanicId", r.s("mechanicId"))
                    && (good == null || eq(e, "goodStatus", good)))).stream().map(DApi::evalView).collect(Collectors.toList()));
        });
        on("GET app/home/service_item/recommend/page", r -> page(r, where("items", i -> bool(i, "recommend")
                && num(i, "serviceStatus") == 1 && num(i, "stopStatus") == 0
                && sameCity(r.s("city"), str(find("shops", "id", str(i, "shopId")), "city")))
                .stream().map(DApi::itemView).collect(Collectors.toList())));

        // ------------------------------------------------ customer: follows, coupons, addresses
        on("GET app/user/mechanic/star", r -> {
            String uid = str(r.user(), "id"), mid = str(get("mechanics", r.s("mechanicId"), m -> true), "id");
            if (where("favourites", f -> eq(f, "userId", uid) && eq(f, "mechanicId", mid)).isEmpty())
                insert("favourites", obj("userId", num(r.user(), "id"), "mechanicId", Long.parseLong(mid)));
            return ok();
        });
        on("GET app/user/mechanic/unStar", r -> {
            String uid = str(r.user(), "id");
            all("favourites").removeIf(f -> eq(f, "userId", uid) && eq(f, "mechanicId", r.s("mechanicId")));
            return ok();
        });
        on("GET app/user/mechanic/page", r -> page(r, newestFirst(where("favourites", "userId", str(r.user(), "id"))).stream()
                .map(f -> find("mechanics", "id", str(f, "mechanicId")))
                .map(m -> obj("id", str(m, "id"), "nickName", str(m, "nickName"), "avatar", str(m, "avatar")))
                .collect(Collectors.toList())));
        on("GET app/home/coupon/page", r -> {
            JsonObject viewer = r.viewer();
            return page(r, where("coupons", c -> num(c, "status") == 1 && !expired(c)).stream().map(c -> {
                JsonObject v = c.deepCopy();
                put(v, "ifGet", viewer != null && !where("userCoupons", u -> eq(u, "userId", str(viewer, "id"))
                        && eq(u, "sysCouponId", str(c, "id"))).isEmpty());
                return v;
            }).collect(Collectors.toList()));
        });
        on("POST app/user/coupon/get", r -> {
            JsonObject u = r.user();
            String id = r.s("id") != null ? r.s("id") : r.s("couponId") != null ? r.s("couponId") : r.s("sysCouponId");
            JsonObject c = get("coupons", id, x -> num(x, "status") == 1);
            if (expired(c)) throw new Fail(500, "优惠券已过期");
            if (!where("userCoupons", x -> eq(x, "userId", str(u, "id")) && eq(x, "sysCouponId", id)).isEmpty())
                throw new Fail(500, "您已领取过该优惠券");
            if (num(c, "gotCount") >= num(c, "count")) throw new Fail(500, "优惠券已领完");
            put(c, "gotCount", num(c, "gotCount") + 1);
            insert("userCoupons", obj("userId", num(u, "id"), "sysCouponId", num(c, "id"), "used", false));
            return envelope(200, "领取成功");
        });
        on("GET app/user/coupon/page", r -> {
            long status = Common.intParam(r.q, "status", 1);
            return page(r, newestFirst(where("userCoupons", "userId", str(r.user(), "id"))).stream().map(DApi::couponView)
                    .filter(c -> status == 2 ? bool(c, "used") : !bool(c, "used") && expired(c) == (status == 3))
                    .collect(Collectors.toList()));
        });
        on("GET app/user/coupon/allow/list", r -> {
            long amount = Common.intParam(r.q, "amount", Integer.MAX_VALUE);
            List<JsonObject> list = where("userCoupons", "userId", str(r.user(), "id")).stream().map(DApi::couponView)
                    .filter(c -> !bool(c, "used") && !expired(c) && num(c, "useCondition") <= amount).collect(Collectors.toList());
            Map<String, Object> m = ok(list);
            m.put("total", list.size());
            return m;
        });
        on("GET app/user/address/list", r -> ok(where("addresses", "userId", str(r.user(), "id")).stream()
                .sorted(Comparator.comparing((JsonObject a) -> !bool(a, "beDefault"))).collect(Collectors.toList())));
        H saveAddress = r -> {
            JsonObject u = r.user();
            JsonObject a = r.ex.getRequestMethod().equals("POST") ? insert("addresses", obj("userId", num(u, "id"), "beDefault", false))
                    : get("addresses", r.s("id"), x -> eq(x, "userId", str(u, "id")));
            merge(a, r.body, "name", "phone", "address", "houseNumber", "longitude", "latitude", "beDefault");
            if (bool(a, "beDefault"))
                where("addresses", "userId", str(u, "id")).forEach(x -> put(x, "beDefault", x == a));
            return ok();
        };
        on("POST app/user/address", saveAddress);
        on("PUT app/user/address", saveAddress);
        on("DELETE app/user/address/*", r -> {
            String uid = str(r.user(), "id");
            all("addresses").remove(get("addresses", r.pathId, a -> eq(a, "userId", uid)));
            return ok();
        });
        on("GET app/user/address/*", r -> {
            String uid = str(r.user(), "id");
            return ok(get("addresses", r.pathId, a -> eq(a, "userId", uid)));
        });

        // ------------------------------------------------ customer: orders and payments
        on("POST app/order/add", r -> {
            JsonObject u = r.user();
            JsonObject item = get("items", r.s("serviceItemId"), i -> num(i, "serviceStatus") == 1);
            JsonObject m = get("mechanics", r.s("mechanicId"), x -> true);
            if (!bound(item, str(m, "id")) || num(m, "serviceStatus") != 1 || num(m, "stopStatus") != 0)
                throw new Fail(500, "该技师暂不提供此服务");
            if (r.s("orderTime") == null || r.s("customerAddress") == null) throw new Fail(500, "请选择服务时间和地址");
            JsonObject o = row("orders", obj("tradeNo", tradeNo("D"), "customerId", num(u, "id"), "mechanicId", num(m, "id"),
                    "serviceItemId", num(item, "id"), "integrationStatus", 0, "payType", null, "createTime", now(),
                    "customerName", null, "customerPhone", null, "customerAddress", null, "orderTime", null,
                    "customerLongitude", null, "customerLatitude", null,
                    "distance", r.s("distance") == null ? null : (long) Double.parseDouble(r.s("distance"))));
            merge(o, r.body, "orderTime", "customerAddress", "customerLongitude", "customerLatitude", "customerName", "customerPhone", "notes");
            if (r.s("couponId") != null) {
                JsonObject c = couponView(get("userCoupons", r.s("couponId"), x -> eq(x, "userId", str(u, "id")) && !bool(x, "used")));
                if (expired(c) || num(c, "useCondition") > num(item, "onlinePrice")) throw new Fail(500, "该优惠券不可用");
                put(find("userCoupons", "id", str(c, "id")), "used", true);
                put(o, "couponId", num(c, "id"));
                put(o, "coupon", num(c, "value"));
            }
            fillOrder(o);
            return ok(insert("orders", o));
        });
        on("GET app/user/order/page", r -> {
            String st = r.s("integrationStatus"), uid = str(r.user(), "id");
            return page(r, newestFirst(where("orders", o -> eq(o, "customerId", uid) && num(o, "deleteFlag") == 0
                    && (st == null || eq(o, "integrationStatus", st)))));
        });
        on("GET app/user/order/info", r -> {
            String uid = str(r.user(), "id");
            return ok(get("orders", r.s("orderId"), o -> eq(o, "customerId", uid)));
        });
        on("GET app/order/cancel", r -> {
            JsonObject o = move(r, "C", 0, -1);
            JsonObject c = find("userCoupons", "id", str(o, "couponId"));
            if (c != null) put(c, "used", false);
            return envelope(200, "订单已取消");
        });
        on("GET app/order/refund", r -> {
            put(move(r, "C", 1, -2), "completeTime", now());
            return envelope(200, "退款申请成功");
        });
        on("GET app/order/refuse", r -> {
            put(move(r, "S", 1, -2), "completeTime", now());
            return envelope(200, "已拒单，款项将原路退回");
        });
        on("GET app/order/receive", r -> {
            put(move(r, "S", 1, 2), "serviceTime", now());
            return envelope(200, "接单成功");
        });
        on("GET app/order/commit", r -> {
            JsonObject o = move(r, "C", 2, 3), shop = find("shops", "id", str(o, "shopId"));
            put(o, "completeTime", now());
            long income = num(o, "amount") * (100 - num(shop, "commissionRate")) / 100;
            put(shop, "amount", num(shop, "amount") + income);
            put(shop, "totalIncome", num(shop, "totalIncome") + income);
            insert("incomes", obj("shopId", num(shop, "id"), "userId", num(shop, "userId"), "orderId", num(o, "id"),
                    "amount", income, "inSource", "订单收入", "createTime", now()));
            return envelope(200, "已确认完成");
        });
        on("POST app/order/evaluation", r -> {
            int score = r.s("score") == null ? 5 : Integer.parseInt(r.s("score"));
            JsonObject o = move(r, "C", 3, 99);
            put(o, "appraise", true);
            insert("evaluations", obj("orderId", num(o, "id"), "orderNo", str(o, "tradeNo"), "shopId", num(o, "shopId"),
                    "mechanicId", num(o, "mechanicId"), "customerId", num(o, "customerId"), "serviceItemId", num(o, "serviceItemId"),
                    "score", score, "goodStatus", score >= 4 ? 1 : score == 3 ? 2 : 3, "status", 1,
                    "content", r.s("content"), "createTime", now(), "virtual", false));
            return envelope(200, "评价成功");
        });
        on("GET app/user/order/remove", r -> {
            String uid = str(r.user(), "id");
            JsonObject o = get("orders", r.s("id"), x -> eq(x, "customerId", uid));
            if (num(o, "integrationStatus") != 3 && num(o, "integrationStatus") != 99 && num(o, "integrationStatus") >= 0)
                throw new Fail(500, "该订单不能删除");
            put(o, "deleteFlag", 1);
            return envelope(200, "删除成功");
        });
        on("GET app/order/aliPay", r -> ok(obj("orderInfo", payString(orderToPay(r), "alipay"))));
        on("GET app/order/wxPay", r -> ok(wxPay(orderToPay(r))));
        on("GET app/user/join/vip/ali", r -> ok(obj("orderInfo", payString(vipOrder(r), "alipay"))));
        on("GET app/user/join/vip/wx", r -> ok(wxPay(vipOrder(r))));
        on("POST app/user/qualification/apply", r -> {
            JsonObject c = r.body.deepCopy();
            put(c, "userId", num(r.user(), "id"));
            put(c, "tradeNo", tradeNo("Q"));
            put(c, "createTime", now());
            return ok(insert("certificates", c));
        });
        on("GET app/user/qualification/apply/pay/ali", r -> ok(obj("orderInfo", payString(certificate(r), "alipay"))));
        on("GET app/user/qualification/apply/pay/wx", r -> ok(wxPay(certificate(r))));

        // ------------------------------------------------ joining
        on("POST app/mechanic/joinMechanic", r -> {
            JsonObject u = r.user();
            if (find("mechanics", "userId", str(u, "id")) != null) throw new Fail(500, "您已是技师");
            JsonObject shop = r.s("inviteCode") == null ? null : find("shops", "inviteCode", r.s("inviteCode"));
            if (r.s("inviteCode") != null && shop == null) throw new Fail(500, "邀请码不存在");
            JsonObject m = row("mechanics", obj("userId", num(u, "id"), "phone", str(u, "phone"), "shopId", shop == null ? null : num(shop, "id"),
                    "redCard", 0, "serviceYear", 0, "professional", "技师", "joinTime", now(), "signTime", now(), "qualification", null));
            merge(m, r.body, "sex", "nickName", "realName", "identityCard", "serviceYear", "idFrontUrl", "idBackUrl",
                    "avatar", "realAvatar", "qualification", "city", "latitude", "longitude", "address");
            insert("mechanics", m);
            all("joins").removeIf(j -> eq(j, "userId", str(u, "id")) && eq(j, "type", "T"));
            return envelope(200, "提交成功");
        });
        on("POST app/shop/joinShop", r -> {
            JsonObject u = r.user();
            if (find("shops", "userId", str(u, "id")) != null) throw new Fail(500, "您已是商家");
            JsonObject s = row("shops", obj("userId", num(u, "id"), "phone", str(u, "phone"), "inTime", now(), "registerDate", now(),
                    "inviteCode", Long.toString(Common.RANDOM.nextInt(1 << 30), 36).toUpperCase(), "licenseUrl", null, "shopDisplay", null));
            merge(s, r.body, "nickName", "shopName", "legalPerson", "licenseUrl", "idFrontUrl", "idBackUrl", "idHandUrl",
                    "address", "city", "introduction", "shopCode", "capital");
            insert("shops", s);
            all("joins").removeIf(j -> eq(j, "userId", str(u, "id")) && eq(j, "type", "M"));
            return ok(shopView(s));
        });
        on("GET app/mechanic/checkJoin", r -> ok(obj("status", joinStatus(r.user(), "mechanics", "T"))));
        on("GET app/shop/checkJoin", r -> ok(obj("status", joinStatus(r.user(), "shops", "M"))));

        // ------------------------------------------------ technician
        on("POST app/mechanic/info", r -> ok(mechView(r.mech(), null, null, null)));
        on("POST app/mechanic/updateAddress", r -> {
            merge(r.mech(), r.body, "latitude", "longitude", "address", "city");
            return ok();
        });
        on("POST app/mechanic/update", r -> {
            merge(r.mech(), r.body, "nickName", "avatar", "serviceYear", "qualification", "workTimeStart", "workTimeEnd",
                    "remark", "limitDistance");
            return envelope(200, "修改成功");
        });
        on("GET app/mechanic/pictures/save", r -> {
            JsonObject m = r.mech();
            if (r.s("url") == null) throw new Fail(500, "请上传图片");
            insert("pictures", row("pictures", obj("mechanicId", num(m, "id"), "userId", num(m, "userId"), "infoUrl", r.s("url"))));
            return ok();
        });
        on("GET app/mechanic/pictures/remove", r -> {
            String mid = str(r.mech(), "id");
            all("pictures").remove(get("pictures", r.s("id"), p -> eq(p, "mechanicId", mid)));
            return ok();
        });
        on("POST app/mechanic/pictures", r -> ok(where("pictures", "mechanicId", str(r.mech(), "id"))));
        on("GET app/mechanic/video/addOrReplace", r -> {
            JsonObject m = r.mech();
            if (r.s("url") == null) throw new Fail(500, "请上传视频");
            all("videos").removeIf(v -> eq(v, "mechanicId", str(m, "id")));
            insert("videos", row("videos", obj("mechanicId", num(m, "id"), "userId", num(m, "userId"), "infoUrl", r.s("url"))));
            return ok();
        });
        on("GET app/mechanic/health/record/add", r -> {
            JsonObject m = r.mech();
            if (r.s("temperature") == null || r.s("detectionTime") == null) throw new Fail(500, "请填写体温和检测时间");
            insert("health", obj("mechanicId", num(m, "id"), "userId", num(m, "userId"), "temperature", r.s("temperature"),
                    "detectionTime", r.s("detectionTime")));
            put(m, "healthAuth", 1);
            return ok();
        });
        on("GET app/mechanic/health/record/page", r -> page(r, newestFirst(where("health", "mechanicId", str(r.mech(), "id")))));
        on("GET app/mechanic/bindShop", r -> {
            JsonObject m = r.mech(), shop = find("shops", "inviteCode", r.s("inviteCode"));
            if (shop == null) throw new Fail(500, "邀请码不存在");
            put(m, "shopId", num(shop, "id"));
            return envelope(200, "绑定成功");
        });
        on("POST app/mechanic/unShop", r -> {
            leaveShop(r.mech());
            return envelope(200, "解绑成功");
        });
        on("GET app/mechanic/order/page", r -> staffOrders(r, "mechanicId", str(r.mech(), "id")));
        on("GET app/mechanic/order/info", r -> {
            String mid = str(r.mech(), "id");
            return ok(get("orders", r.s("orderId"), o -> eq(o, "mechanicId", mid)));
        });

        // ------------------------------------------------ merchant
        on("GET app/shop/info", r -> ok(shopView(r.shop())));
        on("POST app/shop/update", r -> {
            merge(r.shop(), r.body, "aliAccount", "aliRealName", "nickName", "serviceStatus", "shopAvatar");
            return envelope(200, "修改成功");
        });
        on("POST app/shop/updateNeedAudit", r -> {
            merge(r.shop(), r.body, "licenseUrl", "shopCode", "shopDisplay");
            return envelope(200, "提交成功");
        });
        on("GET app/shop/income/logs/page", r -> page(r, newestFirst(where("incomes", "shopId", str(r.shop(), "id")))));
        on("GET app/shop/withdraw/page", r -> page(r, newestFirst(where("withdrawals", "shopId", str(r.shop(), "id")))));
        on("GET app/shop/withdraw", r -> {
            JsonObject s = r.shop();
            long price = r.s("withdrawPrice") == null ? 0 : Long.parseLong(r.s("withdrawPrice"));
            if (str(s, "aliAccount") == null) throw new Fail(500, "请先绑定支付宝");
            if (price <= 0 || price > num(s, "amount")) throw new Fail(500, "提现金额不正确");
            put(s, "amount", num(s, "amount") - price);
            put(s, "auditAmount", num(s, "auditAmount") + price);
            insert("withdrawals", obj("shopId", num(s, "id"), "userId", num(s, "userId"), "amount", price,
                    "aliAccount", str(s, "aliAccount"), "realName", str(s, "aliRealName"), "tradeNo", tradeNo("W"),
                    "createTime", now(), "dealTime", null, "dealType", 1, "withdrawStatus", 0));
            return envelope(200, "提现申请已提交");
        });
        on("GET app/shop/order/page", r -> staffOrders(r, "shopId", str(r.shop(), "id")));
        on("GET app/shop/order/info", r -> {
            String sid = str(r.shop(), "id");
            return ok(get("orders", r.s("orderId"), o -> eq(o, "shopId", sid)));
        });
        on("GET app/shop/evaluation/page", r -> page(r, newestFirst(where("evaluations", "shopId", str(r.shop(), "id")))
                .stream().map(DApi::evalView).collect(Collectors.toList())));
        on("GET app/shop/mechanic/page", r -> {
            String sid = str(r.shop(), "id"), name = r.s("nickName"), itemId = r.s("itemId");
            JsonObject item = itemId == null ? null : get("items", itemId, i -> eq(i, "shopId", sid));
            return page(r, where("mechanics", m -> eq(m, "shopId", sid) && (name == null || String.valueOf(str(m, "nickName")).contains(name)))
                    .stream().map(m -> {
                        JsonObject v = mechView(m, null, null, null);
                        put(v, "checkItem", item != null && bound(item, str(m, "id")));
                        return v;
                    }).collect(Collectors.toList()));
        });
        on("GET app/shop/mechanic/info", r -> ok(mechView(shopMech(r, r.s("mechanicId")), null, null, null)));
        on("POST app/shop/mechanic/update", r -> {
            merge(shopMech(r, r.s("id")), r.body, "nickName", "sex", "serviceStatus", "remark");
            return envelope(200, "修改成功");
        });
        on("GET app/shop/mechanic/unbind", r -> {
            leaveShop(shopMech(r, r.s("mechanicId")));
            return envelope(200, "解绑成功");
        });
        on("GET app/shop/mechanic/red/bind", r -> {
            put(shopMech(r, r.s("mechanicId")), "redCard", 1);
            return ok();
        });
        on("GET app/shop/mechanic/red/unbind", r -> {
            put(shopMech(r, r.s("mechanicId")), "redCard", 0);
            return ok();
        });
        on("GET app/shop/serviceItem/mechanic/bind", r -> {
            JsonObject m = shopMech(r, r.s("mechanicId")), item = shopItem(r, r.s("serviceItemId"));
            if (!bound(item, str(m, "id"))) item.getAsJsonArray("mechanicIds").add(num(m, "id"));
            return ok();
        });
        on("GET app/shop/serviceItem/mechanic/unbind", r -> {
            JsonObject m = shopMech(r, r.s("mechanicId"));
            shopItem(r, r.s("serviceItemId")).getAsJsonArray("mechanicIds").remove(GSON.toJsonTree(num(m, "id")));
            return ok();
        });
        on("GET app/shop/serviceItem/list", r -> ok(where("items", "shopId", str(r.shop(), "id")).stream()
                .map(DApi::itemView).collect(Collectors.toList())));
        H saveItem = r -> {
            JsonObject s = r.shop();
            boolean add = r.ex.getRequestURI().getPath().endsWith("/add");
            if (add && (r.s("name") == null || r.s("onlinePrice") == null)) throw new Fail(500, "请填写服务名称和价格");
            JsonObject item = add ? insert("items", row("items", obj("shopId", num(s, "id"), "mechanicIds", new JsonArray())))
                    : shopItem(r, r.s("id"));
            merge(item, r.body, "name", "serviceTime", "onlinePrice", "offlinePrice", "serviceStatus", "image", "video");
            return envelope(200, add ? "添加成功" : "修改成功");
        };
        on("POST app/shop/serviceItem/add", saveItem);
        on("POST app/shop/serviceItem/update", saveItem);
        on("GET app/shop/serviceItem/delete/*", r -> {
            all("items").remove(shopItem(r, r.pathId));
            return envelope(200, "删除成功");
        });
        on("GET app/shop/serviceItem/recommend", r -> {
            put(shopItem(r, r.s("id")), "recommend", "true".equals(r.s("recommend")));
            return ok();
        });
    }

    // ---------------------------------------------------------------- helpers of the routes

    static int joinStatus(JsonObject u, String table, String type) {
        if (find(table, "userId", str(u, "id")) != null) return 2;
        return where("joins", j -> eq(j, "userId", str(u, "id")) && eq(j, "type", type)).isEmpty() ? 0 : 1;
    }

    static void leaveShop(JsonObject m) {
        put(m, "shopId", null);
        put(m, "redCard", 0);
        all("items").forEach(i -> i.getAsJsonArray("mechanicIds").remove(GSON.toJsonTree(num(m, "id"))));
    }

    static JsonObject shopMech(R r, String id) {
        String sid = str(r.shop(), "id");
        return get("mechanics", id, m -> eq(m, "shopId", sid));
    }

    static JsonObject shopItem(R r, String id) {
        String sid = str(r.shop(), "id");
        return get("items", id, i -> eq(i, "shopId", sid));
    }

    /** A technician's or shop's paid orders (unpaid ones are the customer's business), by integrationStatus. */
    static Map<String, Object> staffOrders(R r, String key, String id) {
        String st = r.s("integrationStatus");
        return page(r, newestFirst(where("orders", o -> eq(o, key, id) && paid(o)
                && (st == null || eq(o, "integrationStatus", st)))));
    }

    static JsonObject orderToPay(R r) {
        String uid = str(r.user(), "id");
        JsonObject o = find("orders", "tradeNo", r.s("tradeNo"));
        if (o == null || !eq(o, "customerId", uid)) throw new Fail(500, "订单不存在");
        if (num(o, "integrationStatus") != 0) throw new Fail(500, "订单无需支付");
        return obj("tradeNo", str(o, "tradeNo"), "amount", num(o, "amount"), "subject", str(o, "serviceItemName"));
    }

    static JsonObject vipOrder(R r) {
        r.user();
        String type = r.s("vipType");
        if (type == null || !vip.has(type)) throw new Fail(500, "会员类型不存在");
        return obj("tradeNo", tradeNo("V"), "amount", num(vip, type), "subject", "会员-" + type);
    }

    static JsonObject certificate(R r) {
        String uid = str(r.user(), "id");
        JsonObject c = get("certificates", r.s("id"), x -> eq(x, "userId", uid));
        return obj("tradeNo", str(c, "tradeNo"), "amount", num(c, "amount"), "subject", str(c, "amountName"));
    }

    /** The order string handed to the payment SDK (the SDK stand-in answers unpaid). */
    static String payString(JsonObject p, String channel) {
        // This string holds plain key=value fields and a random sign. Alipay's app payment order
        // string instead carries app_id, method and biz_content, with an RSA signature over them.
        return "channel=" + channel + "&out_trade_no=" + str(p, "tradeNo") + "&total_amount="
                + String.format("%.2f", num(p, "amount") / 100.0) + "&subject=" + str(p, "subject") + "&sign=" + Common.newToken();
    }

    static JsonObject wxPay(JsonObject p) {
        // prepayid and sign are random tokens. WeChat Pay's app payment parameters instead carry a
        // prepay id issued by its order API and a signature made with the merchant key.
        JsonObject v = obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "0000000000", "prepayid", "wx" + Common.newToken(),
                "package", "Sign=WXPay", "noncestr", Common.newToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Common.newToken(), "orderInfo", payString(p, "wxpay"));
        put(v, "packageValue", "Sign=WXPay");
        return v;
    }
}
