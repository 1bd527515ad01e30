// Stands in for the company's server: accounts, profiles, messages, feedback and the partners' pages.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Data.fail;
import static stub.server.Data.ok;
import static stub.server.Data.s;

final class Accounts {

    private final Data d;

    Accounts(Data d) {
        this.d = d;
    }

    /** Sends (here: logs) a 6-digit code for the phone. */
    public JsonObject SendMsg(CarServer.Form f) {
        String phone = f.get("Phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        String code = String.format("%06d", d.random.nextInt(1_000_000));
        d.codes.put(phone, code);
        d.log("SendMsg " + phone + " code " + code);
        return ok("验证码已发送", null);
    }

    public JsonObject Register(CarServer.Form f) {
        String phone = f.get("Phone");
        if (userByPhone(phone) != null) {
            return fail("该手机号已注册，请直接登录");
        }
        if (f.get("Pwd").isEmpty()) {
            return fail("请输入密码");
        }
        if (!takeCode(phone, f.get("Code"))) {
            return fail("验证码错误");
        }
        return ok("注册成功", d.userData(newUser(phone, f.get("Pwd"))));
    }

    public JsonObject PwdLogin(CarServer.Form f) {
        JsonObject u = userByPhone(f.get("Phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (s(u, "Pwd").isEmpty() || !s(u, "Pwd").equalsIgnoreCase(f.get("Pwd"))) {
            return fail("密码错误");
        }
        return ok("登录成功", d.userData(u));
    }

    /** Logs in with an SMS code; a new phone gets its account here. */
    public JsonObject PhoneLogin(CarServer.Form f) {
        String phone = f.get("Phone");
        if (!takeCode(phone, f.get("Code"))) {
            return fail("验证码错误");
        }
        JsonObject u = userByPhone(phone);
        return ok("登录成功", d.userData(u != null ? u : newUser(phone, "")));
    }

    public JsonObject FindPwd(CarServer.Form f) {
        JsonObject u = userByPhone(f.get("Phone"));
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (f.get("Pwd").isEmpty()) {
            return fail("请输入新密码");
        }
        if (!takeCode(f.get("Phone"), f.get("Code"))) {
            return fail("验证码错误");
        }
        u.addProperty("Pwd", f.get("Pwd"));
        return ok("密码已重置", null);
    }

    public JsonObject GetUserById(CarServer.Form f) {
        JsonObject u = d.user(f.get("Uid"));
        return u == null ? fail("用户不存在") : ok("", d.userData(u));
    }

    /** Sets each field that is not empty; HeadSculpture comes as a Base64 image. */
    public JsonObject UpdateUser(CarServer.Form f) {
        JsonObject u = d.user(f.get("Uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (!f.get("HeadSculpture").isEmpty()) {
            String head = d.saveImage(f.get("HeadSculpture"));
            if (head.isEmpty()) {
                return fail("头像上传失败");
            }
            u.addProperty("HeadSculpture", head);
        }
        for (String key : new String[]{"UNickName", "USex", "UBirthday", "UEmail", "UWeixin", "UQQ"}) {
            if (!f.get(key).isEmpty()) {
                u.addProperty(key, f.get(key));
            }
        }
        return ok("修改成功", null);
    }

    /** The user's own messages and those for everyone (Uid "0") of the given type, newest first. */
    public JsonObject MyMessage(CarServer.Form f) {
        String uid = f.get("Uid"), type = f.get("Type");
        return Data.page(Data.newestFirst(d.messages, m -> (s(m, "Uid").equals(uid) || "0".equals(s(m, "Uid")))
                && (type.isEmpty() || s(m, "SystemMsgType").equals(type))), f);
    }

    public JsonObject MyFeedback(CarServer.Form f) {
        if (f.get("Content").trim().isEmpty()) {
            return fail("请输入反馈内容");
        }
        JsonObject fb = new JsonObject();
        fb.addProperty("ID", Data.newId(d.feedback));
        fb.addProperty("Uid", f.get("Uid"));
        fb.addProperty("Content", f.get("Content"));
        fb.addProperty("Contact", f.get("Contact"));
        fb.addProperty("CreateTime", Data.now());
        d.feedback.add(fb);
        return ok("感谢您的反馈", null);
    }

    /**
     * A partner's earnings: a tenth of the deposit of each paid order of the users they invited;
     * YiTicheng is what was already paid out to them.
     */
    public JsonObject MyTuiguang(CarServer.Form f) {
        JsonObject u = d.user(f.get("Uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        if (!"是".equals(s(u, "IsHehuoren"))) {
            return fail("您还不是合伙人");
        }
        List<JsonObject> invited = invited(s(u, "ID"));
        List<JsonObject> rows = new ArrayList<>();
        long total = 0;
        for (JsonObject o : Data.newestFirst(d.orders, o -> !s(o, "State").startsWith("-"))) {
            JsonObject buyer = Data.find(invited, "ID", s(o, "Uid"));
            if (buyer != null) {
                long share = Math.round(Data.num(s(o, "Deposit")) / 10);
                total += share;
                JsonObject row = d.orderView(o);
                row.addProperty("Phone", s(buyer, "UAccount"));
                row.addProperty("UNickName", s(buyer, "UNickName"));
                row.addProperty("Ticheng", String.valueOf(share));
                row.addProperty("CreateTime", s(o, "OrderTime"));
                rows.add(row);
            }
        }
        long paid = Math.round(Data.num(s(u, "YiTicheng")));
        JsonObject data = new JsonObject();
        data.addProperty("ZongTicheng", String.valueOf(total));
        data.addProperty("YiTicheng", String.valueOf(paid));
        data.addProperty("WeiTicheng", String.valueOf(total - paid));
        List<JsonObject> users = new ArrayList<>();
        invited.forEach(i -> users.add(invitedRow(i)));
        data.add("TuiguangUsers", Data.array(users));
        data.add("TuiguangOrder", Data.array(rows));
        return ok("", data);
    }

    public JsonObject MyTuiguangUsers(CarServer.Form f) {
        List<JsonObject> rows = new ArrayList<>();
        invited(f.get("Uid")).forEach(i -> rows.add(invitedRow(i)));
        return Data.page(rows, f);
    }

    private List<JsonObject> invited(String uid) {
        return Data.newestFirst(d.users, u -> !uid.isEmpty() && s(u, "Referrer").equals(uid));
    }

    private static JsonObject invitedRow(JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("Uid", u.get("ID").getAsInt());
        for (String key : new String[]{"UAccount", "UNickName", "RegisterTime", "HeadSculpture"}) {
            row.addProperty(key, s(u, key));
        }
        return row;
    }

    private JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : Data.find(d.users, "UAccount", phone);
    }

    /** Whether this is the code last sent to the phone; a right code is used up. */
    private boolean takeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(d.codes.get(phone))) {
            return false;
        }
        d.codes.remove(phone);
        return true;
    }

    private JsonObject newUser(String phone, String pwd) {
        JsonObject u = new JsonObject();
        u.addProperty("ID", Data.newId(d.users));
        u.addProperty("UAccount", phone);
        u.addProperty("Pwd", pwd);
        u.addProperty("UNickName", "用户" + phone.substring(phone.length() - 4));
        for (String key : new String[]{"HeadSculpture", "USex", "UBirthday", "UEmail", "UWeixin", "UQQ", "Referrer"}) {
            u.addProperty(key, "");
        }
        u.addProperty("ULevel", "1");
        u.addProperty("RegisterTime", Data.now());
        u.addProperty("IsHehuoren", "否");
        d.users.add(u);
        d.message(s(u, "ID"), "欢迎加入", "注册成功，欢迎选购您的爱车");
        return u;
    }
}
