// Stands in for the company's server: the home page, brands, the car list and a car's details.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stub.server.Data.find;
import static stub.server.Data.num;
import static stub.server.Data.ok;
import static stub.server.Data.s;

final class Catalogue {

    /** Down-payment bands "1".."6" and monthly bands "1".."5" of the list's filters, in yuan. */
    private static final double[] DOWN_BANDS = {0, 10000, 20000, 30000, 40000, 50000, Double.MAX_VALUE};
    private static final double[] MONTH_BANDS = {0, 2000, 3000, 4000, 5000, Double.MAX_VALUE};

    private final Data d;

    Catalogue(Data d) {
        this.d = d;
    }

    /** The home sorts "1".."4": low down payment, hot, SUV, with a deposit discount. */
    private static Predicate<JsonObject> homeSort(String sort) {
        switch (sort) {
            case "1":
                return c -> "1".equals(s(c, "IsLowPrice"));
            case "2":
                return c -> "1".equals(s(c, "IsHot"));
            case "3":
                return c -> "SUV".equals(s(c, "CarModel"));
            case "4":
                return c -> num(s(c, "DepositActivity")) > 0;
            default:
                return c -> true;
        }
    }

    /** The cars on sale (not the made-to-order one) that pass the test, as the lists show them. */
    private List<JsonObject> cars(Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject car : d.cars) {
            if (!"1".equals(s(car, "Custom")) && test.test(car)) {
                out.add(d.carSummary(car));
            }
        }
        return out;
    }

    public JsonObject HomeData(CarServer.Form f) {
        JsonObject data = new JsonObject();
        List<String> icons = new ArrayList<>();
        d.seed.getAsJsonArray("icons").forEach(e -> icons.add(d.url(e.getAsString())));
        data.addProperty("IcoList", String.join(",", icons));
        List<String> topics = new ArrayList<>();
        d.seed.getAsJsonArray("topics").forEach(e -> topics.add(d.url(e.getAsString())));
        d.seed.getAsJsonArray("topicCars").forEach(e -> topics.add(e.getAsString()));
        data.addProperty("MkUrl", String.join(",", topics));
        data.addProperty("IsUpdateIco", 0);
        data.add("AdModel", Data.array(d.ads));
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : d.brands) {
            if ("1".equals(s(b, "IsRecommend"))) {
                brands.add(Data.flat(b));
            }
        }
        // the grid's last four tiles open the list with a preset filter
        d.seed.getAsJsonArray("homeTiles").forEach(e -> brands.add(e.getAsJsonObject()));
        data.add("BrandModel", Data.array(brands));
        data.add("CarsModel1", Data.array(cars(homeSort("2"))));
        data.add("CarsModel2", Data.array(cars(homeSort("1"))));
        data.add("CarsModel4", Data.array(cars(homeSort("3"))));
        data.add("CarsModel5", Data.array(cars(c -> "1".equals(s(c, "IsRecommend")))));
        data.add("ArticleList", Data.array(d.articles));
        return ok("", data);
    }

    public JsonObject getAllBrand(CarServer.Form f) {
        List<JsonObject> brands = new ArrayList<>(d.brands);
        brands.sort(Comparator.comparing(b -> s(b, "AlphabeticalOrdering")));
        return ok("", Data.array(brands));
    }

    /**
     * The cars that match every filter sent ("" or "0" is no filter), sorted by OrderSort: 1 the
     * lowest down payment, 2 the lowest monthly payment, 3 the lowest guide price, else as listed.
     */
    public JsonObject CarList(CarServer.Form f) {
        d.log("CarList page " + f.get("PageIndex") + " of " + f.get("PageSize"));
        String name = f.get("CarName").trim().toLowerCase();
        Predicate<JsonObject> test = c -> (s(c, "BrandName") + s(c, "CarName") + s(c, "CarType2Name")
                + s(c, "CarType3Name")).toLowerCase().contains(name);
        for (String key : new String[]{"BrandName", "CarModel", "Energy", "IntakeForm", "TransmissionCase", "Displacement"}) {
            String value = f.get(key);
            if (!value.isEmpty() && !"0".equals(value)) {
                test = test.and(c -> s(c, key).equals(value));
            }
        }
        String labels = f.get("CarLabels");
        test = test.and(c -> s(c, "CarLabels").contains(labels));
        test = test.and(band("DownPayments", f.getInt("DownPayments", 0), DOWN_BANDS));
        test = test.and(band("MonthlySupply", f.getInt("MonthlySupply", 0), MONTH_BANDS));
        if ("1".equals(f.get("GuidePrice"))) {
            test = test.and(c -> num(s(c, "GuidePrice")) < 10);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : cars(homeSort(f.get("PreferentialService")))) {
            if (test.test(c)) {
                rows.add(c);
            }
        }
        String[] sortKeys = {"", "DownPayments", "MonthlySupply", "GuidePrice"};
        int sort = f.getInt("OrderSort", 0);
        if (sort > 0 && sort < sortKeys.length) {
            rows.sort(Comparator.comparingDouble(c -> num(s(c, sortKeys[sort]))));
        }
        return Data.page(rows, f);
    }

    private static Predicate<JsonObject> band(String key, int band, double[] bounds) {
        if (band < 1 || band >= bounds.length) {
            return c -> true;
        }
        return c -> num(s(c, key)) >= bounds[band - 1] && num(s(c, key)) < bounds[band];
    }

    /** A car with its pictures, schemes, stores (nearest first), reviews and this user's favourite and open order. */
    public JsonObject CarDetail(CarServer.Form f) {
        JsonObject car = d.car(f.get("CarID"));
        if (car == null) {
            return Data.fail("车辆不存在");
        }
        String carId = s(car, "ID"), uid = f.get("Uid");
        JsonObject data = d.carSummary(car);
        data.addProperty("IsFavorite", find(d.favourites, "Key", uid + "/" + carId) != null ? "1" : "0");
        data.addProperty("SumFavorite", String.valueOf(Data.newestFirst(d.favourites, o -> s(o, "CarID").equals(carId)).size()));
        JsonObject open = null;
        for (JsonObject o : d.orders) {
            if (s(o, "Uid").equals(uid) && s(o, "CarID").equals(carId) && "-2".equals(s(o, "State"))) {
                open = o;
            }
        }
        data.addProperty("OrderNo", s(open, "OrderNo"));
        data.addProperty("OrderID", s(open, "ID"));

        JsonArray pictures = new JsonArray();
        for (JsonElement p : car.getAsJsonArray("Pictures")) {
            JsonObject pic = new JsonObject();
            pic.addProperty("ID", carId + pictures.size());
            pic.addProperty("CarID", carId);
            pic.addProperty("CarPic", p.getAsString());
            pic.addProperty("CreateTime", s(car, "CreateTime"));
            pic.addProperty("Uid", "0");
            pictures.add(pic);
        }
        data.add("CarPictures", pictures);
        data.add("FinancialSchemes", car.getAsJsonArray("Schemes"));
        data.add("LiangdianPictures", car.getAsJsonArray("Highlights"));
        List<JsonObject> evaluates = Data.newestFirst(d.reviews, r -> s(r, "CarID").equals(carId));
        data.add("Evaluates", Data.array(evaluates));
        data.addProperty("SumEvaluate", String.valueOf(evaluates.size()));
        data.add("StoreModel", Data.array(stores(num(f.get("Longitude")), num(f.get("Latitude")))));

        // who ordered this car, its brand's other cars, and the rest
        String brand = s(car, "BrandID");
        data.add("CarOrderMes", orderTicker(o -> s(o, "CarID").equals(carId)));
        data.add("CarOrderMes1", orderTicker(o -> !s(o, "CarID").equals(carId) && s(d.car(s(o, "CarID")), "BrandID").equals(brand)));
        data.add("CarOrderMes2", orderTicker(o -> !s(d.car(s(o, "CarID")), "BrandID").equals(brand)));
        data.add("CarsModel6", Data.array(cars(c -> !s(c, "ID").equals(carId)
                && (s(c, "BrandID").equals(brand) || s(c, "CarModel").equals(s(car, "CarModel"))))));

        JsonObject coupon = d.coupons.isEmpty() ? null : d.coupons.get(0);
        data.addProperty("CouponID", coupon == null ? "0" : s(coupon, "ID"));
        data.addProperty("CouponName", s(coupon, "CouponName"));
        JsonObject drawn = find(d.userCoupons, "Key", uid + "/" + s(coupon, "ID"));
        data.addProperty("UserCouponID", drawn == null ? "0" : s(drawn, "ID"));
        if (coupon != null) {
            data.add("Coupon", coupon);
        }
        return ok("", data);
    }

    /** The stores, each with its distance in km from the given place ("--" when it isn't known), nearest first. */
    private List<JsonObject> stores(double lng, double lat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : d.stores) {
            JsonObject store = Data.flat(st);
            double km = km(st, lng, lat);
            store.addProperty("Distance", km == Double.MAX_VALUE ? "--" : String.format("%.1f", km));
            out.add(store);
        }
        out.sort(Comparator.comparingDouble(st -> km(st, lng, lat)));
        return out;
    }

    private static double km(JsonObject store, double lng, double lat) {
        if (lng == 0 && lat == 0) {
            return Double.MAX_VALUE;
        }
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(num(s(store, "Latitude")));
        double dl = Math.toRadians(num(s(store, "Longitude")) - lng);
        return 6371 * Math.acos(Math.min(1, Math.sin(p1) * Math.sin(p2) + Math.cos(p1) * Math.cos(p2) * Math.cos(dl)));
    }

    private JsonArray orderTicker(Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonObject o : Data.newestFirst(d.orders, test)) {
            JsonObject buyer = d.user(s(o, "Uid"));
            String phone = s(buyer, "UAccount");
            JsonObject row = new JsonObject();
            row.addProperty("Uid", s(o, "Uid"));
            row.addProperty("UAccount", phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
            row.addProperty("HeadSculpture", s(buyer, "HeadSculpture"));
            row.addProperty("CarName", s(d.car(s(o, "CarID")), "CarName"));
            row.addProperty("Price", s(o, "Deposit"));
            out.add(row);
        }
        return out;
    }

    /** The owners' articles, one page. */
    public JsonObject ChezhuList(CarServer.Form f) {
        return Data.page(d.articles, f);
    }

    public JsonObject CouponList(CarServer.Form f) {
        return ok("", Data.array(d.coupons));
    }
}
