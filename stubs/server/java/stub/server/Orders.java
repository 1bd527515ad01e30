// Stands in for the company's server: orders, their papers, ratings and steps, and the payment strings.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import static stub.server.Data.fail;
import static stub.server.Data.num;
import static stub.server.Data.ok;
import static stub.server.Data.s;

/**
 * An order starts at State "-2" (deposit due). Only a payment provider's notice moves it on, and
 * none comes here: the payment calls give the strings to pay with, and the order stays unpaid.
 */
final class Orders {

    private static final String[] PAPERS = {"IDCardFrontSide", "IDCardNegativeSide", "DriveLicense", "DriveLicense2", "BankCard"};

    private final Data d;

    Orders(Data d) {
        this.d = d;
    }

    public JsonObject OrderMyCar(CarServer.Form f) {
        if (d.user(f.get("Uid")) == null) {
            return fail("请先登录");
        }
        if (d.car(f.get("CarID")) == null) {
            return fail("车辆不存在");
        }
        if (num(f.get("Deposit")) <= 0) {
            return fail("定金金额有误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("ID", Data.newId(d.orders));
        o.addProperty("State", "-2");
        o.addProperty("OrderTime", Data.now());
        for (String key : new String[]{"Uid", "CarID", "CarColor", "SchemeID", "IsAgree", "StoreID", "Deposit", "Remark",
                "UserName", "UserCouponID", "CarPrice", "DepositActivity", "IsKf"}) {
            o.addProperty(key, f.get(key));
        }
        o.addProperty("TuikuanState", "0");
        Data.fillOrder(o);
        Data.step(o, "订单已提交", s(o, "OrderTime"));
        d.orders.add(o);
        d.message(f.get("Uid"), "下单成功", "您的订单 " + s(o, "OrderNo") + " 已提交，请支付定金");
        JsonObject r = ok("下单成功", new JsonPrimitive(s(o, "OrderNo")));
        r.addProperty("SumNumber", o.get("ID").getAsInt());
        return r;
    }

    /** The user's orders, newest first; OrderType other than "0" keeps the orders in that state. */
    public JsonObject MyCarOrderNew(CarServer.Form f) {
        String type = f.get("OrderType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Data.newestFirst(d.orders, o -> s(o, "Uid").equals(f.get("Uid"))
                && (type.isEmpty() || "0".equals(type) || s(o, "State").equals(type)))) {
            rows.add(d.orderView(o));
        }
        return Data.page(rows, f);
    }

    public JsonObject CarOrderDetail(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        return o == null ? fail("订单不存在") : ok("", d.orderView(o));
    }

    /** Only a cancelled or unpaid order can be deleted. */
    public JsonObject DelOrder(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!s(o, "State").startsWith("-")) {
            return fail("该订单不能删除");
        }
        d.orders.remove(o);
        return ok("删除成功", null);
    }

    public JsonObject ConfirmCarOrder(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"5".equals(s(o, "State"))) {
            return fail("车辆尚未安排，不能确认提车");
        }
        Data.setState(o, "6");
        return ok("确认提车成功", null);
    }

    /** Records a refund request of at most the deposit, where the order allows one (TuikuanState "1"). */
    public JsonObject Tuikuan(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(s(o, "TuikuanState"))) {
            return fail("该订单不能申请退款");
        }
        double money = num(f.get("RefundPrice"));
        if (money <= 0 || money > num(s(o, "Deposit"))) {
            return fail("退款金额有误");
        }
        o.addProperty("RefundPrice", f.get("RefundPrice").trim());
        o.addProperty("RefundReason", f.get("Reason"));
        o.addProperty("TuikuanState", "0");
        Data.setState(o, "8");
        d.message(s(o, "Uid"), "退款申请已提交", "订单 " + s(o, "OrderNo") + " 的退款申请已提交，请等待审核");
        return ok("退款申请已提交", null);
    }

    public JsonObject Ziliao(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        return o == null ? fail("订单不存在") : ok("", o.getAsJsonObject("Ziliao"));
    }

    /** Keeps the five papers (Base64 images) and puts the order under review. */
    public JsonObject SubmitZiliao(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!List.of("1", "2", "33").contains(s(o, "State"))) {
            return fail("当前订单不能上传资料");
        }
        JsonObject papers = new JsonObject();
        for (String key : PAPERS) {
            String path = d.saveImage(f.get(key));
            if (path.isEmpty()) {
                return fail("请上传完整资料");
            }
            papers.addProperty(key, path);
        }
        o.add("Ziliao", papers);
        Data.setState(o, "2");
        return ok("资料已提交，请等待审核", null);
    }

    /** Rates a picked-up order: the review joins the car's reviews and the order is done. */
    public JsonObject Evaluate(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"6".equals(s(o, "State"))) {
            return fail("该订单暂不能评价");
        }
        double sum = 0;
        for (String key : new String[]{"CarStar", "WuliuStar", "ServiceStar"}) {
            double star = num(f.get(key));
            if (star < 1 || star > 5) {
                return fail("请完成评分");
            }
            sum += star;
        }
        JsonObject user = d.user(s(o, "Uid"));
        JsonObject review = new JsonObject();
        int id = Data.newId(d.reviews);
        review.addProperty("ID", id);
        review.addProperty("CarID", s(o, "CarID"));
        review.addProperty("RatingContent", "");
        review.addProperty("Phone", s(user, "UAccount"));
        review.addProperty("UNickName", s(user, "UNickName"));
        review.addProperty("HeadSculpture", s(user, "HeadSculpture"));
        review.addProperty("CarColor", s(o, "CarColor"));
        review.addProperty("CreateTime", Data.now());
        review.addProperty("SynthesizeEvaluate", String.format("%.1f", sum / 3));
        JsonArray pics = new JsonArray();
        for (String image : f.get("Pics").split(",")) {
            String path = image.isEmpty() ? "" : d.saveImage(image);
            if (!path.isEmpty()) {
                JsonObject pic = new JsonObject();
                pic.addProperty("ID", id + "" + pics.size());
                pic.addProperty("EvaluateID", id);
                pic.addProperty("PicUrl", path);
                pics.add(pic);
            }
        }
        review.add("Pic", pics);
        d.reviews.add(review);
        Data.setState(o, "7");
        return ok("评价成功", null);
    }

    /** Keeps the signature (a Base64 image) under the order's contract; the contract is then agreed. */
    public JsonObject SignHetong(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        if (o == null) {
            return fail("订单不存在");
        }
        String path = d.saveImage(f.get("SignImg"));
        if (path.isEmpty()) {
            return fail("请先签名");
        }
        o.addProperty("SignImg", path);
        o.addProperty("IsAgree", "1");
        return ok("签署成功", null);
    }

    /** The order's steps so far, oldest first. */
    public JsonObject WuliuInfo(CarServer.Form f) {
        JsonObject o = d.order(f.get("OrderID"));
        return o == null ? fail("订单不存在") : ok("", o.getAsJsonArray("Steps"));
    }

    // payment

    /**
     * The order a payment is for: its deposit number while the deposit is due ("-2"), or its
     * down-payment number once the balance is set ("3" with CPrice); the price must be the amount due.
     */
    private JsonObject payable(CarServer.Form f, String[] why) {
        JsonObject o = d.orderByNo(f.get("OrderNo"));
        if (o == null) {
            why[0] = "订单不存在";
            return null;
        }
        boolean deposit = f.get("OrderNo").equals(s(o, "OrderNo"));
        boolean due = deposit ? "-2".equals(s(o, "State")) : "3".equals(s(o, "State")) && !s(o, "CPrice").isEmpty();
        if (!due) {
            why[0] = "该订单当前无需支付";
            return null;
        }
        if (num(f.get("Price")) != num(s(o, deposit ? "Deposit" : "CPrice"))) {
            why[0] = "支付金额与订单不符";
            return null;
        }
        return o;
    }

    public JsonObject AlipayOrderStr(CarServer.Form f) {
        d.log("AlipayOrderStr " + f.get("OrderNo") + " " + f.get("Price"));
        String[] why = {null};
        JsonObject o = payable(f, why);
        if (o == null) {
            return fail(why[0]);
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", f.get("OrderNo"));
        biz.addProperty("total_amount", f.get("Price"));
        biz.addProperty("subject", s(d.car(s(o, "CarID")), "CarName"));
        // A real Alipay app-pay order string is signed by the merchant's RSA key and carries
        // sign_type and version fields; this one has a fixed app_id, no sign_type or version, and
        // a sign that is only the MD5 hex of the string before it, so it will not pass Alipay's
        // own checks.
        String order = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&timestamp="
                + URLEncoder.encode(Data.now(), StandardCharsets.UTF_8)
                + "&biz_content=" + URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8);
        return ok("", new JsonPrimitive(order + "&sign=" + md5(order)));
    }

    public JsonObject GetWeixinDingjinStr(CarServer.Form f) {
        return weixin(f, true);
    }

    public JsonObject GetWeixinShoufuStr(CarServer.Form f) {
        return weixin(f, false);
    }

    /** The fields of a WeChat PayReq for the order, signed as WeChat signs them. */
    private JsonObject weixin(CarServer.Form f, boolean deposit) {
        d.log((deposit ? "GetWeixinDingjinStr " : "GetWeixinShoufuStr ") + f.get("OrderNo") + " " + f.get("Price"));
        String[] why = {null};
        JsonObject o = payable(f, why);
        if (o == null || deposit != f.get("OrderNo").equals(s(o, "OrderNo"))) {
            return fail(o == null ? why[0] : "订单号有误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("appid", "YOUR_WECHAT_APP_ID");
        data.addProperty("partnerid", "1900000109");
        // The prepay_id is made here from the clock and the order ID, whereas in WeChat Pay it is
        // issued by WeChat's unified-order call. No such call is made, so WeChat knows of no such
        // payment.
        data.addProperty("prepay_id", "wx" + System.currentTimeMillis() + s(o, "ID"));
        data.addProperty("nonce_str", Long.toHexString(d.random.nextLong()));
        data.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The fields follow WeChat's MD5 signing order and upper-case hex, but the key on the end
        // is a fixed text, not the merchant's WeChat Pay API key, so WeChat would not accept this
        // sign.
        data.addProperty("sign", md5("appid=" + s(data, "appid") + "&noncestr=" + s(data, "nonce_str")
                + "&package=Sign=WXPay&partnerid=" + s(data, "partnerid") + "&prepayid=" + s(data, "prepay_id")
                + "&timestamp=" + s(data, "time_stamp") + "&key=stand-in"));
        return ok("", data);
    }

    /** A new number for an order whose deposit is still due. */
    public JsonObject UpdateDingjinNo(CarServer.Form f) {
        JsonObject o = Data.find(d.orders, "OrderNo", f.get("OrderNo"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"-2".equals(s(o, "State"))) {
            return fail("该订单当前无需支付");
        }
        o.addProperty("OrderNo", "DJ" + System.currentTimeMillis() + s(o, "ID"));
        return ok("", new JsonPrimitive(s(o, "OrderNo")));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
