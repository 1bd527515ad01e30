// Stands in for the company's server: its in-memory state, loaded from seed.json, and what its answers share.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Data {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** What each order state is called, as the order screens show it. */
    static final Map<String, String> ORDER_STATES = new LinkedHashMap<>();

    static {
        String[] names = {"-1", "已取消", "-2", "已下单", "1", "定金已付", "2", "资质审核中", "33", "资质不通过",
                "3", "待付首付", "4", "首付已付", "5", "车辆已安排", "6", "已提车", "7", "订单完成", "8", "退款中", "9", "已退款"};
        for (int i = 0; i < names.length; i += 2) {
            ORDER_STATES.put(names[i], names[i + 1]);
        }
    }

    final String baseUrl;
    final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final List<JsonObject> users, brands, cars, stores, reviews, articles, ads, coupons, messages, orders;
    final List<JsonObject> favourites = new ArrayList<>(), inquiries = new ArrayList<>(),
            appointments = new ArrayList<>(), userCoupons = new ArrayList<>(), feedback = new ArrayList<>();
    /** The last code sent to each phone, until it is used. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> log = Collections.synchronizedList(new ArrayList<>());

    Data(String baseUrl) {
        this.baseUrl = baseUrl;
        seed = JsonParser.parseReader(new InputStreamReader(
                Data.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        users = list("users");
        brands = list("brands");
        cars = list("cars");
        stores = list("stores");
        reviews = list("reviews");
        articles = list("articles");
        ads = list("ads");
        coupons = list("coupons");
        messages = list("messages");
        orders = list("orders");
        for (JsonObject car : cars) {
            JsonArray schemes = car.getAsJsonArray("Schemes");
            for (int i = 0; i < schemes.size(); i++) {
                schemes.get(i).getAsJsonObject().addProperty("ID", s(car, "ID") + (i + 1));
                schemes.get(i).getAsJsonObject().addProperty("CarID", s(car, "ID"));
            }
        }
        for (JsonObject o : orders) {
            fillOrder(o);
            step(o, "订单已提交", s(o, "OrderTime"));
            if (!"-2".equals(s(o, "State"))) {
                step(o, ORDER_STATES.get(s(o, "State")), s(o, "OrderTime"));
            }
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    void log(String line) {
        System.out.println(line);
        log.add(line);
    }

    // reading values

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (s(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The matching entries, newest first. */
    static List<JsonObject> newestFirst(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (test.test(o)) {
                out.add(0, o);
            }
        }
        return out;
    }

    static int newId(List<JsonObject> list) {
        int max = 0;
        for (JsonObject o : list) {
            max = Math.max(max, (int) num(s(o, "ID")));
        }
        return max + 1;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    JsonObject user(String id) {
        return id.isEmpty() ? null : find(users, "ID", id);
    }

    JsonObject car(String id) {
        return find(cars, "ID", id);
    }

    /** The same keys with primitive values only, so lists and objects kept inside stay behind. */
    static JsonObject flat(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    // answers

    static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", true);
        r.addProperty("Message", message);
        r.addProperty("State", 0);
        r.addProperty("SumNumber", data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0);
        if (data != null) {
            r.add("Data", data);
        }
        return r;
    }

    static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("Success", false);
        r.addProperty("Message", message);
        r.addProperty("State", 1);
        r.addProperty("SumNumber", 0);
        return r;
    }

    /** One page of rows (PageIndex from 1); SumNumber is the count of all rows. */
    static JsonObject page(List<JsonObject> rows, CarServer.Form f) {
        int size = f.getInt("PageSize", 10), index = Math.max(1, f.getInt("PageIndex", 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; size > 0 && i < Math.min(rows.size(), index * size); i++) {
            page.add(rows.get(i));
        }
        JsonObject r = ok("", page);
        r.addProperty("SumNumber", rows.size());
        return r;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A relative image path as a URL of this server. */
    String url(String path) {
        return path.isEmpty() ? "" : baseUrl + path;
    }

    /** Keeps a Base64 image and gives its relative path, or "" when it can't be read. */
    String saveImage(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            if (bytes.length == 0) {
                return "";
            }
            String name = "upload/" + (uploads.size() + 1);
            uploads.put(name, bytes);
            return name;
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    // what several answers show

    /** A car as the lists show it, with its brand and its first (lowest) financing scheme. */
    JsonObject carSummary(JsonObject car) {
        JsonObject c = flat(car);
        JsonObject brand = find(brands, "ID", s(car, "BrandID"));
        c.addProperty("BrandName", s(brand, "BrandName"));
        c.addProperty("BrandLogo", s(brand, "PicUrl"));
        c.addProperty("Pic", s(car, "MasterGraph"));
        JsonObject scheme = car.getAsJsonArray("Schemes").get(0).getAsJsonObject();
        for (String key : new String[]{"DownPayments", "PeriodsNumber", "MonthlySupply"}) {
            c.add(key, scheme.get(key));
        }
        long tenths = Math.round(num(s(scheme, "DownPayments")) / (num(s(car, "GuidePrice")) * 10000) * 10);
        c.addProperty("DownPaymentsPercentage", String.valueOf(Math.max(1, tenths)));
        return c;
    }

    /** A user with the counts the profile shows and the partner's invitation link. */
    JsonObject userData(JsonObject u) {
        JsonObject d = flat(u);
        d.remove("Pwd");
        // UpdateUser takes sex as "0"/"1"; the profile screens show what the server answers
        d.addProperty("USex", "0".equals(s(u, "USex")) ? "男" : "1".equals(s(u, "USex")) ? "女" : "");
        String id = s(u, "ID");
        Predicate<JsonObject> mine = o -> s(o, "Uid").equals(id);
        d.addProperty("FavoriteCarNum", String.valueOf(newestFirst(favourites, mine).size()));
        d.addProperty("XDJNum", String.valueOf(newestFirst(inquiries, mine).size()));
        d.addProperty("YYNum", String.valueOf(newestFirst(appointments, mine).size()));
        d.addProperty("CouponNum", String.valueOf(newestFirst(userCoupons, mine.and(o -> "0".equals(s(o, "IsUsed")))).size()));
        d.addProperty("Erweima", baseUrl + "Register?Referrer=" + id);
        return d;
    }

    void message(String uid, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("ID", newId(messages));
        m.addProperty("Uid", uid);
        m.addProperty("MessageTitle", title);
        m.addProperty("MessageContent", content);
        m.addProperty("MessagePic", "img/msg.png");
        m.addProperty("CreateDate", now());
        m.addProperty("SystemMsgType", "1");
        m.addProperty("MsgUrl", "");
        messages.add(m);
    }

    // orders

    private static final String[] ORDER_TEXT_KEYS = {"CarColor", "StoreID", "Remark", "UserName", "SchemeID", "IsAgree",
            "UserCouponID", "IsKf", "CPrice", "TuikuanState", "PayType", "CPayType", "PayTime", "CPayTime", "RefundPrice",
            "RefundReason", "YGRemarks", "SFCouponPrice", "SFCouponUserID", "CState"};

    /** Gives an order every key its answers carry, its numbers, its steps and its papers. */
    static void fillOrder(JsonObject o) {
        for (String key : ORDER_TEXT_KEYS) {
            if (!o.has(key)) {
                o.addProperty(key, "");
            }
        }
        String digits = s(o, "OrderTime").replaceAll("\\D", "") + s(o, "ID");
        o.addProperty("OrderNo", "DJ" + digits);
        o.addProperty("CarOrderNoS", "S" + digits);
        o.add("Steps", new JsonArray());
        JsonObject papers = new JsonObject();
        for (String key : new String[]{"IDCardFrontSide", "IDCardNegativeSide", "DriveLicense", "DriveLicense2", "BankCard"}) {
            papers.addProperty(key, "");
        }
        o.add("Ziliao", papers);
    }

    static void step(JsonObject order, String name, String date) {
        JsonObject step = new JsonObject();
        step.addProperty("FollowName", name);
        step.addProperty("FollowDate", date);
        order.getAsJsonArray("Steps").add(step);
    }

    static void setState(JsonObject order, String state) {
        order.addProperty("State", state);
        step(order, ORDER_STATES.get(state), now());
    }

    JsonObject order(String id) {
        return find(orders, "ID", id);
    }

    /** The order whose deposit or down-payment number this is. */
    JsonObject orderByNo(String no) {
        JsonObject o = find(orders, "OrderNo", no);
        return o != null ? o : find(orders, "CarOrderNoS", no);
    }

    /** An order with its car's names, picture, prices and the financing scheme it was ordered with. */
    JsonObject orderView(JsonObject o) {
        JsonObject v = flat(o);
        JsonObject car = car(s(o, "CarID"));
        for (String key : new String[]{"CarType1Name", "CarType2Name", "CarType3Name", "MasterGraph", "GuidePrice"}) {
            v.addProperty(key, s(car, key));
        }
        JsonObject summary = carSummary(car);
        for (JsonElement e : car.getAsJsonArray("Schemes")) {
            if (s(e.getAsJsonObject(), "ID").equals(s(o, "SchemeID"))) {
                summary = e.getAsJsonObject();
            }
        }
        for (String key : new String[]{"DownPayments", "PeriodsNumber", "MonthlySupply"}) {
            v.addProperty(key, s(summary, key));
        }
        return v;
    }
}
