// Stands in for the company's server: favourites, price inquiries, appointments and coupons of a user.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Data.fail;
import static stub.server.Data.find;
import static stub.server.Data.ok;
import static stub.server.Data.s;

final class Actions {

    private final Data d;

    Actions(Data d) {
        this.d = d;
    }

    /** A new entry of the user about the car or coupon that key names. */
    private JsonObject entry(List<JsonObject> list, CarServer.Form f, String key) {
        JsonObject e = new JsonObject();
        e.addProperty("ID", Data.newId(list));
        e.addProperty("Uid", f.get("Uid"));
        e.addProperty(key, f.get(key));
        e.addProperty("Key", f.get("Uid") + "/" + f.get(key));
        e.addProperty("CreateTime", Data.now());
        return e;
    }

    private String refusal(CarServer.Form f) {
        if (d.user(f.get("Uid")) == null) {
            return "请先登录";
        }
        return d.car(f.get("CarID")) == null ? "车辆不存在" : null;
    }

    /** Adds the car to the user's favourites, or takes it out when it is there. */
    public JsonObject Favorite(CarServer.Form f) {
        String why = refusal(f);
        if (why != null) {
            return fail(why);
        }
        JsonObject fav = find(d.favourites, "Key", f.get("Uid") + "/" + f.get("CarID"));
        if (fav != null) {
            d.favourites.remove(fav);
            return ok("已取消关注", null);
        }
        d.favourites.add(entry(d.favourites, f, "CarID"));
        return ok("关注成功", null);
    }

    public JsonObject BaseInquiry(CarServer.Form f) {
        String why = refusal(f);
        if (why != null) {
            return fail(why);
        }
        JsonObject inquiry = entry(d.inquiries, f, "CarID");
        inquiry.addProperty("State", "0");
        d.inquiries.add(inquiry);
        return ok("咨询成功，顾问将尽快与您联系", null);
    }

    public JsonObject Appointment(CarServer.Form f) {
        String why = refusal(f);
        if (why != null) {
            return fail(why);
        }
        JsonObject a = entry(d.appointments, f, "CarID");
        a.addProperty("City", f.get("City"));
        a.addProperty("State", "0");
        d.appointments.add(a);
        d.message(f.get("Uid"), "预约成功", "您已预约 " + s(d.car(f.get("CarID")), "CarName") + "，顾问将尽快与您联系");
        return ok("预约成功", null);
    }

    public JsonObject DelAppointment(CarServer.Form f) {
        JsonObject a = find(d.appointments, "ID", f.get("ID"));
        if (a == null) {
            return fail("预约不存在");
        }
        d.appointments.remove(a);
        return ok("删除成功", null);
    }

    /** Gives the user one of the coupon, once, while the coupon has any left. */
    public JsonObject DrawCoupon(CarServer.Form f) {
        JsonObject coupon = find(d.coupons, "ID", f.get("CouponID"));
        if (d.user(f.get("Uid")) == null) {
            return fail("请先登录");
        }
        if (coupon == null) {
            return fail("优惠券不存在");
        }
        if (find(d.userCoupons, "Key", f.get("Uid") + "/" + f.get("CouponID")) != null) {
            return fail("您已领取过该优惠券");
        }
        int left = coupon.get("CouponNum").getAsInt();
        if (left <= 0) {
            return fail("优惠券已领完");
        }
        coupon.addProperty("CouponNum", left - 1);
        JsonObject drawn = entry(d.userCoupons, f, "CouponID");
        drawn.addProperty("IsUsed", "0");
        d.userCoupons.add(drawn);
        return ok("领取成功", null);
    }

    /** The user's entries, newest first, each shown with its car; the entry keeps its own ID. */
    private JsonObject withCars(List<JsonObject> list, CarServer.Form f) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Data.newestFirst(list, o -> s(o, "Uid").equals(f.get("Uid")))) {
            JsonObject row = d.carSummary(d.car(s(e, "CarID")));
            row.addProperty("CarType", s(row, "CarName"));
            String carId = s(e, "CarID");
            row.addProperty("FavoriteSumNum", String.valueOf(Data.newestFirst(d.favourites, o -> s(o, "CarID").equals(carId)).size()));
            for (String key : Data.flat(e).keySet()) {
                row.add(key, e.get(key));
            }
            rows.add(row);
        }
        return Data.page(rows, f);
    }

    public JsonObject MyCarFavorite(CarServer.Form f) {
        return withCars(d.favourites, f);
    }

    public JsonObject MyInquiryPrice(CarServer.Form f) {
        return withCars(d.inquiries, f);
    }

    public JsonObject MyAppointment(CarServer.Form f) {
        return withCars(d.appointments, f);
    }

    /** The user's coupons, newest first; IsGq "1" once the coupon's last day has passed. */
    public JsonObject MyCoupon(CarServer.Form f) {
        List<JsonObject> rows = new ArrayList<>();
        String now = Data.now();
        for (JsonObject e : Data.newestFirst(d.userCoupons, o -> s(o, "Uid").equals(f.get("Uid")))) {
            JsonObject row = Data.flat(find(d.coupons, "ID", s(e, "CouponID")));
            row.addProperty("ID", s(e, "ID"));
            row.addProperty("CouponID", s(e, "CouponID"));
            row.addProperty("IsUsed", s(e, "IsUsed"));
            row.addProperty("IsGq", s(row, "UseEndDate").compareTo(now) < 0 ? "1" : "0");
            rows.add(row);
        }
        return Data.page(rows, f);
    }
}
