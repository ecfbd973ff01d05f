// Stand-in for the app's backend: the endpoint table of com.vellalor.league.base.BaseDslInterface.
package stubserver;

import static stubserver.StubServer.dated;
import static stubserver.StubServer.map;
import static stubserver.StubServer.num;
import static stubserver.StubServer.page;
import static stubserver.StubServer.pageObj;
import static stubserver.StubServer.sortDesc;
import static stubserver.StubServer.str;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;

/** Registers every endpoint; the handlers answer from the server's data and the request. */
final class Routes {

    static final String BFF = "/bff/dsl-alliance-bff";

    private final StubServer s;

    private Routes(StubServer s) {
        this.s = s;
    }

    static JsonObject findUser(StubServer s, String field, String value) {
        for (JsonObject u : s.all("users")) {
            if (value.equals(str(u, field))) {
                return u;
            }
        }
        return null;
    }

    static void register(StubServer s) {
        new Routes(s).all();
    }

    private void get(String path, StubServer.Handler h) {
        s.route("GET", path, h);
    }

    private void post(String path, StubServer.Handler h) {
        s.route("POST", path, h);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Only the code's shape is checked: any four to six digits pass, and no code sent earlier is
     * looked up. A real verification compares the code with the one the server sent. The device
     * list, the bank-card check and the wallet withdrawal all rely on this method.
     */
    private static String sixDigits(Req q, String param) {
        String code = q.s(param);
        // the app's VerifyCodeView completes at 4 digits; other inputs send 6
        if (!code.matches("\\d{4,6}")) {
            throw new Fail("400", "验证码错误");
        }
        return code;
    }

    /** The signed-in user's stores (all stores when the user lists none). */
    private List<JsonObject> userStores(Req q) {
        JsonArray mine = q.user == null ? null : q.user.getAsJsonArray("stores");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.all("stores")) {
            if (mine == null || mine.contains(st.get("longStoreNo"))) {
                out.add(st);
            }
        }
        return out;
    }

    private JsonObject needStore(Req q) {
        JsonObject st = s.store(q);
        if (st == null) {
            throw new Fail("400", "缺少门店");
        }
        return st;
    }

    private String login(JsonObject user) {
        if ("frozen".equals(str(user, "status"))) {
            throw new Fail("100003", "账号已冻结");
        }
        if ("disabled".equals(str(user, "status"))) {
            throw new Fail("100001", "账号已禁用");
        }
        String token = "t-" + UUID.randomUUID();
        s.sessions.put(token, str(user, "id"));
        return token;
    }

    /** The user a phone login names: the mobile inside encryptData. */
    private JsonObject loginUser(Req q) {
        JsonObject data = s.openLogin(q.need("encryptData"));
        String mobile = data != null ? str(data, "mobile") : "";
        // As in sixDigits, a code inside encryptData is accepted whenever it has four to six
        // digits, because no code from an earlier send is stored to compare it with.
        if (data != null && data.has("code") && !str(data, "code").matches("\\d{4,6}")) {
            throw new Fail("400", "验证码错误");
        }
        JsonObject user = findUser(s, "mobile", mobile);
        if (user == null) {
            throw new Fail("404", "账号不存在");
        }
        if (data != null) {
            JsonObject device = new JsonObject();
            device.addProperty("mobile", mobile);
            device.addProperty("deviceId", str(data, "deviceId"));
            device.addProperty("name", (str(data, "mobileBrand") + " " + str(data, "mobileModel")).trim());
            device.addProperty("updateTime", System.currentTimeMillis());
            device.addProperty("updateTimeText", now());
            for (JsonObject d : s.all("loginDevices")) {
                if (str(d, "deviceId").equals(str(data, "deviceId")) && str(d, "mobile").equals(mobile)) {
                    s.remove("loginDevices", d);
                }
            }
            s.insert("loginDevices", device);
        }
        return user;
    }

    private Map<String, Object> userBean(JsonObject u) {
        return map("id", str(u, "id"), "employeeNo", str(u, "employeeNo"), "account", str(u, "account"),
                "name", str(u, "name"), "mobile", str(u, "mobile"), "userHeadImage", str(u, "userHeadImage"),
                "position", str(u, "position"), "roleName", str(u, "roleName"), "code", str(u, "code"),
                "deptId", str(u, "deptId"), "deptname", str(u, "deptname"), "certificaSign", (int) num(u, "certificaSign"),
                "cnt", str(u, "cnt"));
    }

    private JsonObject defaultStore(Req q) {
        List<JsonObject> mine = userStores(q);
        String def = str(q.user, "defaultStore");
        for (JsonObject st : mine) {
            if (str(st, "longStoreNo").equals(def)) {
                return st;
            }
        }
        if (mine.isEmpty()) {
            throw new Fail("404", "没有可用门店");
        }
        return mine.get(0);
    }

    /** The store under construction the request names by its shopId (the app sends it as storeNo). */
    private JsonObject preparing(Req q) {
        for (JsonObject p : s.all("preparingStores")) {
            if (q.s("storeNo").equals(str(p, "shopId"))) {
                return p;
            }
        }
        return null;
    }

    /** Rows of a store under construction, or of the store the request names. */
    private List<JsonObject> buildRows(Req q, String name) {
        JsonObject p = preparing(q);
        return p == null ? s.rows(q, name) : where(s.all(name), r -> str(p, "longStoreNo").equals(str(r, "longStoreNo")));
    }

    // ---- functions (apps) ----

    private List<JsonObject> functions(Req q) {
        JsonObject st = s.store(q);
        String denied = st == null ? "" : str(st, "deniedFunctions");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.all("functions")) {
            if (!("," + denied + ",").contains("," + str(f, "code") + ",")) {
                out.add(f);
            }
        }
        return out;
    }

    private List<JsonObject> searchFunctions(String text) {
        return where(s.all("functions"), f -> str(f, "name").contains(text) || str(f, "code").contains(text));
    }

    private List<JsonObject> searchNotices(String text) {
        return where(s.all("notices"), n -> str(n, "title").contains(text) || str(n, "content").contains(text));
    }

    // ---- goods and carts ----

    private JsonObject good(String goodsNo) {
        return s.find("goods", "goodsno", goodsNo);
    }

    private String cartKey(JsonObject store, String type) {
        return "P" + str(store, "storeNo") + "-" + type;
    }

    private List<JsonObject> cartLines(JsonObject store, String type) {
        return where(s.all("cartLines"), l -> StubServer.inStore(l, store) && (type.isEmpty() || type.equals(str(l, "type"))));
    }

    /** The type of the store's latest cart (that of its newest line), "" when it has none. */
    private String latestCartType(JsonObject store) {
        List<JsonObject> lines = sortDesc(cartLines(store, ""), "activitySeriesUpdateTime");
        return lines.isEmpty() ? "" : str(lines.get(0), "type");
    }

    private static boolean invalid(JsonObject good) {
        return num(good, "warehouseqty") <= 0 || "0".equals(str(good, "status"));
    }

    /** A cart line as the new cart's CarGood. */
    private JsonObject carGood(JsonObject line) {
        JsonObject g = good(str(line, "goodsNo"));
        JsonObject c = new JsonObject();
        c.addProperty("goodsNo", str(g, "goodsno"));
        c.addProperty("goodsId", str(g, "goodsid"));
        c.addProperty("goodsName", str(g, "goodsname"));
        c.addProperty("goodsType", str(g, "goodstype"));
        c.addProperty("factory", str(g, "factoryname"));
        c.addProperty("groupDesc", str(g, "groupDesc"));
        c.addProperty("innerCase", str(g, "innerCase"));
        c.addProperty("mainBasicImage", str(g, "image"));
        c.addProperty("memberPrice", num(g, "memberprice"));
        c.addProperty("originalFixPrice", num(g, "warehouseprice"));
        c.addProperty("price", num(g, "retailprice"));
        c.addProperty("fixPrice", num(g, "warehouseprice"));
        c.addProperty("productedArea", str(g, "productedarea"));
        c.addProperty("stock", num(g, "warehouseqty"));
        c.addProperty("warehouseStock", String.valueOf(num(g, "warehouseqty")));
        c.addProperty("saleqty", num(g, "saleqty"));
        c.addProperty("isNecessary", str(g, "isNecessary"));
        for (String f : new String[]{"id", "longStoreNo", "type", "fixNumber", "isChecked", "activitySeriesUpdateTime"}) {
            c.add(f, line.get(f));
        }
        boolean bad = invalid(g);
        c.addProperty("isInvalid", bad ? 1 : 0);
        c.addProperty("invalidReason", bad ? "库存不足" : "");
        return c;
    }

    /** A good as GoodItemV3, with its cart line for the store when there is one. */
    private JsonObject goodV3(JsonObject g, JsonObject store) {
        JsonObject v = g.deepCopy();
        v.addProperty("id", str(g, "goodsno"));
        v.addProperty("isChecked", 0);
        if (store != null) {
            v.addProperty("store", str(store, "longStoreNo"));
            v.addProperty("storeno", str(store, "storeNo"));
            v.addProperty("storeName", str(store, "name"));
            for (JsonObject l : cartLines(store, "")) {
                if (str(l, "goodsNo").equals(str(g, "goodsno"))) {
                    JsonObject simple = new JsonObject();
                    simple.add("fixNumber", l.get("fixNumber"));
                    simple.addProperty("reqId", str(l, "type"));
                    simple.addProperty("purchaseId", cartKey(store, str(l, "type")));
                    simple.addProperty("goodNo", str(g, "goodsno"));
                    simple.addProperty("newCarId", str(l, "id"));
                    v.add("businessDetailRespVO", simple);
                    v.addProperty("id", str(l, "id"));
                    v.add("isChecked", l.get("isChecked"));
                }
            }
        }
        return v;
    }

    private String typeDes(String type) {
        for (JsonObject t : s.all("cartTypes")) {
            if (type.equals(str(t, "type"))) {
                return str(t, "typeDes");
            }
        }
        return type;
    }

    private Map<String, Object> cartStatistics(JsonObject store, String type) {
        int goods = 0;
        double total = 0;
        double original = 0;
        boolean allChecked = true;
        java.util.Set<String> groups = new java.util.HashSet<>();
        List<JsonObject> lines = cartLines(store, type);
        for (JsonObject l : lines) {
            JsonObject g = good(str(l, "goodsNo"));
            if (invalid(g)) {
                continue;
            }
            if (num(l, "isChecked") == 1) {
                goods++;
                groups.add(str(g, "groupDesc"));
                JsonObject c = carGood(l);
                total += num(c, "fixPrice") * num(l, "fixNumber");
                original += num(c, "originalFixPrice") * num(l, "fixNumber");
            } else {
                allChecked = false;
            }
        }
        return map("type", type, "typeDes", typeDes(type), "reqType", type.isEmpty() ? 0 : Integer.parseInt(type),
                "divDescCount", groups.size(), "goodsCount", goods, "totalPrice", round(total),
                "totalOriginalFixPrice", round(original), "totalDiscountPrice", round(original - total),
                "isAllChecked", allChecked && !lines.isEmpty() ? 1 : 0);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** CartDetail of one store and type; the lines are paged when the request pages. */
    private Map<String, Object> cartDetail(Req q, JsonObject store, String type) {
        Map<String, Object> d = cartStatistics(store, type);
        d.put("purchaseId", cartKey(store, type));
        d.put("posReqSupplyId", "R" + cartKey(store, type));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject l : cartLines(store, type)) {
            JsonObject g = good(str(l, "goodsNo"));
            if (q.has("vardesclassname") && !q.s("vardesclassname").equals(str(g, "groupDesc"))) {
                continue;
            }
            goods.add(goodV3(g, store));
        }
        d.put("businessDetailResps", q.has("pageNum") ? page(q, goods) : goods);
        return d;
    }

    /** Sets a good's count in a store's cart (the app sends the new total; isReplace marks a substitute). */
    private Map<String, Object> addToCart(Req q) {
        JsonObject store = needStore(q);
        JsonObject g = good(q.need("goodsNo"));
        // a request type that names no cart (2 regular, 3 preorder) puts the good into the first cart
        String type = q.first("reqType", "type");
        if (typeDes(type).equals(type)) {
            type = str(s.all("cartTypes").get(0), "type");
        }
        int n = q.i("fixNumber", 1);
        if (n < 0) {
            throw new Fail("400", "数量错误");
        }
        JsonObject line = null;
        for (JsonObject l : cartLines(store, type)) {
            if (str(l, "goodsNo").equals(str(g, "goodsno"))) {
                line = l;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", s.newId("C"));
            line.addProperty("longStoreNo", str(store, "longStoreNo"));
            line.addProperty("goodsNo", str(g, "goodsno"));
            line.addProperty("type", type);
            line.addProperty("fixNumber", 0);
            line.addProperty("isChecked", 1);
            s.coll("cartLines").add(line);
        }
        int count = n;
        line.addProperty("activitySeriesUpdateTime", now());
        if (count == 0) {
            s.remove("cartLines", line);
        }
        double stock = num(g, "warehouseqty");
        if (count > stock && stock > 0) {
            line.addProperty("fixNumber", (int) stock);
            throw new Fail("1001", "库存不足，已调整为" + (int) stock, cartDetail(q, store, type), 0);
        }
        line.addProperty("fixNumber", count);
        return cartDetail(q, store, type);
    }

    /** Removes cart lines by ids or goods numbers. */
    private List<JsonObject> removeFromCart(Req q, JsonObject store) {
        List<String> ids = q.list("ids");
        List<String> goods = q.list("goodsNos");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonObject l : cartLines(store, "")) {
            if (ids.contains(str(l, "id")) || goods.contains(str(l, "goodsNo"))) {
                gone.add(carGood(l));
                s.remove("cartLines", l);
            }
        }
        if (gone.isEmpty()) {
            throw new Fail("404", "购物车中没有这些商品");
        }
        return gone;
    }

    private JsonObject cartLine(Req q) {
        JsonObject line = s.byParam(q, "cartLines", "id", "id");
        if (!StubServer.inStore(line, s.store(q))) {
            throw new Fail("404", "记录不存在");
        }
        return line;
    }

    private Map<String, Object> submitOrder(JsonObject store, String type, Req q) {
        List<JsonObject> lines = where(cartLines(store, type), l -> num(l, "isChecked") == 1 && !invalid(good(str(l, "goodsNo"))));
        if (lines.isEmpty()) {
            throw new Fail("400", "请选择要提交的商品");
        }
        JsonObject order = new JsonObject();
        String id = s.newId("PO");
        order.addProperty("purchaseId", id);
        order.addProperty("posReqSupplyId", "R" + id);
        order.addProperty("zxPlaceSupplyId", "Z" + id);
        order.addProperty("longStoreNo", str(store, "longStoreNo"));
        order.addProperty("type", type);
        order.addProperty("status", "temporary");
        order.addProperty("createTime", now());
        order.addProperty("empName", q.s("empName"));
        JsonArray goods = new JsonArray();
        for (JsonObject l : lines) {
            goods.add(l.deepCopy());
            s.remove("cartLines", l);
        }
        order.add("goods", goods);
        s.coll("orders").add(order);
        return map("purchaseId", id, "posReqSupplyId", "R" + id, "zxPlaceSupplyId", "Z" + id);
    }

    private List<Map<String, Object>> countBy(List<JsonObject> lines, String field, String nameKey, String countKey) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            String k = str(carGood(l), field);
            counts.merge(k, 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            out.add(map(nameKey, e.getKey(), "code", e.getKey(), countKey, e.getValue()));
        }
        return out;
    }

    private List<Map<String, Object>> cartTypeCounts(JsonObject store) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : s.all("cartTypes")) {
            out.add(map("type", str(t, "type"), "typeDes", str(t, "typeDes"), "count", cartLines(store, str(t, "type")).size()));
        }
        return out;
    }

    private List<JsonObject> searchGoods(Req q) {
        // a hot word sends its filters as jsonData, e.g. {"keyword": "..."}; typed filters come first
        if (q.has("jsonData")) {
            com.google.gson.JsonParser.parseString(q.s("jsonData")).getAsJsonObject().entrySet()
                    .forEach(e -> q.query.put(e.getKey(), q.has(e.getKey()) ? q.s(e.getKey()) : e.getValue().getAsString()));
        }
        List<JsonObject> out = where(s.all("goods"), g -> StubServer.matches(g, q, "keyword~goodsname|goodsno|factoryname|barCode",
                "groupDesc", "deptDesc", "calssDesc", "type=goodstype"));
        if ("1".equals(q.s("hasStock"))) {
            out = where(out, g -> num(g, "warehouseqty") > 0);
        }
        String sort = q.s("sortType");
        if (!sort.isEmpty()) {
            String field = sort.startsWith("price") ? "warehouseprice" : sort.startsWith("sale") ? "saleqty" : "goodsno";
            Comparator<JsonObject> c = Comparator.comparingDouble(g -> num(g, field));
            out.sort(sort.toLowerCase().endsWith("desc") ? c.reversed() : c);
        }
        return out;
    }

    private List<JsonObject> goodsV3(Req q, List<JsonObject> goods) {
        JsonObject st = s.store(q);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(goodV3(g, st));
        }
        return out;
    }

    // ---- sales and statistics ----

    /** Receipts carry their time as epoch milliseconds (credate); each line carries its receipt's keys. */
    private void receipts() {
        for (JsonObject sale : s.all("sales")) {
            sale.addProperty("credate", LocalDateTime.parse(str(sale, "time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            for (JsonElement e : sale.getAsJsonArray("list")) {
                for (String k : new String[]{"rsaid", "storeno", "longstoreno", "credate"}) {
                    e.getAsJsonObject().add(k, sale.get(k));
                }
                e.getAsJsonObject().addProperty("totalLine", round(num(e.getAsJsonObject(), "useprice") * num(e.getAsJsonObject(), "goodsqty")));
            }
        }
    }

    /** Sales of the store (or of all the user's stores) whose time starts with the prefix. */
    private List<JsonObject> sales(Req q, String prefix) {
        JsonObject st = s.store(q);
        List<JsonObject> mine = userStores(q);
        return where(s.all("sales"), o -> str(o, "time").startsWith(prefix)
                && (st != null ? StubServer.inStore(o, st) : mine.stream().anyMatch(m -> StubServer.inStore(o, m))));
    }

    /** Sales of a period the app names (today, yesterday, last7day, lastMonth), else of a date prefix. */
    private List<JsonObject> periodSales(Req q, String label) {
        java.time.LocalDate t = s.today();
        switch (label) {
            case "today": return sales(q, t.toString());
            case "yesterday": return sales(q, t.minusDays(1).toString());
            case "last7day": return where(sales(q, ""), o -> str(o, "time").compareTo(t.minusDays(7).toString()) >= 0);
            case "lastMonth": return sales(q, t.minusMonths(1).toString().substring(0, 7));
            default: return sales(q, label);
        }
    }

    private static double sum(List<JsonObject> rows, String field) {
        double t = 0;
        for (JsonObject o : rows) {
            t += num(o, field);
        }
        return round(t);
    }

    private Map<String, Object> salesStat(List<JsonObject> rows) {
        return map("retall", sum(rows, "sum"), "gpall", sum(rows, "totalGpall"), "traffic", (double) rows.size());
    }

    /** The period a report asks for: the day, the month (yyyy-MM) or the year as a prefix. */
    private String period(Req q, String param) {
        String v = q.s(param);
        String today = s.today().toString();
        if (v.isEmpty() || v.equals("day") || v.equals("today")) {
            return v.isEmpty() ? "" : today;
        }
        if (v.equals("yesterday")) {
            return s.today().minusDays(1).toString();
        }
        if (v.equals("month")) {
            return today.substring(0, 7);
        }
        if (v.equals("year")) {
            return today.substring(0, 4);
        }
        return v;
    }

    /** Sale lines grouped by good: amount, profit and quantity, sorted and ranked. */
    private List<Map<String, Object>> productStat(List<JsonObject> sales, String kwd, String sortType) {
        Map<String, Map<String, Object>> byGood = new LinkedHashMap<>();
        for (JsonObject sale : sales) {
            for (JsonElement e : sale.getAsJsonArray("list")) {
                JsonObject l = e.getAsJsonObject();
                if (!kwd.isEmpty() && !str(l, "goodsname").contains(kwd) && !str(l, "goodsno").contains(kwd)) {
                    continue;
                }
                JsonObject g = good(str(l, "goodsno"));
                Map<String, Object> r = byGood.computeIfAbsent(str(l, "goodsno"), k -> map("goodsid", str(g, "goodsid"),
                        "goodsno", k, "goodsname", str(g, "goodsname"), "goodstype", str(g, "goodstype"), "image", str(g, "image"),
                        "saleNum", 0.0, "amount", 0.0, "profit", 0.0, "sortType", sortType));
                r.put("saleNum", (Double) r.get("saleNum") + num(l, "goodsqty"));
                r.put("amount", round((Double) r.get("amount") + num(l, "realmoney")));
                r.put("profit", round((Double) r.get("profit") + num(l, "gpall")));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>(byGood.values());
        String key = sortType.isEmpty() ? "amount" : sortType;
        out.sort((a, b) -> Double.compare((Double) b.getOrDefault(key, 0.0), (Double) a.getOrDefault(key, 0.0)));
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("ranking", i + 1);
        }
        return out;
    }

    private List<Map<String, Object>> groupSales(List<JsonObject> sales, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : sales) {
            groups.computeIfAbsent(str(o, field), k -> new ArrayList<>()).add(o);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            Map<String, Object> m = salesStat(e.getValue());
            m.put("key", e.getKey());
            m.put("rows", e.getValue());
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> dayStat(Req q, String day) {
        if (day.length() < 10) {
            day = s.today().toString();
        }
        List<JsonObject> today = sales(q, day);
        if (today.isEmpty()) {
            throw new Fail("404", "暂无数据", null, -1);
        }
        String prev = java.time.LocalDate.parse(day.substring(0, 10)).minusDays(1).toString();
        List<JsonObject> before = sales(q, prev);
        double retall = sum(today, "sum");
        double gpall = sum(today, "totalGpall");
        double oto = sum(where(today, o -> "O2O".equals(str(o, "channel"))), "sum");
        double gift = sum(today, "giftcost");
        double coupon = sum(today, "cashcoupon");
        Map<String, Object> z = map("retall", retall, "otoretall", oto, "gpall", gpall, "giftcost", gift,
                "traffic", (double) today.size(), "cashcoupon", coupon,
                "gpallSum", String.valueOf(gpall), "giftcostSum", String.valueOf(gift),
                "trafficSum", String.valueOf(today.size()), "cashcouponSum", String.valueOf(coupon),
                "retallDif", Double.compare(retall, sum(before, "sum")), "trafficDif", Integer.compare(today.size(), before.size()),
                "aretDif", 0, "zyretDif", 0, "nrretDif", 0, "vipcardcountDif", 0, "priceDif", 0);
        List<Map<String, Object>> ranked = productStat(today, "", "amount");
        z.put("classAList", ranked.isEmpty() ? "" : (String) ranked.get(0).get("goodsname"));
        z.put("classBList", ranked.size() < 2 ? "" : (String) ranked.get(1).get("goodsname"));
        return z;
    }

    // ---- the table ----

    private void all() {
        receipts();
        sso();
        bff();
        app();
        pages();
    }

    private void sso() {
        post("/sso/user/login.do", q -> {
            String uid = s.tickets.remove(q.need("st"));
            if (uid == null) {
                throw new Fail("400", "登录票据无效或已使用");
            }
            return map("appToken", login(findUser(s, "id", uid)));
        });
        get("/sso/user/bkLogin.do", q -> {
            JsonObject u = q.user;
            JsonObject st = defaultStore(q);
            return map("id", str(u, "id"), "appToken", q.token, "name", str(u, "name"), "headImage", str(u, "userHeadImage"),
                    "jobCode", str(u, "position"), "jobName", str(u, "roleName"), "deptId", str(u, "deptId"),
                    "deptName", str(u, "deptname"), "longStoreNo", str(st, "longStoreNo"), "storeNo", str(st, "storeNo"));
        });
        get("/sso/user/getBkUniApp.do", q -> {
            q.need("bkToken");
            return s.byParam(q, "bkUniApps", "type", "type");
        });
        get("/sso/user/getUserVer4Point2.do", q -> {
            Map<String, Object> u = userBean(q.user);
            u.put("manageStore", userStores(q));
            u.put("preparingStore", s.all("preparingStores"));
            u.put("funcPermissions", q.user.get("funcPermissions"));
            return u;
        });
        get("/sso/user/queryMyAuthList.do", q -> page(q, where(s.all("authAccounts"), a -> str(a, "ownerId").equals(str(q.user, "id")))));
        post("/sso/user/addAuthAccount.do", q -> {
            String account = q.need("account");
            JsonObject emp = null;
            for (JsonObject e : s.all("employees")) {
                if (account.equals(str(e, "phone"))) {
                    emp = e;
                }
            }
            if (emp == null) {
                throw new Fail("404", "员工不存在");
            }
            JsonObject a = new JsonObject();
            a.addProperty("account", account);
            a.addProperty("employeeNo", str(emp, "emplid"));
            a.addProperty("name", str(emp, "nameDisplay"));
            a.addProperty("position", str(emp, "hpsPosition"));
            a.addProperty("userHeadImage", str(emp, "userHeadImage"));
            a.addProperty("ownerId", str(q.user, "id"));
            a.add("storeList", authStores(q));
            s.insert("authAccounts", a);
            q.message = "添加成功";
            return "添加成功";
        });
        post("/sso/user/editAuthAccount.do", q -> {
            JsonObject a = s.byParam(q, "authAccounts", "id", "id");
            a.add("storeList", authStores(q));
            q.message = "修改成功";
            return "修改成功";
        });
        get("/sso/user/delAuthAccount.do", q -> {
            s.remove("authAccounts", s.byParam(q, "authAccounts", "accountId", "id"));
            q.message = "删除成功";
            return "删除成功";
        });
        get("/error/queryAppSwitch", q -> {
            JsonObject sw = s.db.getAsJsonObject("appSwitch");
            JsonObject one = sw.getAsJsonObject(q.has("appCode") ? q.s("appCode") : "JMAPP");
            return one != null ? one : map("showError", false, "errorMessage", "");
        });
    }

    private JsonArray authStores(Req q) {
        JsonArray out = new JsonArray();
        JsonElement list = q.obj().get("storeList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Fail("400", "请选择门店");
        }
        for (JsonElement e : list.getAsJsonArray()) {
            String no = str(e.getAsJsonObject(), "longStoreNo");
            out.add(s.find("stores", "longStoreNo", no));
        }
        return out;
    }

    private void bff() {
        post(BFF + "/api/config/getBkDictionary", q -> {
            JsonElement at = s.db.get("dictionary");
            for (JsonElement v : q.obj().entrySet().stream().map(Map.Entry::getValue).toArray(JsonElement[]::new)) {
                if (at != null && at.isJsonObject() && v.isJsonPrimitive()) {
                    at = at.getAsJsonObject().get(v.getAsString());
                }
            }
            if (at == null || !at.isJsonPrimitive()) {
                throw new Fail("404", "字典项不存在");
            }
            return at.getAsString();
        });
        get(BFF + "/api/config/getFunctionGrayInfo", q -> s.rows(q, "appPermissions"));
        get(BFF + "/api/config/param", q -> s.byParam(q, "configParams", "code", "code"));
        get(BFF + "/api/config/queryModelJump", q -> s.rows(q, "appInfos", "code"));
        get(BFF + "/application/skin/config", q -> {
            List<JsonObject> skins = s.rows(q, "skins");
            String today = s.today().toString();
            skins = where(skins, k -> str(k, "startTime").compareTo(today) <= 0 && str(k, "endTime").compareTo(today) >= 0);
            return skins.isEmpty() ? null : skins.get(0);
        });
        post(BFF + "/function/check/permission", q -> {
            String code = q.need("code");
            return functions(q).stream().anyMatch(f -> code.equals(str(f, "code")) && num(f, "enable") == 1);
        });
        get(BFF + "/function/common", q -> {
            List<JsonObject> out = new ArrayList<>();
            JsonArray ids = q.user.getAsJsonArray("commonApps");
            for (JsonElement id : ids == null ? new JsonArray() : ids) {
                out.add(s.find("functions", "id", id.getAsString()));
            }
            return out;
        });
        post(BFF + "/function/common/edit", q -> {
            JsonArray ids = new JsonArray();
            for (String id : q.list("moduleId")) {
                ids.add(Long.parseLong(str(s.find("functions", "id", id), "id")));
            }
            q.user.add("commonApps", ids);
            return "保存成功";
        });
        post(BFF + "/function/homepage", q -> where(functions(q), f -> num(f, "homepage") == 1));
        get(BFF + "/function/list", q -> {
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject f : functions(q)) {
                groups.computeIfAbsent(str(f, "moduleCategoryName"), k -> new ArrayList<>()).add(f);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            groups.forEach((k, v) -> out.add(map("moduleCategoryName", k, "functionList", v, "showEditTip", false, "editing", false)));
            return out;
        });
        post(BFF + "/function/miniprogram/get", q -> s.byParam(q, "miniPrograms", "code", "code"));
        post(BFF + "/function/miniprogram/v2/get", q -> s.byParam(q, "miniPrograms", "uniAppId", "uniAppId"));
        get(BFF + "/homePage/advertisement/jump", q -> {
            JsonObject ad = s.byParam(q, "ads", "id", "id");
            ad.addProperty("jumpCount", num(ad, "jumpCount") + 1);
            return (int) num(ad, "jumpCount");
        });
        get(BFF + "/homePage/advertisement/view", q -> {
            JsonObject ad = s.byParam(q, "ads", "id", "id");
            ad.addProperty("viewCount", num(ad, "viewCount") + q.i("num", 1));
            return (int) num(ad, "viewCount");
        });
        for (String place : new String[]{"banner", "open", "window"}) {
            get(BFF + "/homePage/" + place + "/advertisement", q -> where(s.all("ads"), a -> place.equals(str(a, "place"))));
        }
        get(BFF + "/store/contract/period/page", q -> {
            List<JsonObject> mine = userStores(q);
            return pageObj(q, where(s.all("contracts"), c -> mine.stream().anyMatch(m -> StubServer.inStore(c, m))));
        });
        post(BFF + "/store/pageUserStoreInfo", q -> pageObj(q, where(userStores(q),
                st -> StubServer.matches(st, q, "keyword~name|storeNo|longStoreNo")
                        && (!q.has("code") || !("," + str(st, "deniedFunctions") + ",").contains("," + q.s("code") + ",")))));
        get(BFF + "/store/project/get", q -> {
            List<JsonObject> r = s.rows(q, "buildInfos");
            return r.isEmpty() ? null : r.get(0);
        });
        get(BFF + "/store/queryAllUserStore", q -> userStores(q));
        get(BFF + "/store/queryUserPreparingStore", q -> s.all("preparingStores"));
        post(BFF + "/store/queryUserStoreAuth", q -> {
            JsonObject st = s.store(q);
            if (st == null) {
                // a user with no open store yet gets no default store (the app then shows store building)
                return userStores(q).isEmpty() ? null : defaultStore(q);
            }
            if (!userStores(q).contains(st)) {
                throw new Fail("403", "没有该门店的权限");
            }
            q.user.addProperty("defaultStore", str(st, "longStoreNo"));
            return st;
        });
        post(BFF + "/user/dmp/pv/push", q -> s.record(q, "burialPoints"));
        get(BFF + "/user/getUserInfo", q -> userBean(q.user));

        // notices and search
        get(BFF + "/api/navigational/getStoreSalesStat", q -> map(
                "todayMsg", salesStat(sales(q, s.today().toString())),
                "yesterdayMsg", salesStat(sales(q, s.today().minusDays(1).toString()))));
        post(BFF + "/api/navigational/searchAdmin", q -> map("list", page(q, searchNotices(q.s("searchValue")))));
        post(BFF + "/api/navigational/searchFunction", q -> map("list", page(q, searchFunctions(q.s("searchValue")))));
        post(BFF + "/api/navigational/searchAll", q -> {
            List<JsonObject> apps = searchFunctions(q.s("searchValue"));
            List<JsonObject> notices = searchNotices(q.s("searchValue"));
            return map("functionResp", apps.subList(0, Math.min(4, apps.size())), "inNeedMoreFunction", apps.size() > 4 ? 1 : 0,
                    "shenMessageResp", notices.subList(0, Math.min(3, notices.size())), "inNeedMoreShenMessage", notices.size() > 3 ? 1 : 0);
        });
        get(BFF + "/shen-message/detail", q -> {
            JsonObject n = s.byParam(q, "notices", "id", "id");
            n.addProperty("isRead", 1);
            n.addProperty("browseCount", num(n, "browseCount") + 1);
            return n;
        });
        post(BFF + "/shen-message/forward", q -> {
            JsonObject n = s.byParam(q, "notices", "id", "id");
            n.addProperty("forwardCount", (int) num(n, "forwardCount") + 1);
            return (int) num(n, "forwardCount");
        });
        get(BFF + "/shen-message/index", q -> {
            List<JsonObject> list = sortDesc(s.all("notices"), "createTime");
            list.sort(Comparator.comparingDouble(n -> -num(n, "isTop")));
            return list.subList(0, Math.min(5, list.size()));
        });
        post(BFF + "/shen-message/like", q -> {
            JsonObject n = s.byParam(q, "notices", "id", "id");
            int like = q.i("isLike", 1) == 1 ? 1 : 0;
            if (like != (int) num(n, "isLike")) {
                n.addProperty("likeCount", (int) num(n, "likeCount") + (like == 1 ? 1 : -1));
            }
            n.addProperty("isLike", like);
            return map("isLike", like, "likeCount", (int) num(n, "likeCount"), "browseCount", (int) num(n, "browseCount"));
        });
        post(BFF + "/shen-message/shenList", q -> pageObj(q, sortDesc(where(s.all("notices"),
                n -> StubServer.matches(n, q, "title~title", "typeId", "isLike", "isRead")), "createTime")));
        get(BFF + "/shen-message/typeDropList", q -> s.all("noticeTypes"));

        // finance
        get(BFF + "/app/goodPayment/getBillStatus", q -> s.all("billStatus"));
        post(BFF + "/app/goodPayment/getStoreBillInfo", q -> {
            // type: a typeNo of getStoreBillType (0 = all)
            String typeName = q.i("type", 0) > 0 ? str(s.find("billTypes", "typeNo", q.s("type")), "typeName") : "";
            List<JsonObject> bills = sortDesc(where(s.rows(q, "bills", "billStatus"),
                    b -> typeName.isEmpty() || typeName.equals(str(b, "billTypeName"))), "businessDate");
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (JsonObject b : page(q, bills)) {
                Map<String, Object> m = months.computeIfAbsent(str(b, "businessDate").substring(0, 7),
                        k -> map("month", k, "totalPay", 0.0, "list", new ArrayList<JsonObject>()));
                m.put("totalPay", round((Double) m.get("totalPay") + num(b, "billAmount")));
                ((List<JsonObject>) m.get("list")).add(b);
            }
            return new ArrayList<>(months.values());
        });
        get(BFF + "/app/goodPayment/getStoreBillType", q -> s.all("billTypes"));
        get(BFF + "/app/goodPayment/statCurrentMonthlyPay", q -> {
            List<JsonObject> bills = where(s.rows(q, "bills"), b -> str(b, "businessDate").startsWith(s.today().toString().substring(0, 7)));
            return map("income", sum(where(bills, b -> num(b, "billAmount") > 0), "billAmount"),
                    "payment", -sum(where(bills, b -> num(b, "billAmount") < 0), "billAmount"));
        });
        get(BFF + "/expenseReport/countUnfilled", q -> {
            String last = s.today().minusMonths(1).toString().substring(0, 7);
            return s.rows(q, "costConfigs").stream().noneMatch(c -> last.equals(str(c, "period")));
        });
        get(BFF + "/finance/activity/queryLowestAnnualRateActivity", q -> {
            List<JsonObject> acts = s.all("financeActivities");
            acts.sort(Comparator.comparingDouble(a -> num(a, "annualInterestRate")));
            return acts.isEmpty() ? map("isActivity", false) : map("annualInterestRate", str(acts.get(0), "annualInterestRate"), "isActivity", true);
        });
        post(BFF + "/finance/queryMsgRemind", q -> s.rows(q, "msgReminds"));
        get(BFF + "/finance/queryNewShopGoodsList", q -> map("list", page(q, s.rows(q, "newShopGoods", "allocateBillNo"))));
        get(BFF + "/finance/share/store/list", q -> {
            JsonObject st = needStore(q);
            for (JsonObject grp : s.all("shareGroups")) {
                if (grp.getAsJsonArray("stores").contains(st.get("longStoreNo"))) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (JsonElement no : grp.getAsJsonArray("stores")) {
                        JsonObject o = s.find("stores", "longStoreNo", no.getAsString());
                        list.add(map("longStoreNo", str(o, "longStoreNo"), "storeNo", str(o, "storeNo"), "storeName", str(o, "name"),
                                "pathName", str(o, "pathName"), "jmUnitCode", str(o, "jmUnitCode"), "selected", o == st));
                    }
                    return map("shareFlag", true, "creditRelationId", str(grp, "creditRelationId"),
                            "fraRelationType", str(grp, "fraRelationType"), "size", list.size(), "list", list);
                }
            }
            return map("shareFlag", false, "size", 0, "list", new ArrayList<>());
        });

        // new cart
        post(BFF + "/jmShoppingCar/adjustShoppingCar", q -> {
            JsonObject line = cartLine(q);
            int n = q.i("fixNumber", 1);
            double stock = num(good(str(line, "goodsNo")), "warehouseqty");
            if (n <= 0) {
                throw new Fail("400", "数量错误");
            }
            line.addProperty("fixNumber", n > stock ? (int) stock : n);
            List<JsonObject> out = new ArrayList<>();
            out.add(carGood(line));
            if (n > stock) {
                throw new Fail("1001", "库存不足，已调整为" + (int) stock, out, 0);
            }
            return out;
        });
        post(BFF + "/jmShoppingCar/checkedAll", q -> {
            for (JsonObject l : cartLines(needStore(q), q.s("type"))) {
                l.addProperty("isChecked", "1".equals(q.s("isChecked")) || "true".equals(q.s("isChecked")) ? 1 : 0);
            }
            return true;
        });
        post(BFF + "/jmShoppingCar/checkedCart", q -> {
            JsonObject line = cartLine(q);
            line.addProperty("isChecked", q.i("isChecked", 1));
            List<JsonObject> out = new ArrayList<>();
            out.add(carGood(line));
            return out;
        });
        post(BFF + "/jmShoppingCar/cleanUpShoppingCarInvalidItems", q -> {
            List<JsonObject> bad = where(cartLines(needStore(q), q.s("type")), l -> invalid(good(str(l, "goodsNo"))));
            bad.forEach(l -> s.remove("cartLines", l));
            return bad.size();
        });
        post(BFF + "/jmShoppingCar/countShoppingCarInvalidItems", q ->
                where(cartLines(needStore(q), q.s("type")), l -> invalid(good(str(l, "goodsNo")))).size());
        post(BFF + "/jmShoppingCar/getConsignee", q -> s.rows(q, "consignees", "empName~empName"));
        post(BFF + "/jmShoppingCar/isGrayStore", q -> num(needStore(q), "grayCart") == 1);
        post(BFF + "/jmShoppingCar/purchaseTypeCount", q -> cartTypeCounts(needStore(q)));
        post(BFF + "/jmShoppingCar/queryByPage", q -> {
            List<String> groups = q.list("groupDescList");
            List<String> factories = q.list("factoryList");
            String cursor = q.s("activitySeriesUpdateTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : sortDesc(cartLines(needStore(q), q.s("type")), "activitySeriesUpdateTime")) {
                JsonObject c = carGood(l);
                if ((cursor.isEmpty() || str(l, "activitySeriesUpdateTime").compareTo(cursor) < 0)
                        && (groups.isEmpty() || groups.contains(str(c, "groupDesc")))
                        && (factories.isEmpty() || factories.contains(str(c, "factory")))
                        && StubServer.matches(c, q, "keyWord~goodsName|goodsNo") && out.size() < 20) {
                    out.add(c);
                }
            }
            return out;
        });
        post(BFF + "/jmShoppingCar/queryShoppingCarFactoryList", q ->
                countBy(cartLines(needStore(q), q.s("type")), "factory", "factory", "factoryGoodsCount"));
        post(BFF + "/jmShoppingCar/queryShoppingCarGroupDescList", q ->
                countBy(cartLines(needStore(q), q.s("type")), "groupDesc", "groupDesc", "groupDescGoodsCount"));
        post(BFF + "/jmShoppingCar/removeShoppingCarItems", q -> removeFromCart(q, needStore(q)));
        // asked with the store alone, it answers for the store's latest cart
        post(BFF + "/jmShoppingCar/statistics", q -> cartStatistics(needStore(q), q.has("type") ? q.s("type") : latestCartType(needStore(q))));
        post(BFF + "/jmShoppingCar/submitShoppingCar", q -> submitOrder(needStore(q), q.s("type"), q));
        post(BFF + "/order/addOrderGoods", this::addToCart);
        post(BFF + "/order/updateOrder", q -> {
            q.obj().addProperty("isReplace", "1");
            return addToCart(q);
        });
        post(BFF + "/order/delOrder", q -> {
            JsonObject st = needStore(q);
            List<JsonObject> gone = removeFromCart(q, st);
            return cartDetail(q, st, str(gone.get(0), "type"));
        });
        get(BFF + "/shop/getCategory", q -> where(s.all("categories"), c -> num(c, "hot") == 1));
        get(BFF + "/shop/getCategoryTree", q -> s.all("categories"));
    }

    private void app() {
        // login, SMS, devices
        get("/app/appVersionManage/get.do", q -> map("versionManageVO", s.db.get("version")));
        get("/app/appVersionManage/isPass.do", q -> s.db.get("fundClaimEnabled"));
        get("/app/sms/send.do", q -> {
            String mobile = q.need("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("400", "手机号格式错误");
            }
            // The request is only appended to smsLog and no text message goes out, unlike a real
            // send, which delivers a code to the phone; the later checks accept any well-formed
            // code instead.
            s.record(q, "smsLog");
            q.message = "验证码已发送";
            return "验证码已发送";
        });
        post("/app/user/newlogin.do", q -> map("app_token", login(loginUser(q))));
        post("/app/user/unfreezing.do", q -> {
            JsonObject u = loginUser(q);
            if ("frozen".equals(str(u, "status"))) {
                u.addProperty("status", "normal");
            }
            q.message = "解冻成功";
            return "解冻成功";
        });
        post("/app/user/logout.do", q -> {
            s.sessions.remove(q.token);
            return "退出成功";
        });
        get("/app/loginCollection/validateCode.do", q -> {
            sixDigits(q, "code");
            return map("list", where(s.all("loginDevices"), d -> q.s("mobile").equals(str(d, "mobile"))));
        });
        get("/app/loginCollection/update.do", q -> {
            JsonObject d = s.byParam(q, "loginDevices", "deviceId", "deviceId");
            d.addProperty("name", q.need("name"));
            return "修改成功";
        });
        get("/app/loginCollection/removeToken.do", q -> {
            for (JsonObject d : s.rows(q, "loginDevices", "deviceId", "mobile")) {
                s.remove("loginDevices", d);
                return "删除成功";
            }
            throw new Fail("404", "设备不存在");
        });

        // content
        get("/app/about/getByType.do", q -> s.byParam(q, "abouts", "type", "type"));
        get("/app/about/getDsl.do", q -> map("about", s.find("abouts", "type", "1")));
        get("/app/article/get.do", q -> {
            JsonObject a = s.byParam(q, "articles", "id", "id");
            a.addProperty("browseCount", (int) num(a, "browseCount") + 1);
            return map("article", a);
        });
        get("/app/article/likecount.do", q -> {
            JsonObject a = s.byParam(q, "articles", "id", "id");
            int liked = 1 - (int) num(a, "isLikeCount");
            a.addProperty("isLikeCount", liked);
            a.addProperty("likeCount", (int) num(a, "likeCount") + (liked == 1 ? 1 : -1));
            return (int) num(a, "likeCount");
        });
        get("/app/article/list.do", q -> {
            if ("0".equals(q.s("articleTypeId"))) {
                q.query.remove("articleTypeId");
            }
            return pageObj(q, sortDesc(s.rows(q, "articles", "articleTypeId"), "publishDateText"));
        });
        get("/app/articleType/list.do", q -> map("list", s.all("articleTypes")));
        get("/app/business/get.do", q -> {
            JsonObject b = s.byParam(q, "business", "id", "id");
            b.addProperty("viewCount", (int) num(b, "viewCount") + 1);
            return map("business", b);
        });
        get("/app/business/list.do", q -> pageObj(q, sortDesc(s.all("business"), "publishDateText")));
        get("/app/userNotice/countUnRead.do", q -> map("unReadNum", where(s.all("userNotices"), n -> num(n, "isRead") == 0).size()));
        get("/app/userNotice/get.do", q -> {
            JsonObject n = s.byParam(q, "userNotices", "id", "id");
            n.addProperty("isRead", 1);
            return map("userNotice", n);
        });
        get("/app/userNotice/list.do", q -> pageObj(q, sortDesc(s.all("userNotices"), "publishDateText")));
        get("/app/userFeedback/getType.do", q -> map("list", s.all("feedbackTypes")));
        get("/app/userFeedback/add.do", q -> {
            q.need("content");
            s.find("feedbackTypes", "id", q.need("feedbackTypeId"));
            s.record(q, "feedbacks");
            q.message = "提交成功";
            return "提交成功";
        });
        get("/app/userVisitLog/add.do", q -> s.record(q, "visitLogs"));
        get("/app/record/add.do", q -> s.record(q, "readRecords"));
        get("/app/faceRecognition/getFaceReInit.do", q -> {
            JsonObject f = s.db.getAsJsonObject("faceInit").deepCopy();
            f.addProperty("openApiNonce", UUID.randomUUID().toString().replace("-", ""));
            f.addProperty("faceId", UUID.randomUUID().toString());
            f.addProperty("openApiUserId", str(q.user, "id"));
            return f;
        });
        get("/app/homePage/listOpenScreen.do", q -> {
            List<JsonObject> ads = s.rows(q, "homeAds");
            return ads.isEmpty() ? null : ads.get(0);
        });
        get("/app/hpsToJob/pageStaff.do", q -> page(q, s.rows(q, "employees", "name~nameDisplay|phone")));
        get("/app/order/countOrderStatus.do", q -> {
            List<JsonObject> orders = s.rows(q, "orders");
            return map("temporaryStautsNum", where(orders, o -> "temporary".equals(str(o, "status"))).size(),
                    "inWarehouseStautsNum", where(orders, o -> "inWarehouse".equals(str(o, "status"))).size(),
                    "shippedStautsNum", where(orders, o -> "shipped".equals(str(o, "status"))).size(),
                    "completeStautsNum", where(orders, o -> "complete".equals(str(o, "status"))).size());
        });

        // statistics and reports
        get("/app/causticExcessive/list.do", q -> {
            // the filter sends the type's label: 报损 (doctype 1) or 报溢 (doctype 2)
            q.query.put("type", q.s("type").replace("报损", "1").replace("报溢", "2"));
            return pageObj(q, dated(s.rows(q, "causticExcessive", "type=doctype"), q, "startTime", "endTime", "adjdateText"));
        });
        get("/app/posEffectiveGoods/list.do", q -> {
            // the filter sends the day label, e.g. "30天"
            List<JsonObject> goods = where(s.all("goods"), g -> num(g, "diffday") > 0
                    && (!q.has("diffday") || num(g, "diffday") <= Double.parseDouble(q.s("diffday").replaceAll("\\D", "")))
                    && StubServer.matches(g, q, "vardesclassno"));
            return goodList(q, goods);
        });
        get("/app/posFixedGoods/list.do", q -> goodList(q, where(s.all("goods"), g -> num(g, "saleqtyof3") == 0)));
        get("/app/productChannelStat/statByChannel.do", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            JsonObject st = s.store(q);
            String prefix = "month".equals(q.s("queryStr")) && q.s("dateStr").length() >= 7 ? q.s("dateStr").substring(0, 7) : q.s("dateStr");
            for (Map<String, Object> g : groupSales(sales(q, prefix), "channel")) {
                out.add(map("placepointname", st == null ? "" : str(st, "name"), "useday", prefix, "channelname", g.get("key"),
                        "ret", g.get("retall"), "color", "O2O".equals(g.get("key")) ? "#FF8A00" : "#1E6FFF", "show", true));
            }
            return map("result", out);
        });
        get("/app/productStat/getProductStat.do", q -> {
            String p = q.s("queryStr");
            // "30day": the last 30 days up to today
            List<JsonObject> rows = p.matches("\\d+day") ? where(sales(q, ""), o -> str(o, "time").compareTo(
                    s.today().minusDays(Integer.parseInt(p.replace("day", "")) - 1).toString()) >= 0) : sales(q, period(q, "queryStr"));
            return map("result", productStat(rows, "", q.s("sortType")));
        });
        get("/app/productStat/searchProduct.do", q -> {
            List<JsonObject> rows = where(sales(q, ""), o -> (str(o, "time").compareTo(q.s("beginDate")) >= 0)
                    && (!q.has("endDate") || str(o, "time").substring(0, 10).compareTo(q.s("endDate")) <= 0));
            return map("result", productStat(rows, q.s("kwd"), q.s("sortType")));
        });
        get("/app/productStat/saleStatByDate.do", q -> {
            boolean byMonth = "month".equals(q.s("queryStr"));
            Map<String, Map<String, Object>> out = new LinkedHashMap<>();
            JsonObject g = s.find("goods", "goodsid", q.need("goodsid"));
            for (JsonObject sale : sales(q, "")) {
                if (q.has("endDate") && str(sale, "time").substring(0, q.s("endDate").length()).compareTo(q.s("endDate")) > 0) {
                    continue;
                }
                String key = str(sale, "time").substring(0, byMonth ? 7 : 10);
                for (JsonElement e : sale.getAsJsonArray("list")) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "goodsno").equals(str(g, "goodsno"))) {
                        Map<String, Object> r = out.computeIfAbsent(key, k -> map(byMonth ? "month" : "day",
                                byMonth ? String.valueOf(Integer.parseInt(k.substring(5))) : k, "amount", 0.0, "profit", 0.0));
                        r.put("amount", round((Double) r.get("amount") + num(l, "realmoney")));
                        r.put("profit", round((Double) r.get("profit") + num(l, "gpall")));
                    }
                }
            }
            return map("result", new ArrayList<>(out.values()));
        });
        get("/app/retailSubsidiary/customerAnalysis.do", q -> {
            List<JsonObject> rows = q.has("time") ? periodSales(q, q.s("time")) : dated(sales(q, ""), q, "startTime", "endTime", "time");
            Map<String, Object> c = new LinkedHashMap<>();
            // the screen shows totaltraffic as the member count and the *trafficSum fields as the amount per customer
            c.put("totaltraffic", where(rows, o -> !"nomember".equals(str(o, "memberType"))).size());
            c.put("totalrealmoney", sum(rows, "sum"));
            c.put("totaltrafficSum", rows.isEmpty() ? 0.0 : round(sum(rows, "sum") / rows.size()));
            for (String kind : new String[]{"nomember", "regularmember", "supermember"}) {
                List<JsonObject> part = where(rows, o -> kind.equals(str(o, "memberType")));
                c.put(kind + "traffic", part.size());
                c.put(kind + "realmoney", sum(part, "sum"));
                c.put(kind + "trafficSum", part.isEmpty() ? 0.0 : round(sum(part, "sum") / part.size()));
            }
            return map("retailSubsidiaryCustomer", c);
        });
        get("/app/retailSubsidiary/listDetailV2.do", q -> {
            JsonObject sale = s.byParam(q, "sales", "rsaid", "rsaid");
            return map("list", sale.get("list"));
        });
        get("/app/retailSubsidiary/listPeriodOfTimeV2.do", q -> {
            // "08:00" holds the sales before 08:00, each later "HH:00" those of the hour before it, up to "24:00"
            List<JsonObject> day = sales(q, q.need("time"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int h = 8; h <= 24; h++) {
                int end = h;
                List<JsonObject> rows = where(day, o -> Math.max(8, Integer.parseInt(str(o, "time").substring(11, 13)) + 1) == end);
                out.add(map("time", String.format("%02d:00", h), "sum", sum(rows, "sum"), "totalGpall", sum(rows, "totalGpall"),
                        "traffic", rows.size(), "discountSign", 0, "list", rows));
            }
            return map("list", out);
        });
        get("/app/retailSubsidiary/listPersonalSales.do", q -> {
            List<JsonObject> rows = q.has("dateStr") ? periodSales(q, q.s("dateStr")) : dated(sales(q, ""), q, "startTime", "endTime", "time");
            // one chart per figure, each a bar per clerk, the highest first
            String[] titles = {"销售额(元)", "毛利额(元)", "接客数(个)"};
            String[] fields = {"retall", "gpall", "traffic"};
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) {
                List<Map<String, Object>> bars = new ArrayList<>();
                for (Map<String, Object> g : groupSales(rows, "employeeName")) {
                    bars.add(map("employeeName", g.get("key"), "money", g.get(fields[i]), "storeno", str(((List<JsonObject>) g.get("rows")).get(0), "storeno")));
                }
                bars.sort(Comparator.comparingDouble(m -> -((Number) m.get("money")).doubleValue()));
                out.add(map("title", titles[i], "list", bars));
            }
            return map("list", out);
        });
        post("/app/retailSubsidiary/pageRetailSales.do", q -> page(q, sortDesc(sales(q, q.s("time")), "time")));
        post("/app/yearMonthRatio/addOrUpdate.do", q -> {
            JsonObject body = q.obj();
            needStore(q);
            if (!q.s("period").matches("\\d{4}-\\d{2}")) {
                throw new Fail("400", "月份格式错误");
            }
            JsonObject c = null;
            for (JsonObject o : s.all("costConfigs")) {
                if (q.has("id") ? StubServer.sameValue(q.s("id"), str(o, "id"))
                        : q.s("longStoreNo").equals(str(o, "longStoreNo")) && q.s("period").equals(str(o, "period"))) {
                    c = o;
                }
            }
            if (c == null) {
                c = s.insert("costConfigs", new JsonObject());
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("id")) {
                    c.add(e.getKey(), e.getValue());
                }
            }
            return "保存成功";
        });
        post("/app/yearMonthRatio/checkAddRatio.do", q -> s.rows(q, "costConfigs", "period").isEmpty());
        get("/app/yearMonthRatio/checkNotFilled.do", q -> {
            String last = s.today().minusMonths(1).toString().substring(0, 7);
            boolean done = !s.rows(q, "costConfigs").stream().noneMatch(c -> last.equals(str(c, "period")));
            return map("isCompleted", done ? 1 : 0, "month", last, "title", done ? "" : "费用未填写",
                    "msg", done ? "" : last + " 的门店费用尚未填写");
        });
        get("/app/yearMonthRatio/get.do", q -> s.byParam(q, "costConfigs", "id", "id"));
        get("/app/yearMonthRatio/initYearMonthRatio.do", q -> {
            JsonObject st = needStore(q);
            String per = q.has("period") ? q.s("period") : s.today().toString().substring(0, 7);
            for (JsonObject c : s.rows(q, "costConfigs")) {
                if (per.equals(str(c, "period"))) {
                    return c;
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("longStoreNo", str(st, "longStoreNo"));
            c.addProperty("period", per);
            for (String f : new String[]{"incidentalsCost", "personnelCost", "personnelNum", "shopRent", "waterPowerCost"}) {
                c.addProperty(f, 0);
            }
            return s.insert("costConfigs", c);
        });
        get("/app/zxVRetailAbclassQuery/classComparisonV2.do", q -> {
            List<JsonObject> rows = q.has("dateStr") ? periodSales(q, q.s("dateStr")) : dated(sales(q, ""), q, "startTime", "endTime", "time");
            double[][] v = new double[3][2];
            for (JsonObject sale : rows) {
                for (JsonElement e : sale.getAsJsonArray("list")) {
                    JsonObject l = e.getAsJsonObject();
                    int k = "A".equals(str(good(str(l, "goodsno")), "abClass")) ? 0 : 1;
                    v[0][k] += num(l, "realmoney");
                    v[1][k] += num(l, "gpall");
                    v[2][k] += num(l, "goodsqty");
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            String[] names = {"销售额", "毛利额", "销售数量"};
            for (int i = 0; i < 3; i++) {
                out.add(map("name", names[i], "aClassData", round(v[i][0]), "bClassData", round(v[i][1]), "difference", round(v[i][0] - v[i][1])));
            }
            return map("list", out);
        });
        get("/app/zxVRetailAbclassQuery/getProfitRank.do", q -> {
            JsonObject st = needStore(q);
            String prefix = q.has("month") ? q.s("month") : q.s("dateStr");
            List<Map<String, Object>> ranks = new ArrayList<>();
            for (JsonObject o : s.all("stores")) {
                List<JsonObject> rows = where(s.all("sales"), x -> StubServer.inStore(x, o) && str(x, "time").startsWith(prefix));
                double retall = sum(rows, "sum");
                ranks.add(map("store", str(o, "longStoreNo"), "profit", retall == 0 ? 0.0 : Math.round(sum(rows, "totalGpall") / retall * 10000) / 10000.0));
            }
            ranks.sort((a, b) -> Double.compare((Double) b.get("profit"), (Double) a.get("profit")));
            for (int i = 0; i < ranks.size(); i++) {
                if (ranks.get(i).get("store").equals(str(st, "longStoreNo"))) {
                    List<Map<String, Object>> out = new ArrayList<>();
                    out.add(map("profit", ranks.get(i).get("profit"), "rank", i + 1));
                    return out;
                }
            }
            return new ArrayList<>();
        });
        post("/app/zxVRetailAbclassQuery/pageStatisticalV3.do", q -> {
            String day = s.today().toString();
            List<Map<String, Object>> items = new ArrayList<>();
            double retall = 0;
            double gpall = 0;
            JsonObject only = s.store(q);
            for (JsonObject st : userStores(q)) {
                if (only != null && only != st) {
                    continue;
                }
                List<JsonObject> rows = where(s.all("sales"), x -> StubServer.inStore(x, st) && str(x, "time").startsWith(day));
                retall += sum(rows, "sum");
                gpall += sum(rows, "totalGpall");
                items.add(map("store", str(st, "longStoreNo"), "placepointno", str(st, "storeNo"), "storename", str(st, "name"),
                        "retall", sum(rows, "sum"), "gpall", sum(rows, "totalGpall")));
            }
            items.sort((a, b) -> Double.compare((Double) b.get("retall"), (Double) a.get("retall")));
            int num = Math.max(1, q.i("pageNum", 1));
            int size = Math.max(1, q.i("pageSize", 20));
            List<Map<String, Object>> slice = items.subList(Math.min(items.size(), (num - 1) * size), Math.min(items.size(), num * size));
            return map("dayType", "today", "totalObj", map("retall", round(retall), "gpall", round(gpall), "storename", "全部门店"),
                    "page", map("pageNum", num, "hasNextPage", num * size < items.size(), "list", slice));
        });
        get("/app/zxVRetailAbclassQuery/queryPeriodStat.do", q -> {
            JsonObject st = needStore(q);
            boolean year = "year".equals(q.s("dateStr"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < (year ? 2 : 6); i++) {
                String prefix = year ? String.valueOf(s.today().getYear() - i) : s.today().minusMonths(i).toString().substring(0, 7);
                out.add(periodStat(q, st, prefix));
            }
            return out;
        });
        get("/app/zxVRetailAbclassQuery/statistical.do", q -> map("dayType", q.s("day"), "zxVRetailAbclassQuery", dayStat(q, period(q, "day"))));

        // goods and the old cart
        get("/app/promotion/getAllActivityBanner.do", q -> s.rows(q, "mallAds"));
        get("/app/zxVZhbbcx/getGoodsByBarcode.do", q -> {
            JsonObject g = s.byParam(q, "goods", "barcode", "barCode");
            return map("pubGoods", map("goodsId", (int) num(g, "goodsid"), "goodsName", str(g, "goodsname"),
                    "goodsNo", str(g, "goodsno"), "barCode", str(g, "barCode")));
        });
        get("/app/zxVZhbbcx/getGoodsDetail.do", q -> {
            for (JsonObject g : s.all("goods")) {
                if (q.need("keyword").equals(str(g, "goodsno"))) {
                    return goodV3(g, s.store(q));
                }
            }
            return null;
        });
        get("/app/zxVZhbbcx/hotSearch.do", q -> page(q, s.all("hotSearches")));
        get("/app/zxVZhbbcx/listAllBigClass.do", q -> map("list", s.all("shopTypes")));
        get("/app/zxVZhbbcx/listGoods.do", q -> page(q, goodsV3(q, searchGoods(q))));
        post("/app/zxVZhbbcx/listStoresGoods.do", q -> page(q, goodsV3(q, searchGoods(q))));
        get("/app/zxVZhbbcx/listRecommendGoods.do", q -> page(q, goodsV3(q, where(s.all("goods"), g -> num(g, "recommend") == 1))));
        post("/app/zxVZhbbcx/checkAndListReplaceGoods.do", q -> {
            JsonObject g = good(q.need("goodsNo"));
            boolean stock = "1".equals(q.s("checkWarehouseStock"));
            if (stock && !invalid(g)) {
                // the stock check finds the good itself deliverable: nothing to replace
                return new ArrayList<>();
            }
            return goodsV3(q, where(s.all("goods"), o -> str(o, "groupDesc").equals(str(g, "groupDesc"))
                    && !str(o, "goodsno").equals(str(g, "goodsno")) && (!stock || num(o, "warehouseqty") > 0)));
        });
        post("/app/shoppingCar/addOrUpdateShoppingCarV2.do", this::addToCart);
        get("/app/shoppingCar/countTypeOfShoppingCar.do", q -> cartTypeCounts(needStore(q)));
        post("/app/shoppingCar/deleteProductDetailV2.do", q -> {
            JsonObject st = needStore(q);
            List<JsonObject> gone = removeFromCart(q, st);
            return cartDetail(q, st, str(gone.get(0), "type"));
        });
        get("/app/shoppingCar/lastGoodsStyleCarInfo.do", q -> {
            List<JsonObject> lines = sortDesc(cartLines(needStore(q), ""), "activitySeriesUpdateTime");
            return lines.isEmpty() ? null : map("type", str(lines.get(0), "type"), "typeDes", typeDes(str(lines.get(0), "type")));
        });
        get("/app/shoppingCar/page.do", q -> cartDetail(q, needStore(q), q.s("type")));
        post("/app/shoppingCar/sumbmitShoppingCar.do", q -> {
            String key = q.need("purchaseId");
            for (JsonObject st : s.all("stores")) {
                for (JsonObject t : s.all("cartTypes")) {
                    if (key.equals(cartKey(st, str(t, "type")))) {
                        submitOrder(st, str(t, "type"), q);
                        return "提交成功";
                    }
                }
            }
            throw new Fail("404", "购物车不存在");
        });

        // store construction and files
        post("/app/file/addFile.do", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (StubServer.Part p : q.parts) {
                String name = s.newId("F") + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(s.files.resolve(name), p.bytes);
                out.add(map("pic_id", name, "pic_url", s.base + "files/" + name));
            }
            if (out.isEmpty()) {
                throw new Fail("400", "没有文件");
            }
            return map("fileList", out);
        });
        post("/app/store/generateGetUrl.do", q -> {
            List<Map<String, Object>> urls = new ArrayList<>();
            for (JsonElement u : q.arr()) {
                urls.add(map("putUrl", u.getAsString(), "getUrl", u.getAsString() + (u.getAsString().contains("?") ? "&" : "?") + "sign=" + UUID.randomUUID()));
            }
            return map("urls", urls);
        });
        get("/app/store/getHikVideoToken.do", q -> s.db.get("hkAuth"));
        get("/app/store/getProjectLive.do", q -> buildRows(q, "cameras"));
        get("/app/store/getServiceTel.do", q -> {
            JsonObject st = preparing(q) != null ? null : s.store(q);
            return st != null && st.has("serviceTel") ? str(st, "serviceTel") : str(s.db, "serviceTel");
        });
        get("/app/store/getVisualProject.do", q -> {
            List<JsonObject> r = buildRows(q, "buildProgress");
            if (r.isEmpty()) {
                throw new Fail("404", "暂无工程进度");
            }
            return r.get(0);
        });
        get("/app/store/listStoreInfo.do", q -> map("list", s.all("preparingStores")));

        // bank cards and fund claims
        post("/app/bankCard/add.do", q -> {
            JsonObject card = bankCard(q, new JsonObject());
            s.insert("bankCards", card);
            q.message = "添加成功";
            return "添加成功";
        });
        post("/app/bankCard/update.do", q -> {
            bankCard(q, s.byParam(q, "bankCards", "id", "id"));
            q.message = "修改成功";
            return "修改成功";
        });
        get("/app/bankCard/delete.do", q -> {
            s.remove("bankCards", s.byParam(q, "bankCards", "id", "id"));
            return "删除成功";
        });
        get("/app/bankCard/checkVerifyCode.do", q -> {
            sixDigits(q, "code");
            return true;
        });
        post("/app/bankCard/listV2.do", q -> map("list", page(q, bankCards(q))));
        post("/app/bankCardStore/isCompleteBankInfoV2.do", q -> !bankCards(q).isEmpty());
        post("/app/bankCard/scanAccountOpeningPermit.do", q -> scan(q, "permit"));
        post("/app/bankCard/scanBankCard.do", q -> scan(q, "bankCard"));
        post("/app/claimPayment/claim.do", q -> {
            JsonObject c = s.byParam(q, "fundClaims", "docNum", "ebsFlowNo");
            if (num(c, "claimStatus") != 0) {
                throw new Fail("400", "该款项已被认领");
            }
            JsonObject st = needStore(q);
            c.addProperty("claimStatus", 1);
            c.addProperty("confirmUserName", q.has("confirmUserName") ? q.s("confirmUserName") : str(q.user, "name"));
            c.addProperty("confirmDate", now());
            c.addProperty("longStoreNo", str(st, "longStoreNo"));
            c.addProperty("storeNo", str(st, "storeNo"));
            c.addProperty("storeName", str(st, "name"));
            c.addProperty("comments", q.s("demo"));
            q.message = "认领成功";
            return "认领成功";
        });
        post("/app/claimPayment/list.do", q -> {
            int type = q.i("claimType", 1);
            List<JsonObject> rows;
            if (type == 1) {
                rows = where(s.all("fundClaims"), c -> num(c, "claimStatus") == 0 && !"transfer".equals(str(c, "kind"))
                        && (!q.has("cardNo") || q.s("cardNo").equals(str(c, "oppBankAccount")))
                        && (!q.has("docNum") || str(c, "ebsFlowNo").contains(q.s("docNum"))));
            } else {
                String kind = type == 3 ? "transfer" : "claim";
                rows = where(s.rows(q, "fundClaims"), c -> num(c, "claimStatus") == 1 && kind.equals(str(c, "kind").isEmpty() ? "claim" : str(c, "kind")));
            }
            // the claim lists number their pages from 0 and read the page back from the answer
            int asked = q.i("pageNum", 0);
            q.query.put("pageNum", String.valueOf(asked + 1));
            List<JsonObject> slice = page(q, sortDesc(rows, "flowDate"));
            q.env.put("pageNum", asked);
            return map("list", slice);
        });
        get("/app/claimPayment/listUseOfFunds.do", q -> map("list", s.all("fundUseTypes")));
        get("/app/spend/list.do", q -> pageObj(q, sortDesc(s.rows(q, "spends"), "tallydateText")));

        // finance reconciliation
        get("/app/finance/countToCheck.do", q -> {
            List<JsonObject> rows = where(s.rows(q, "finances"), f -> num(f, "status") == 0);
            q.env.put("total", rows.size());
            return map("list", rows);
        });
        get("/app/finance/financelist.do", q -> {
            List<JsonObject> rows = s.rows(q, "finances");
            if (q.has("status") && q.i("status", -1) >= 0) {
                rows = where(rows, f -> num(f, "status") == q.i("status", 0));
            }
            return map("list", page(q, sortDesc(rows, "signatureTimeStr")));
        });
        get("/app/finance/signature.do", q -> {
            JsonObject f = s.byParam(q, "finances", "id", "id");
            f.addProperty("signature", 1);
            f.addProperty("status", 1);
            // the app sends the uploaded picture's id (addFile's pic_id); the bill shows the picture's address
            f.addProperty("signatureImageStr", s.base + "files/" + q.need("signatureImage"));
            f.addProperty("createName", str(q.user, "name"));
            f.addProperty("signatureTimeStr", now());
            return "签名成功";
        });
        get("/app/financeAttachmentDetail/signature.do", q -> {
            for (JsonObject f : s.all("finances")) {
                JsonArray atts = f.getAsJsonArray("financeAttachmentDetails");
                for (JsonElement e : atts == null ? new JsonArray() : atts) {
                    if (StubServer.sameValue(q.need("id"), str(e.getAsJsonObject(), "id"))) {
                        e.getAsJsonObject().addProperty("signatureImage", q.need("signatureImage"));
                        e.getAsJsonObject().addProperty("signed", 1);
                        return "签名成功";
                    }
                }
            }
            throw new Fail("404", "附件不存在");
        });
        get("/app/financeActivity/queryLatestAct.do", q -> {
            List<JsonObject> acts = sortDesc(s.all("financeActivities"), "startDate");
            return acts.isEmpty() ? null : acts.get(0);
        });

        // payments, wallet, bills
        post("/app/goodPayment/getTransferConfig.do", q -> balance(q));
        post("/app/goodPayment/cashOut.do", q -> {
            JsonObject b = balance(q);
            double amount = q.d("payAmount");
            if (amount <= 0 || amount > num(b, "availableCashAmount")) {
                throw new Fail("400", "可提现金额不足");
            }
            b.addProperty("availableCashAmount", round(num(b, "availableCashAmount") - amount));
            JsonObject r = cashRecord(q, b, amount);
            r.addProperty("accountName", q.s("accountName"));
            r.addProperty("receiveBank", q.s("accountBranchBank"));
            r.addProperty("receiveCardNo", q.s("accountNo"));
            r.addProperty("accountNo", q.s("accountNo"));
            r.addProperty("accountBranchBank", q.s("accountBranchBank"));
            q.message = "提现申请已提交";
            return "提现申请已提交";
        });
        post("/app/goodPayment/transfer.do", q -> {
            JsonObject b = balance(q);
            double amount = q.d("transferAmount");
            if (amount <= 0 || amount > num(b, "availableCashAmount")) {
                throw new Fail("400", "可转金额不足");
            }
            b.addProperty("availableCashAmount", round(num(b, "availableCashAmount") - amount));
            b.addProperty("hylWalletAmount", round(num(b, "hylWalletAmount") + amount));
            walletRecord(b, "C", "货款转入钱包", amount);
            // the transfer's cash record, flagged in extendData so the transfer list and its detail show it as one
            cashRecord(q, b, amount).addProperty("extendData", "{\"\":true}");
            return "转入成功";
        });
        post("/app/goodPayment/sendMsg.do", q -> {
            q.need("mobileNo");
            // Again only logged and nothing is delivered, so withdraw.do accepts any four to six
            // digit smsAuthCode rather than the one a real send would deliver.
            s.record(q, "smsLog");
            return "验证码已发送";
        });
        post("/app/goodPayment/withdraw.do", q -> {
            sixDigits(q, "smsAuthCode");
            JsonObject b = balance(q);
            double amount = q.d("withdrawAmt");
            if (amount <= 0 || amount > num(b, "hylWalletAmount")) {
                throw new Fail("400", "钱包余额不足");
            }
            b.addProperty("hylWalletAmount", round(num(b, "hylWalletAmount") - amount));
            walletRecord(b, "D", "提现到银行卡", amount);
            String txn = s.newId("HYL");
            JsonObject o = new JsonObject();
            o.addProperty("txnOrderNo", txn);
            o.addProperty("billNo", q.s("mctOrderNo"));
            o.addProperty("fraHylOrderStatus", "SUCCESS");
            o.addProperty("msg", "提现成功");
            s.coll("walletOrders").add(o);
            return map("bankAcctNo", q.s("bankCard"), "transOrderNo", txn, "withdrawAmt", q.s("withdrawAmt"), "mctOrderNo", q.s("mctOrderNo"));
        });
        post("/app/goodPayment/queryHylOrderStatus.do", q -> {
            for (JsonObject o : s.all("walletOrders")) {
                if (q.need("billNo").equals(str(o, "billNo")) || q.s("billNo").equals(str(o, "txnOrderNo"))) {
                    return o;
                }
            }
            throw new Fail("404", "订单不存在");
        });
        post("/app/goodPayment/queryBillInfo.do", q -> {
            List<JsonObject> rows = s.rows(q, "walletRecords", "loanMark");
            q.query.put("startTime", q.s("startDate"));
            q.query.put("endTime", q.s("endDate"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : page(q, sortDesc(dated(rows, q, "startTime", "endTime", "transTime"), "transTime"))) {
                // the app reads transTime as epoch milliseconds
                JsonObject c = r.deepCopy();
                c.addProperty("transTime", String.valueOf(LocalDateTime.parse(str(r, "transTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                out.add(c);
            }
            return out;
        });
        post("/app/goodPayment/exportBillInfo.do", q -> {
            StringBuilder csv = new StringBuilder("transTime,abst,loanMark,transAmt,postBal,voucherNo\n");
            q.query.put("startTime", q.s("startDate"));
            q.query.put("endTime", q.s("endDate"));
            for (JsonObject r : dated(s.rows(q, "walletRecords"), q, "startTime", "endTime", "transTime")) {
                csv.append(String.join(",", str(r, "transTime"), str(r, "abst"), str(r, "loanMark"), str(r, "transAmt"),
                        str(r, "postBal"), str(r, "voucherNo"))).append('\n');
            }
            String name = s.newId("bill-") + ".csv";
            Files.write(s.files.resolve(name), csv.toString().getBytes(StandardCharsets.UTF_8));
            return s.base + "files/" + name;
        });
        post("/app/goodPayment/queryWithdrawaList.do", q -> page(q, sortDesc(s.rows(q, "cashRecords"), "createTime")));
        post("/app/goodPayment/querybindingBankCard.do", q -> s.rows(q, "unionBankCards"));
        post("/app/goodPayment/whetherCashOut.do", q -> {
            List<JsonObject> r = s.rows(q, "cashEnables");
            if (r.isEmpty()) {
                throw new Fail("404", "暂无提现配置");
            }
            JsonObject c = r.get(0);
            String today = s.today().toString();
            c.addProperty("cashOutFlag", today.compareTo(str(c, "cashOutStartDate")) >= 0 && today.compareTo(str(c, "cashOutEndDate")) <= 0);
            return c;
        });
        post("/app/goodPayment/queryDeductionRemind.do", q -> s.rows(q, "payMarquees"));
        get("/app/goodPayment/statEndamount.do", q -> {
            List<Map<String, Object>> items = new ArrayList<>();
            double total = 0;
            for (JsonObject b : s.all("balances")) {
                total += num(b, "totalBalanceAmount");
                items.add(map("endamount", num(b, "totalBalanceAmount"), "longstoreno", str(b, "longStoreNo"), "storename", str(b, "storeName")));
            }
            return map("type", q.i("type", 1), "typeName", "期末余额", "endamount", round(total), "list", items);
        });
        // bill details: each answers from the bill the billNo names
        for (String path : new String[]{"qeryStoreCostInfo", "queryCrmOrderDetail", "queryCuxNjmFcIfInfo", "queryGiftCardInfo",
                "queryO2OOrderDetail", "queryRechargeInfo", "queryStoreAllocateInfo", "queryTicketDiscountInfo",
                "queryMaterialMoveid", "queryMaterialReqsupplyid", "listAbnormalGoods"}) {
            post("/app/goodPayment/" + path + ".do", q -> bill(q));
        }
        get("/app/goodPayment/queryAuthInfoDetail.do", q -> {
            JsonObject b = bill(q);
            return map("billNo", str(b, "billNo"), "storeName", str(b, "storeName"), "businessDate", str(b, "businessDate"),
                    "businessExplanation", str(b, "explanation"), "creditInterestInfos", b.get("creditInterestInfos"));
        });
        for (String path : new String[]{"pageAllocate", "queryRequestGoods"}) {
            post("/app/goodPayment/" + path + ".do", q -> {
                JsonObject b = bill(q).deepCopy();
                JsonArray allocs = new JsonArray();
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : b.has("allocateRespList") ? b.getAsJsonArray("allocateRespList") : new JsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonArray goods = new JsonArray();
                    for (JsonElement g : a.getAsJsonArray("allocateInfoRespList")) {
                        if (!q.has("goodsName") || str(g.getAsJsonObject(), "currencyName").contains(q.s("goodsName"))) {
                            goods.add(g);
                        }
                    }
                    a.add("allocateInfoRespList", goods);
                    list.add(a);
                }
                page(q, list).forEach(allocs::add);
                b.add("allocateRespList", allocs);
                return b;
            });
        }
        post("/app/goodPayment/queryReturnInfo.do", q -> {
            JsonObject b = bill(q);
            List<JsonObject> reqs = where(s.all("bills"), x -> str(b, "billNo").equals(str(x, "parentBillNo")));
            return map("requestGoodsAmount", sum(reqs, "billAmount"), "reqList", page(q, reqs));
        });
        post("/app/goodPayment/queryMaterialAllocate.do", q -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement no : q.arr()) {
                JsonObject b = s.find("bills", "billNo", no.getAsString());
                for (JsonElement m : b.has("materialGoodsResps") ? b.getAsJsonArray("materialGoodsResps") : new JsonArray()) {
                    for (JsonElement g : m.getAsJsonObject().getAsJsonArray("materialGoodsInfoResps")) {
                        items.add(g.getAsJsonObject());
                    }
                }
            }
            return page(q, items);
        });
        get("/app/goodPayment/queryTransferOrderInfo.do", q -> {
            JsonObject b = bill(q);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : b.has("saleOrders") ? b.getAsJsonArray("saleOrders") : new JsonArray()) {
                if (!q.has("keyword") || str(e.getAsJsonObject(), "currencyName").contains(q.s("keyword"))
                        || str(e.getAsJsonObject(), "goodsCode").contains(q.s("keyword"))) {
                    orders.add(e.getAsJsonObject());
                }
            }
            q.query.put("pageNum", String.valueOf(Math.max(1, q.i("start", 1))));
            q.query.put("pageSize", String.valueOf(q.i("count", 20)));
            return page(q, orders);
        });
        get("/app/goodPayment/rebateActivityDetailPage.do", q -> {
            JsonObject r = s.byParam(q, "rebates", "code", "code").deepCopy();
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : r.has("goodsList") ? r.getAsJsonArray("goodsList") : new JsonArray()) {
                goods.add(e.getAsJsonObject());
            }
            JsonArray slice = new JsonArray();
            page(q, goods).forEach(slice::add);
            r.add("goodsList", slice);
            return r;
        });
        post("/app/goodPayment/rebateActivityPage.do", q -> {
            List<String> nos = new ArrayList<>();
            q.arr().forEach(e -> nos.add(e.getAsString()));
            return where(s.all("rebates"), r -> nos.contains(str(r, "settlementDocNum")));
        });
        post("/app/goodPayment/rebateOrderDetailPage.do", q -> {
            List<JsonObject> rows = where(s.all("sales"), sale -> {
                if (q.has("orderId") && !q.s("orderId").equals(str(sale, "rsaid"))) {
                    return false;
                }
                for (JsonElement e : sale.getAsJsonArray("list")) {
                    JsonObject l = e.getAsJsonObject();
                    if (q.s("goodsCode").equals(str(l, "goodsno")) && (!q.has("code") || q.s("code").equals(str(l, "rebateCode")))) {
                        return true;
                    }
                }
                return false;
            });
            return page(q, rows);
        });
        post("/app/goodPayment/queryWithdrawalInfo.do", q -> {
            for (JsonObject r : s.all("cashRecords")) {
                if (q.need("billNo").equals(str(r, "billNo"))) {
                    JsonObject d = r.deepCopy();
                    d.addProperty("explanation", str(r, "billStatusDesc"));
                    JsonObject rec = map2json("tradeTime", str(r, "createTime"));
                    // a wallet transfer's record names the store's wallet account
                    JsonObject wallet = balance(requestFor(str(r, "storeNo"))).getAsJsonObject("fscStoreAccountInfoResp");
                    for (String k : new String[]{"storeName", "storeAccountCode", "storeAccountName"}) {
                        rec.add(k, wallet.get(k));
                    }
                    d.add("record", rec);
                    return d;
                }
            }
            return bill(q);
        });
    }

    /** A request that names just one store, to resolve a store number of either kind. */
    private static Req requestFor(String storeNo) {
        Req r = new Req();
        r.query.put("storeNo", storeNo);
        return r;
    }

    private static JsonObject map2json(String k, String v) {
        JsonObject o = new JsonObject();
        o.addProperty(k, v);
        return o;
    }

    private Map<String, Object> goodList(Req q, List<JsonObject> goods) {
        String sort = q.s("sortType");
        if (!sort.isEmpty()) {
            // the app sends priceUP/priceDown, storageUp/storageDown, diffdayUp/diffdayDown
            String f = sort.contains("qty") || sort.contains("storage") || sort.equals("1") ? "warehouseqty" : sort.contains("day") || sort.equals("2") ? "diffday" : "warehouseprice";
            Comparator<JsonObject> c = Comparator.comparingDouble((JsonObject g) -> num(g, f));
            goods.sort(sort.toLowerCase().endsWith("up") ? c : c.reversed());
        }
        Map<String, Object> m = pageObj(q, goodsV3(q, goods));
        m.put("totalGoodsno", goods.size());
        m.put("totalVardesclassno", (int) goods.stream().map(g -> str(g, "vardesclassno")).distinct().count());
        return m;
    }

    /** MonthYearStatBean of one store and period: sales totals, the period's costs and the profit. */
    private Map<String, Object> periodStat(Req q, JsonObject st, String prefix) {
        List<JsonObject> rows = sales(q, prefix);
        double cost = 0;
        Map<String, Object> m = map("storeName", str(st, "name"), "longStoreNo", str(st, "longStoreNo"), "useday", prefix, "period", prefix);
        for (String f : new String[]{"shopRent", "waterPowerCost", "personnelCost", "incidentalsCost"}) {
            m.put(f, 0.0);
        }
        for (JsonObject c : s.rows(q, "costConfigs")) {
            if (str(c, "period").startsWith(prefix)) {
                m.put("id", (long) num(c, "id"));
                for (String f : new String[]{"shopRent", "waterPowerCost", "personnelCost", "incidentalsCost"}) {
                    m.put(f, (Double) m.get(f) + num(c, f));
                    cost += num(c, f);
                }
            }
        }
        double gpall = sum(rows, "totalGpall");
        double retall = sum(rows, "sum");
        m.put("traffic", (double) rows.size());
        m.put("retall", retall);
        m.put("gpall", gpall);
        m.put("gpallPercent", retall == 0 ? 0.0 : round(gpall * 100 / retall));
        m.put("costAmount", round(cost));
        m.put("totalPayment", round(cost));
        m.put("profit", round(gpall - cost));
        // the period's ticket-discount bills and requisitions (paid out, so negative) of the store
        List<JsonObject> bills = where(s.all("bills"), b -> StubServer.inStore(b, st) && str(b, "createTime").startsWith(prefix));
        double ticket = sum(where(bills, b -> "TICKET_DISCOUNT".equals(str(b, "billType"))), "billAmount");
        m.put("ticketDiscountAmount", ticket);
        m.put("requestGoodsAmount", Math.abs(sum(where(bills, b -> "REQUEST_GOODS".equals(str(b, "billType"))), "billAmount")));
        m.put("nramount", round(gpall + ticket));
        return m;
    }

    private JsonObject bill(Req q) {
        return s.byParam(q, "bills", "billNo", "billNo");
    }

    private JsonObject balance(Req q) {
        JsonObject st = needStore(q);
        for (JsonObject b : s.all("balances")) {
            if (StubServer.inStore(b, st)) {
                return b;
            }
        }
        throw new Fail("404", "门店账户不存在");
    }

    /** A pending cash record of the store's platform balance (a cash-out or a transfer to the wallet). */
    private JsonObject cashRecord(Req q, JsonObject balance, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("billNo", s.newId("TX"));
        r.addProperty("storeNo", str(balance, "storeNo"));
        r.addProperty("payAmount", amount);
        r.addProperty("billStatus", "0");
        r.addProperty("billStatusDesc", "处理中");
        r.addProperty("createTime", now());
        r.addProperty("userName", q.has("userName") ? q.s("userName") : str(q.user, "name"));
        r.addProperty("userId", q.s("userId"));
        r.addProperty("balanceAmount", num(balance, "availableCashAmount"));
        s.coll("cashRecords").add(r);
        return r;
    }

    private void walletRecord(JsonObject balance, String loanMark, String abst, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("longStoreNo", str(balance, "longStoreNo"));
        r.addProperty("abst", abst);
        r.addProperty("loanMark", loanMark);
        r.addProperty("voucherNo", s.newId("V"));
        r.addProperty("transAmt", String.valueOf(amount));
        r.addProperty("postBal", String.valueOf(num(balance, "hylWalletAmount")));
        r.addProperty("transTime", now());
        s.coll("walletRecords").add(r);
    }

    private List<JsonObject> bankCards(Req q) {
        JsonObject st = s.store(q);
        return where(s.all("bankCards"), c -> {
            if (st == null) {
                return true;
            }
            for (JsonElement e : c.getAsJsonArray("storeList")) {
                if (StubServer.inStore(e.getAsJsonObject(), st)) {
                    return true;
                }
            }
            return false;
        });
    }

    private JsonObject bankCard(Req q, JsonObject card) {
        String no = q.need("cardNo").replace(" ", "");
        if (!no.matches("\\d{8,30}")) {
            throw new Fail("400", "卡号格式错误");
        }
        for (String f : new String[]{"accountType", "name", "cardType", "branchBank", "accountName", "legalRepresentative", "permitNumber"}) {
            if (q.obj().has(f)) {
                card.add(f, q.obj().get(f));
            }
        }
        card.addProperty("cardNo", no);
        JsonArray stores = new JsonArray();
        for (String st : q.need("store").split(",")) {
            stores.add(s.store(requestFor(st.trim())));
        }
        card.add("storeList", stores);
        card.addProperty("createName", str(q.user, "name"));
        card.addProperty("updateTimeStr", now());
        return card;
    }

    /** OCR stand-in: answers the scan template of the data file, once an image is given. */
    private JsonObject scan(Req q, String kind) {
        q.need("image");
        return s.db.getAsJsonObject("scanResults").getAsJsonObject(kind);
    }

    // ---- pages for the WebView hosts and uploaded/exported files ----

    private void pages() {
        get("*/files", q -> {
            Path f = s.files.resolve(q.path.substring("/files/".length()).replace("/", ""));
            String name = f.getFileName().toString();
            if (!Files.exists(f) && s.db.toString().contains("files/" + name + "\"")) {
                // A download the data names (notice/statement attachments, packages): made on first use.
                Files.write(f, name.endsWith(".pdf") ? pdf(name) : name.getBytes(StandardCharsets.UTF_8));
            }
            if (!Files.exists(f)) {
                throw new Fail("404", "文件不存在");
            }
            String type = name.endsWith(".csv") ? "text/csv" : name.endsWith(".pdf") ? "application/pdf"
                    : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".wgt") ? "application/octet-stream" : "image/jpeg";
            return new Raw(type, Files.readAllBytes(f));
        });
        get("*/static", q -> {
            // Images the data links to: a plain pale tile coloured by the image's name (texts over it stay readable).
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0xD0D0D0 | (q.path.hashCode() & 0x2F2F2F)));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return new Raw("image/png", out.toByteArray());
        });
        get("*/sso-app", q -> {
            if (q.has("account")) {
                JsonObject u = findUser(s, "account", q.s("account"));
                if (u == null || !q.s("password").equals(str(u, "password"))) {
                    return html("登录", "<p>账号或密码错误</p>" + ssoForm(q.s("service")));
                }
                String ticket = "ST-" + UUID.randomUUID();
                s.tickets.put(ticket, str(u, "id"));
                String event = "{\"routeType\":\"\",\"eventType\":\"BKEventTypeToOther\",\"eventParam\":{\"method\":\"BKOtherTypeForSSOTicket\",\"param\":{\"ticket\":\"" + ticket + "\"}}}";
                return html("登录", "<p id=\"ticket\">" + ticket + "</p><script>function send(){WebViewJavascriptBridge.callHandler('JSToAppHandler',"
                        + "JSON.stringify(" + event + "),function(){});}"
                        + "if(window.WebViewJavascriptBridge){send();}else{document.addEventListener('WebViewJavascriptBridgeReady',send,false);}</script>");
            }
            return html("登录", ssoForm(q.s("service")));
        });
        get("*/frontend-h5", q -> html("H5", "<p id=\"route\"></p><script>document.getElementById('route').textContent=location.hash.substring(1)||'/';</script>"));
    }

    /** A one-page PDF that shows its file name. */
    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 40 760 Td (" + title.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String ssoForm(String service) {
        return "<form method=\"get\"><input type=\"hidden\" name=\"service\" value=\"" + service.replace("\"", "") + "\">"
                + "<input name=\"account\" placeholder=\"账号\"><input name=\"password\" type=\"password\" placeholder=\"密码\">"
                + "<button type=\"submit\">登录</button></form>";
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new Raw("text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
