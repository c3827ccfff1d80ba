// Stand-in for the app's backend server: the 68 API methods of com.yq008.yidu.constants.API, answered
// from in-memory state seeded from stubs/server/data.json. The shapes follow /work/shared/notes/api.md.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

class Api {
    static class Part {
        final String name, filename, type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final String[] STATUS_TEXT = {"", "待付款", "待消费", "待评价", "已完成", "退款中"};
    private static final long YEAR = 365L * 86400;

    final String base;
    final JsonObject db;
    private final JsonObject config;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> payments = new HashMap<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final Random random = new Random();
    private int serial;
    private Map<String, String> p;

    Api(String base) {
        this.base = base;
        db = load();
        config = db.getAsJsonObject("config");
        shiftTimes(db, System.currentTimeMillis() / 1000);
    }

    private static JsonObject load() {
        try {
            InputStream in = Api.class.getResourceAsStream("/data.json");
            if (in == null) in = new FileInputStream("stubs/server/data.json");
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server: cannot read data.json", e);
        }
    }

    /** A seeded "*time" below zero is an offset from the start time. */
    private static void shiftTimes(JsonElement e, long now) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) shiftTimes(c, now);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (m.getKey().endsWith("time") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsLong() < 0)
                m.setValue(new JsonPrimitive(now + v.getAsLong()));
            else shiftTimes(v, now);
        }
    }

    // ---------------------------------------------------------------- entry points

    JsonObject call(String params, List<Part> files) {
        JsonObject env;
        try {
            env = JsonParser.parseString(params).getAsJsonObject();
        } catch (Exception e) {
            return fail("缺少参数params");
        }
        p = new HashMap<>();
        JsonElement data = env.get("data");
        if (data != null && data.isJsonPrimitive()) {
            try {
                data = JsonParser.parseString(data.getAsString());
            } catch (Exception e) {
                return fail("data格式错误");
            }
        }
        if (data != null && data.isJsonObject())
            for (Map.Entry<String, JsonElement> m : data.getAsJsonObject().entrySet())
                if (!m.getValue().isJsonNull()) p.put(m.getKey(), m.getValue().isJsonPrimitive() ? m.getValue().getAsString() : m.getValue().toString());
        String method = s(env, "method");
        switch (method) {
            case "uploadImg": return uploadImg(files);
            case "SendVerify": return sendVerify();
            case "UserLogin": return userLogin();
            case "GetUserInfo": return getUserInfo();
            case "UserReg": return userReg();
            case "ModifyInfo": return modifyInfo();
            case "GetUserRecord": return getUserRecord();
            case "ModifyPswd": return modifyPswd();
            case "ReplacePhone": return replacePhone();
            case "CheckPswd": return checkPswd();
            case "RetrievePswd": return retrievePswd();
            case "GetUserQuestion": return getUserQuestion();
            case "feedback": return feedback();
            case "GetHospitalAttentionList": return hospitalAttentionList();
            case "GetDoctorAttentionList": return doctorAttentionList();
            case "CancelAttention": return cancel("attentions", "ua_id", "关注不存在", "已取消关注");
            case "GetCollectServeList": return collectServeList();
            case "GetDocorServeList": return collectDoctorList();
            case "CancelCollect": return cancel("collects", "uc_id", "收藏不存在", "已取消收藏");
            case "BankCardList": return bankCardList();
            case "GetHomeInfo": return getHomeInfo();
            case "GetHomeServe": return getHomeServe();
            case "GetServeInfo": return getServeInfo();
            case "GetEvaluateLDetailsList": return evaluations("hs_id");
            case "CollectServe": return add("collects", "hs_id", "services", "您已收藏过该服务", "收藏成功");
            case "CollectDoctor": return add("collects", "d_id", "doctors", "您已收藏过该医生", "收藏成功");
            case "DoctorAttention": return add("attentions", "d_id", "doctors", "您已关注过该医生", "关注成功");
            case "HospitalAttention": return add("attentions", "h_id", "hospitals", "您已关注过该医院", "关注成功");
            case "GetDoctorInfo": return getDoctorInfo();
            case "GetHospitalInfo": return getHospitalInfo();
            case "GetHospitalServe": return getHospitalServe();
            case "GetServeList": return getServeList();
            case "GetHospitalTypeList": return getHospitalTypeList();
            case "SearchDoctor": return searchDoctor();
            case "SearchServe": return searchServe();
            case "GetEvaluateList": return evaluations("d_id");
            case "VicinityHospital": return vicinityHospital();
            case "VicinityDoctor": return vicinityDoctor();
            case "GetHotSearch": return ok("", db.getAsJsonArray("hot"));
            case "QuestionDetails": return questionDetails();
            case "GetNewQuestion": return getNewQuestion();
            case "ReleaseQuestion": return releaseQuestion();
            case "GetBankCardInfo": return getBankCardInfo();
            case "AddBankCard": return addBankCard();
            case "withdrawal": return withdrawal();
            case "GetWithdrawalList": return withdrawalList();
            case "DelBankCard": return delBankCard();
            case "getSystemMsg": return systemMsg();
            case "QuestionPraise": return questionPraise();
            case "JoinShoppingCar": return joinShoppingCar();
            case "AZGetShoppingCarList": return shoppingCarList();
            case "PayShoppingCart": return payShoppingCart();
            case "SetShoppingNum": return setShoppingNum();
            case "delShopping": return delShopping();
            case "CreateServeOrder": return createServeOrder();
            case "CreateDoctorOrder": return createDoctorOrder();
            case "GetHospitalOrderList": return orderList("horders");
            case "GetHospitalOrderInfo": return orderInfo("horders", "ho_id");
            case "CancelHospitalOrder": return cancelOrder("horders", "ho_id");
            case "HospitalRefund": return refund("horders", "ho_id");
            case "HospitalOrderEvaluate": return evaluate("horders", "ho_id");
            case "DoctorOrderEvaluate": return evaluate("dorders", "do_id");
            case "GetDoctorOrderList": return orderList("dorders");
            case "CancelDoctorOrder": return cancelOrder("dorders", "do_id");
            case "GetDoctorOrderInfo": return orderInfo("dorders", "do_id");
            case "DoctorRefund": return refund("dorders", "do_id");
            case "UserRecharge": return userRecharge();
            case "PayVip": return payVip();
            default: return fail("未知的方法: " + method);
        }
    }

    synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    Part upload(String name) {
        return uploads.get(name);
    }

    String page(String id) {
        JsonObject pg = id == null ? null : db.getAsJsonObject("pages").getAsJsonObject(id);
        if (pg == null) return null;
        return "<html><head><meta charset=\"utf-8\"><title>" + s(pg, "title") + "</title></head><body><h3>"
                + s(pg, "title") + "</h3><p>" + s(pg, "body") + "</p></body></html>";
    }

    /** Marks the order, recharge or VIP behind this trade number paid. */
    boolean notifyPaid(String ordernum) {
        JsonObject pay = payments.get(ordernum);
        if (pay == null) return false;
        if (pay.get("paid").getAsBoolean()) return true;
        pay.addProperty("paid", true);
        String kind = s(pay, "kind");
        long now = now();
        if (kind.equals("recharge") || kind.equals("vip")) {
            JsonObject u = byId("users", s(pay, "user_id"));
            if (kind.equals("recharge")) {
                u.addProperty("money", d(u, "money") + d(pay, "money"));
                record(u, "账户充值", d(pay, "money"), "4");
            } else {
                long vt = n(u, "vip_time");
                u.addProperty("vip_time", vt + YEAR > now ? vt + YEAR : now);
            }
        } else {
            for (JsonElement id : pay.getAsJsonArray("ids")) {
                JsonObject o = byId(kind, id.getAsString());
                if (o == null || !s(o, "status").equals("1")) continue;
                o.addProperty("status", "2");
                o.addProperty("consumer", String.format(Locale.US, "%08d", random.nextInt(100000000)));
                o.addProperty("pay_time", now);
            }
        }
        System.out.println("[stub-server] payment " + ordernum + " (" + kind + ") paid");
        return true;
    }

    // ---------------------------------------------------------------- account

    private JsonObject uploadImg(List<Part> files) {
        if (files.isEmpty()) return fail("请选择图片");
        List<Part> sorted = new ArrayList<>(files);
        sorted.sort(Comparator.comparingInt(f -> f.name.equals("pic") ? -1 : toInt(f.name.replace("pic", ""), 0)));
        JsonArray urls = new JsonArray();
        for (Part f : sorted) {
            String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : ".jpg";
            String name = "u" + (uploads.size() + 1) + ext.toLowerCase();
            String type = f.type.startsWith("image/") ? f.type : ext.equalsIgnoreCase(".png") ? "image/png" : "image/jpeg";
            uploads.put(name, new Part(f.name, name, type, f.bytes));
            urls.add(base + "/Uploads/" + name);
        }
        return ok("上传成功", urls);
    }

    private JsonObject sendVerify() {
        String phone = p("phone");
        if (phone.isEmpty()) return fail("请输入手机号");
        boolean known = userByPhone(phone) != null;
        if (p("type").equals("2") && !known) return fail("该手机号未注册");
        if (!p("type").equals("2") && known) return fail("该手机号已注册");
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        synchronized (this) {
            codes.put(phone, code);
        }
        System.out.println("[stub-server] SMS to " + phone + ": verification code " + code);
        return ok("验证码已发送", null);
    }

    private boolean codeOk(String phone) {
        boolean ok = !p("verify").isEmpty() && p("verify").equals(codes.get(phone));
        if (ok) codes.remove(phone);
        return ok;
    }

    private JsonObject userLogin() {
        String type = p("type");
        if ((type.equals("1") || type.equals("2")) && !p("uniqid").isEmpty()) {
            JsonObject u = find("users", type.equals("1") ? "wx" : "qq", p("uniqid"));
            if (u == null) return reply(2, "该账号尚未绑定手机号，请先注册", null);
            return loggedIn(u);
        }
        JsonObject u = userByPhone(p("phone"));
        if (u == null) return fail("该手机号未注册");
        if (!s(u, "pswd").equalsIgnoreCase(p("pswd"))) return fail("密码错误");
        return loggedIn(u);
    }

    /** The server counts each user's logins. */
    private JsonObject loggedIn(JsonObject u) {
        u.addProperty("logins", n(u, "logins") + 1);
        return ok("登录成功", userJson(u));
    }

    private JsonObject getUserInfo() {
        JsonObject u = user();
        return u == null ? fail("用户不存在") : ok("", userJson(u));
    }

    private JsonObject userReg() {
        String phone = p("phone");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (userByPhone(phone) != null) return fail("该手机号已注册");
        if (p("pswd").isEmpty()) return fail("请输入密码");
        if (!codeOk(phone)) return fail("验证码错误");
        JsonObject u = insert("users", o("phone", phone, "pswd", p("pswd").toLowerCase(),
                "name", p("name").isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : p("name"),
                "head", p("head"), "sex", "1", "birthday", 0, "money", 0, "vip_time", 0, "wx", "", "qq", ""));
        if (!p("uniqid").isEmpty() && (p("type").equals("1") || p("type").equals("2")))
            u.addProperty(p("type").equals("1") ? "wx" : "qq", p("uniqid"));
        return ok("注册成功", null);
    }

    private JsonObject modifyInfo() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        for (String k : new String[]{"head", "name", "sex"}) if (p.containsKey(k)) u.addProperty(k, p(k));
        if (p.containsKey("birthday")) u.addProperty("birthday", toLong(p("birthday"), 0));
        return ok("修改成功", null);
    }

    private JsonObject modifyPswd() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!s(u, "pswd").equalsIgnoreCase(p("oldPswd"))) return fail("原密码错误");
        if (p("newPswd").isEmpty()) return fail("请输入新密码");
        u.addProperty("pswd", p("newPswd").toLowerCase());
        return ok("修改成功", null);
    }

    private JsonObject checkPswd() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        return s(u, "pswd").equalsIgnoreCase(p("pswd")) ? ok("验证成功", null) : fail("密码错误");
    }

    private JsonObject replacePhone() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (p("phone").isEmpty()) return fail("请输入手机号");
        if (userByPhone(p("phone")) != null) return fail("该手机号已注册");
        if (!codeOk(p("phone"))) return fail("验证码错误");
        u.addProperty("phone", p("phone"));
        return ok("绑定成功", null);
    }

    private JsonObject retrievePswd() {
        JsonObject u = userByPhone(p("phone"));
        if (u == null) return fail("该手机号未注册");
        if (!codeOk(p("phone"))) return fail("验证码错误");
        if (p("pswd").isEmpty()) return fail("请输入密码");
        u.addProperty("pswd", p("pswd").toLowerCase());
        return ok("密码已重置", null);
    }

    private JsonObject feedback() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (p("content").trim().isEmpty()) return fail("意见不能为空");
        if (!db.has("feedback")) db.add("feedback", new JsonArray());
        insert("feedback", o("user_id", id(u), "content", p("content"), "add_time", now()));
        return ok("感谢您的反馈", null);
    }

    private JsonObject userJson(JsonObject u) {
        return o("id", id(u), "phone", s(u, "phone"), "name", s(u, "name"), "head", img(s(u, "head")),
                "headPic", img(s(u, "head")), "sex", s(u, "sex"), "birthday", s(u, "birthday"),
                "money", money(d(u, "money")), "vip", vip(u) ? "1" : "0", "vip_time", s(u, "vip_time"),
                "serve", s(config, "serve"), "ry_token", "rytoken-User" + id(u), "push", "User" + id(u));
    }

    private boolean vip(JsonObject u) {
        long vt = n(u, "vip_time");
        return vt > 0 && vt + YEAR > now();
    }

    // ---------------------------------------------------------------- wallet

    private JsonObject getUserRecord() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        List<JsonObject> rows = newest(where("records", "user_id", id(u)), "add_time");
        JsonArray out = new JsonArray();
        for (JsonObject r : page(rows))
            out.add(o("ur_id", id(r), "ur_name", s(r, "name"), "ur_time", s(r, "add_time"), "ur_money", money(d(r, "money")),
                    "ur_type", s(r, "type"), "user_id", id(u)));
        return ok("", out);
    }

    private void record(JsonObject u, String name, double money, String type) {
        insert("records", o("user_id", n(u, "id"), "name", name, "money", money, "type", type, "add_time", now()));
    }

    private JsonObject bankCardList() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject c : where("bankcards", "user_id", id(u)))
            out.add(o("ub_id", id(c), "ub_bank", s(c, "bank"), "ub_truename", s(c, "truename"), "ub_number", s(c, "number"),
                    "ub_icon", img(s(c, "icon"))));
        return ok("", out);
    }

    private JsonObject bin(String number) {
        if (!number.matches("\\d{15,19}")) return null;
        for (JsonObject b : rows("bins")) if (number.startsWith(s(b, "prefix"))) return b;
        return null;
    }

    private JsonObject getBankCardInfo() {
        JsonObject b = bin(p("cardNumber"));
        if (b == null) return fail("您输入银行卡号有误");
        return ok("", o("cardType", s(b, "cardType"), "bank", s(b, "bank"), "icon", img(s(b, "icon")), "cardNumber", p("cardNumber")));
    }

    private JsonObject addBankCard() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (bin(p("ub_number")) == null) return fail("银行卡号有误");
        if (p("ub_truename").isEmpty()) return fail("姓名不能为空");
        for (JsonObject c : where("bankcards", "user_id", id(u)))
            if (s(c, "number").equals(p("ub_number"))) return fail("该银行卡已绑定");
        JsonObject b = bin(p("ub_number"));
        insert("bankcards", o("user_id", n(u, "id"), "number", p("ub_number"), "bank", s(b, "bank"), "truename", p("ub_truename"),
                "icon", p("ub_icon").isEmpty() ? s(b, "icon") : p("ub_icon"), "branch", p("ub_branch"), "cardtype", s(b, "cardType")));
        return ok("添加成功", null);
    }

    private JsonObject delBankCard() {
        int removed = 0;
        for (String id : ids(p("ub_id"))) if (remove("bankcards", id)) removed++;
        return removed == 0 ? fail("请选择银行卡") : ok("删除成功", null);
    }

    private JsonObject withdrawal() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        JsonObject card = byId("bankcards", p("ub_id"));
        if (card == null || n(card, "user_id") != n(u, "id")) return fail("请选择银行卡");
        double amount = toDouble(p("money"), 0);
        if (amount <= 0) return fail("提现金额有误");
        if (amount > d(u, "money") + 1e-9) return fail("余额不足");
        u.addProperty("money", round(d(u, "money") - amount));
        insert("withdrawals", o("user_id", n(u, "id"), "ub_id", n(card, "id"), "money", amount, "status", "1", "msg", "", "add_time", now()));
        record(u, "余额提现", amount, "3");
        return ok("提现申请已提交", o("money", money(d(u, "money"))));
    }

    private JsonObject withdrawalList() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject w : page(newest(where("withdrawals", "user_id", id(u)), "add_time")))
            out.add(o("uw_id", id(w), "d_id", "", "uw_money", money(d(w, "money")), "uw_add_time", s(w, "add_time"),
                    "uw_msg", s(w, "msg"), "uw_status", s(w, "status")));
        return ok("", out);
    }

    private JsonObject systemMsg() {
        JsonObject u = user();
        String uid = u == null ? "0" : id(u);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : rows("sysmsgs")) if (s(m, "user_id").equals("0") || s(m, "user_id").equals(uid)) rows.add(m);
        JsonArray out = new JsonArray();
        for (JsonObject m : page(newest(rows, "add_time")))
            out.add(o("sm_id", id(m), "sm_icon", img(s(m, "icon")), "sm_title", s(m, "title"), "sm_content", s(m, "content"),
                    "sm_time", s(m, "add_time")));
        return ok("", out);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject getHomeInfo() {
        JsonArray slides = new JsonArray();
        for (JsonObject sl : rows("slides"))
            slides.add(o("id", id(sl), "name", s(sl, "name"), "img", img(s(sl, "img")), "url", base + s(sl, "url")));
        List<String> notices = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("notices")) notices.add(e.getAsString());
        return ok("", o("question", s(config, "question"), "question_vip", s(config, "question_vip"),
                "msg", String.join("    ", notices), "slide", slides));
    }

    private JsonObject getHomeServe() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sv : rows("services"))
            if (cityMatch(s(hospital(sv), "city"), p("city")) && (!p("type").equals("2") || n(sv, "recommend") == 1)) list.add(sv);
        if (!p("type").equals("2")) list.sort(Comparator.comparingLong(sv -> -sales(sv)));
        return ok("", serviceRows(page(list)));
    }

    private JsonObject getServeList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("categories")) out.add(category(c, null));
        return ok("", out);
    }

    private JsonObject category(JsonObject c, List<String> only) {
        JsonArray sons = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("son")) {
            JsonObject s = e.getAsJsonObject();
            if (only == null || only.contains(id(s))) sons.add(o("id", id(s), "name", s(s, "name")));
        }
        return o("id", id(c), "name", s(c, "name"), "son", sons);
    }

    private JsonObject getHospitalTypeList() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : rows("hospitals")) {
            if (!cityMatch(s(h, "city"), p("city")) || !s(h, "area").startsWith(p("area"))) continue;
            boolean has = p("type").isEmpty();
            for (JsonObject sv : where("services", "h_id", id(h))) has |= s(sv, "s_id").equals(p("type"));
            if (has) list.add(h);
        }
        if (p("order").equals("1")) list.sort(Comparator.comparingDouble(h -> -hospitalScore(h)));
        if (p("order").equals("2")) list.sort(Comparator.comparingDouble(this::hospitalScore));
        JsonArray out = new JsonArray();
        for (JsonObject h : page(list)) out.add(hospitalRow(h));
        return ok("", out);
    }

    private JsonObject searchDoctor() {
        List<JsonObject> list = new ArrayList<>();
        String key = p("key");
        for (JsonObject dr : rows("doctors")) {
            JsonObject h = byId("hospitals", s(dr, "h_id"));
            if (!cityMatch(s(h, "city"), p("city")) || !(p("type").isEmpty() || s(dr, "s_id").equals(p("type")))) continue;
            String text = s(dr, "truename") + s(dr, "title") + s(dr, "adept") + s(h, "name") + departmentNames(dr);
            if (key.isEmpty() || text.contains(key)) list.add(dr);
        }
        String order = p("order");
        if (order.equals("1")) list.sort(Comparator.comparingLong(dr -> -doctorSales(dr)));
        if (order.equals("2")) list.sort(Comparator.comparingLong(this::doctorSales));
        if (order.equals("3")) list.sort(Comparator.comparingDouble(dr -> -firstPrice(dr)));
        if (order.equals("4")) list.sort(Comparator.comparingDouble(this::firstPrice));
        return ok("", doctorRows(page(list)));
    }

    private JsonObject searchServe() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sv : rows("services"))
            if ((s(sv, "title") + categoryName(sv) + s(hospital(sv), "name")).contains(p("key"))) list.add(sv);
        JsonArray out = new JsonArray();
        for (JsonObject sv : page(list)) out.add(serviceCollectRow(sv, null));
        return ok("", out);
    }

    private JsonObject vicinityHospital() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : rows("hospitals")) if (cityMatch(s(h, "city"), p("city"))) list.add(h);
        double[] at = coordinate(p("coordinate"));
        if (at != null) list.sort(Comparator.comparingDouble(h -> distance(at, coordinate(s(h, "coordinate")))));
        JsonArray out = new JsonArray();
        for (JsonObject h : page(list)) {
            JsonObject row = hospitalRow(h);
            row.addProperty("m", at == null ? "" : String.valueOf(Math.round(distance(at, coordinate(s(h, "coordinate"))))));
            out.add(row);
        }
        return ok("", out);
    }

    private JsonObject vicinityDoctor() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject dr : rows("doctors")) if (cityMatch(s(byId("hospitals", s(dr, "h_id")), "city"), p("city"))) list.add(dr);
        double[] at = coordinate(p("coordinate"));
        if (at != null)
            list.sort(Comparator.comparingDouble(dr -> distance(at, coordinate(s(byId("hospitals", s(dr, "h_id")), "coordinate")))));
        return ok("", doctorRows(page(list)));
    }

    private JsonObject getHospitalInfo() {
        JsonObject h = byId("hospitals", p("h_id"));
        if (h == null) return fail("医院不存在");
        List<String> used = new ArrayList<>();
        for (JsonObject sv : where("services", "h_id", id(h))) used.add(s(sv, "s_id"));
        JsonArray serve = new JsonArray();
        for (JsonObject c : rows("categories")) {
            JsonObject cat = category(c, used);
            if (cat.getAsJsonArray("son").size() > 0) serve.add(cat);
        }
        List<String> env = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("environment")) env.add(img(e.getAsString()));
        JsonObject row = hospitalRow(h);
        row.add("h_score", row.remove("do_score"));
        return ok("", merge(row, o("attention", where("attentions", "h_id", id(h)).size(),
                "isAttention", mine("attentions", "h_id", id(h)) != null ? "1" : "0", "h_service", s(h, "phone"),
                "h_environment", String.join(",", env), "h_ry_token", "rytoken-Hospital" + id(h), "h_reg_time", s(h, "reg_time"),
                "serve", serve)));
    }

    private JsonObject getHospitalServe() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sv : where("services", "h_id", p("h_id")))
            if ((p("type").isEmpty() || s(sv, "s_id").equals(p("type"))) && (!p("status").equals("1") || n(sv, "recommend") == 1)
                    && s(sv, "title").contains(p("key"))) list.add(sv);
        String order = p("order");
        if (order.equals("1")) list.sort(Comparator.comparingLong(sv -> -sales(sv)));
        if (order.equals("2")) list.sort(Comparator.comparingLong(this::sales));
        if (order.equals("3")) list.sort(Comparator.comparingDouble(sv -> -d(sv, "money")));
        if (order.equals("4")) list.sort(Comparator.comparingDouble(sv -> d(sv, "money")));
        return ok("", serviceRows(page(list)));
    }

    private JsonObject getServeInfo() {
        JsonObject sv = byId("services", p("hs_id"));
        if (sv == null) return fail("服务不存在");
        JsonObject h = hospital(sv);
        JsonObject u = user();
        boolean bought = false;
        if (u != null) for (JsonObject o : where("horders", "user_id", id(u)))
            bought |= s(o, "hs_id").equals(id(sv)) && !s(o, "status").equals("1");
        JsonArray combo = new JsonArray();
        for (JsonElement c : sv.getAsJsonArray("combo"))
            combo.add(o("money", money(d(c.getAsJsonObject(), "money")), "time", s(c.getAsJsonObject(), "time")));
        return ok("", o("attention", where("attentions", "h_id", id(h)).size(), "collect", mine("collects", "hs_id", id(sv)) != null ? "1" : "0",
                "buy", bought ? "1" : "0", "do_score", score(avg(where("evaluations", "hs_id", id(sv)))), "h_logo", img(s(h, "logo")),
                "h_name", s(h, "name"), "h_service", s(h, "phone"), "hs_id", id(sv), "hs_title", s(sv, "title"),
                "hs_money", money(d(sv, "money")), "hs_img", imgs(sv, "imgs"), "hs_serve_img", imgs(sv, "serve_imgs"),
                "hs_serve_content", s(sv, "content"), "s_name", categoryName(sv), "hs_type", s(sv, "type"), "hs_time", s(sv, "period"),
                "hs_outlets", n(sv, "outlets"), "hs_status", s(sv, "recommend"), "h_id", id(h), "hs_vip", money(d(sv, "vip")),
                "h_address", s(h, "address"), "h_province", s(h, "province"), "h_area", s(h, "area"), "h_city", s(h, "city"),
                "hs_sales", sales(sv), "s_id", s(sv, "s_id"), "hs_combo", combo));
    }

    private JsonObject getDoctorInfo() {
        JsonObject dr = byId("doctors", p("d_id"));
        if (dr == null) return fail("医生不存在");
        JsonObject h = byId("hospitals", s(dr, "h_id"));
        JsonObject u = user();
        boolean bought = false;
        if (u != null) for (JsonObject o : where("dorders", "user_id", id(u)))
            bought |= s(o, "d_id").equals(id(dr)) && !s(o, "status").equals("1");
        JsonArray evaluate = new JsonArray();
        for (JsonObject e : newest(where("evaluations", "d_id", id(dr)), "review_time")) evaluate.add(evaluationRow(e));
        JsonObject row = doctorRow(dr);
        for (String k : new String[]{"uc_id", "user_id", "ua_time", "do_score"}) row.remove(k);
        return ok("", merge(row, o("attention", mine("attentions", "d_id", id(dr)) != null ? "1" : "0",
                "collect", mine("collects", "d_id", id(dr)) != null ? "1" : "0", "buy", bought ? "1" : "0", "d_name", "",
                "d_phone", s(dr, "phone"), "d_province", s(h, "province"), "d_area", s(h, "area"), "d_city", s(h, "city"),
                "d_address", s(h, "address"), "ds_content", s(dr, "content"), "evaluate", evaluate)));
    }

    private JsonObject evaluations(String key) {
        List<JsonObject> all = newest(where("evaluations", key, p(key)), "review_time");
        int[] num = new int[4];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : all) {
            int kind = n(e, "score") >= 4 ? 1 : n(e, "score") == 3 ? 2 : 3;
            num[kind]++;
            if (p("type").equals("" + kind) || !Arrays.asList("1", "2", "3").contains(p("type"))) list.add(e);
        }
        JsonArray content = new JsonArray();
        for (JsonObject e : page(list)) content.add(evaluationRow(e));
        return ok("", o("num", o("all", all.size(), "good", num[1], "center", num[2], "poor", num[3]), "content", content));
    }

    private JsonObject evaluationRow(JsonObject e) {
        JsonObject u = byId("users", s(e, "user_id"));
        return o("do_evaluation", s(e, "content"), "do_review_time", s(e, "review_time"), "do_score", s(e, "score"),
                "name", s(u, "name"), "head", img(s(u, "head")));
    }

    // ---------------------------------------------------------------- collections and attentions

    private JsonObject add(String table, String key, String target, String dup, String done) {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (byId(target, p(key)) == null) return fail("对象不存在");
        if (mine(table, key, p(key)) != null) return fail(dup);
        insert(table, o("user_id", n(u, "id"), key, toLong(p(key), 0), "add_time", now()));
        return ok(done, null);
    }

    private JsonObject cancel(String table, String key, String missing, String done) {
        return remove(table, p(key)) ? ok(done, null) : fail(missing);
    }

    private JsonObject mine(String table, String key, String value) {
        JsonObject u = user();
        if (u == null) return null;
        for (JsonObject r : where(table, "user_id", id(u))) if (s(r, key).equals(value)) return r;
        return null;
    }

    private List<JsonObject> myRows(String table, String key) {
        JsonObject u = user();
        List<JsonObject> out = new ArrayList<>();
        if (u != null) for (JsonObject r : newest(where(table, "user_id", id(u)), "add_time")) if (r.has(key)) out.add(r);
        return page(out);
    }

    private JsonObject hospitalAttentionList() {
        if (user() == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        long today = startOfToday();
        for (JsonObject a : myRows("attentions", "h_id")) {
            JsonObject h = byId("hospitals", s(a, "h_id"));
            int fresh = 0;
            for (JsonObject sv : where("services", "h_id", id(h))) if (n(sv, "created_time") >= today) fresh++;
            out.add(o("ua_id", id(a), "h_id", id(h), "h_name", s(h, "name"), "do_score", score(hospitalScore(h)), "h_logo", img(s(h, "logo")),
                    "user_id", s(a, "user_id"), "newToDay", fresh, "ua_time", s(a, "add_time")));
        }
        return ok("", out);
    }

    private JsonObject doctorAttentionList() {
        if (user() == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject a : myRows("attentions", "d_id")) {
            JsonObject row = doctorRow(byId("doctors", s(a, "d_id")));
            row.remove("uc_id");
            out.add(merge(row, o("ua_id", id(a), "user_id", s(a, "user_id"), "ua_time", s(a, "add_time"))));
        }
        return ok("", out);
    }

    private JsonObject collectServeList() {
        if (user() == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject c : myRows("collects", "hs_id")) out.add(serviceCollectRow(byId("services", s(c, "hs_id")), c));
        return ok("", out);
    }

    private JsonObject collectDoctorList() {
        if (user() == null) return fail("请先登录");
        JsonArray out = new JsonArray();
        for (JsonObject c : myRows("collects", "d_id"))
            out.add(merge(doctorRow(byId("doctors", s(c, "d_id"))), o("uc_id", id(c), "user_id", s(c, "user_id"), "ua_time", s(c, "add_time"))));
        return ok("", out);
    }

    // ---------------------------------------------------------------- quick questions

    private JsonObject getNewQuestion() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : newest(rows("questions"), "add_time"))
            if (!p("type").equals("1") || answers(q).size() > 0) list.add(q);
        JsonArray out = new JsonArray();
        for (JsonObject q : page(list)) {
            JsonObject asker = byId("users", s(q, "user_id"));
            JsonObject first = answers(q).size() > 0 ? answers(q).get(0).getAsJsonObject() : null;
            JsonObject dr = first == null ? null : byId("doctors", s(first, "d_id"));
            out.add(o("q_id", id(q), "name", s(dr, "title"), "d_truename", s(dr, "truename"), "username", s(asker, "name"),
                    "q_content", s(q, "content"), "q_money", money(d(q, "money")), "q_residue", "", "status", first == null ? "2" : "1",
                    "time", ago(n(q, "add_time")), "head", img(s(asker, "head")), "rob", first == null ? "" : date(n(first, "answer_time"))));
        }
        return ok("", out);
    }

    private JsonObject getUserQuestion() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : newest(where("questions", "user_id", id(u)), "add_time")) {
            boolean answered = answers(q).size() > 0;
            if (p("type").equals("1") ? answered : !p("type").equals("2") || !answered) list.add(q);
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : page(list)) {
            JsonObject first = answers(q).size() > 0 ? answers(q).get(0).getAsJsonObject() : null;
            JsonObject dr = first == null ? null : byId("doctors", s(first, "d_id"));
            out.add(o("q_id", id(q), "q_content", s(q, "content"), "d_truename", s(dr, "truename"), "name", s(dr, "title"),
                    "status", first == null ? "2" : "1", "time", date(n(q, "add_time")), "rob", first == null ? "" : date(n(first, "answer_time"))));
        }
        return ok("", out);
    }

    private JsonObject questionDetails() {
        JsonObject q = byId("questions", p("q_id"));
        if (q == null) return fail("问题不存在");
        JsonObject asker = byId("users", s(q, "user_id"));
        JsonArray answer = new JsonArray();
        boolean first = true;
        for (JsonElement e : answers(q)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject dr = byId("doctors", s(a, "d_id"));
            JsonArray praise = a.getAsJsonArray("praise");
            answer.add(o("qr_id", id(a), "d_truename", s(dr, "truename"), "dp_name", s(dr, "title"), "dr_content", s(a, "content"),
                    "dr_time", s(a, "answer_time"), "dr_money", first ? money(d(q, "money")) : "0.00",
                    "dr_zan", praise.contains(new JsonPrimitive(toLong(p("id"), -1))) ? "1" : "2", "dr_praise", praise.size(),
                    "d_id", id(dr), "StringTime", date(n(a, "answer_time"))));
            first = false;
        }
        List<String> pics = new ArrayList<>();
        for (JsonElement e : q.getAsJsonArray("imgs")) pics.add(img(e.getAsString()));
        return ok("", o("q_id", id(q), "name", s(asker, "name"), "head", img(s(asker, "head")), "q_img", String.join(",", pics),
                "q_money", money(d(q, "money")), "q_content", s(q, "content"), "time", date(n(q, "add_time")), "user_id", id(asker),
                "q_residue", "", "answer", answer));
    }

    private JsonObject releaseQuestion() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (p("content").trim().isEmpty()) return fail("内容不能为空");
        JsonArray pics = new JsonArray();
        for (String s : ids(p("img"))) pics.add(s);
        insert("questions", o("user_id", n(u, "id"), "content", p("content"), "imgs", pics,
                "money", toDouble(s(config, vip(u) ? "question_vip" : "question"), 0), "open", p("status"), "add_time", now(), "answers", new JsonArray()));
        return ok("发布成功", null);
    }

    private JsonObject questionPraise() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        for (JsonObject q : rows("questions"))
            for (JsonElement e : answers(q)) {
                JsonObject a = e.getAsJsonObject();
                if (!id(a).equals(p("qr_id"))) continue;
                JsonPrimitive me = new JsonPrimitive(n(u, "id"));
                if (a.getAsJsonArray("praise").contains(me)) return fail("您已经点过赞了");
                a.getAsJsonArray("praise").add(me);
                return ok("点赞成功", null);
            }
        return fail("回答不存在");
    }

    private JsonArray answers(JsonObject q) {
        return q.getAsJsonArray("answers");
    }

    // ---------------------------------------------------------------- cart, orders, payment

    /** The period ("1", or a combo's time) that this price buys, or null when the price is not offered. */
    private String period(JsonObject sv, String price) {
        double m = toDouble(price, -1);
        if (s(sv, "type").equals("1")) return Math.abs(m - d(sv, "money")) < 0.005 ? "1" : null;
        for (JsonElement c : sv.getAsJsonArray("combo"))
            if (Math.abs(m - d(c.getAsJsonObject(), "money")) < 0.005) return s(c.getAsJsonObject(), "time");
        return null;
    }

    private JsonObject joinShoppingCar() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        JsonObject sv = byId("services", p("hs_id"));
        if (sv == null) return fail("服务不存在");
        String period = period(sv, p("money"));
        if (period == null) return fail("价格有误");
        long num = Math.max(1, toLong(p("num"), 1));
        for (JsonObject c : where("cart", "user_id", id(u)))
            if (s(c, "hs_id").equals(id(sv)) && s(c, "period").equals(period)) {
                c.addProperty("number", n(c, "number") + num);
                return ok("已加入购物车", null);
            }
        insert("cart", o("user_id", n(u, "id"), "hs_id", n(sv, "id"), "money", toDouble(p("money"), 0), "number", num, "period", period));
        return ok("已加入购物车", null);
    }

    private JsonObject shoppingCarList() {
        JsonObject u = user();
        Map<String, JsonObject> byHospital = new LinkedHashMap<>();
        if (u != null) for (JsonObject c : where("cart", "user_id", id(u))) {
            JsonObject sv = byId("services", s(c, "hs_id"));
            JsonObject h = hospital(sv);
            JsonObject group = byHospital.get(id(h));
            if (group == null)
                byHospital.put(id(h), group = o("h_id", id(h), "h_logo", img(s(h, "logo")), "h_name", s(h, "name"), "h_serve", new JsonArray()));
            group.getAsJsonArray("h_serve").add(o("us_id", id(c), "user_id", id(u), "hs_id", id(sv), "us_money", money(d(c, "money")),
                    "us_number", n(c, "number"), "us_time", s(c, "period"), "hs_img", imgs(sv, "imgs"), "hs_title", s(sv, "title"),
                    "s_name", categoryName(sv)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : byHospital.values()) out.add(g);
        return ok("", out);
    }

    private JsonObject setShoppingNum() {
        List<String> ids = ids(p("us_id")), nums = ids(p("num"));
        if (ids.isEmpty() || ids.size() != nums.size()) return fail("参数有误");
        for (int i = 0; i < ids.size(); i++) {
            JsonObject c = byId("cart", ids.get(i));
            if (c == null) return fail("购物车中没有该服务");
            c.addProperty("number", Math.max(1, toLong(nums.get(i), 1)));
        }
        return ok("", null);
    }

    private JsonObject delShopping() {
        int removed = 0;
        for (String id : ids(p("us_id"))) if (remove("cart", id)) removed++;
        return removed == 0 ? fail("请选择要删除的服务") : ok("删除成功", null);
    }

    private JsonObject newHospitalOrder(JsonObject u, JsonObject sv, double unit, long number, String period) {
        return insert("horders", o("user_id", n(u, "id"), "hs_id", n(sv, "id"), "order", ordernum("HO"), "title", s(sv, "title"),
                "category", categoryName(sv), "unit", unit, "number", number, "period", period, "status", "1", "gray", "0",
                "consumer", "", "score", "", "msg", "", "contact", p("user").isEmpty() ? s(u, "name") : p("user"),
                "phone", p("phone").isEmpty() ? s(u, "phone") : p("phone"), "create_time", now(), "pay_time", 0));
    }

    private JsonObject payShoppingCart() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!payType()) return fail("请选择支付方式");
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids(p("us_id"))) {
            JsonObject c = byId("cart", id);
            if (c != null && n(c, "user_id") == n(u, "id")) items.add(c);
        }
        if (items.isEmpty()) return fail("请选择要购买的服务");
        JsonArray ids = new JsonArray();
        double total = 0;
        List<String> titles = new ArrayList<>();
        for (JsonObject c : items) {
            JsonObject sv = byId("services", s(c, "hs_id"));
            JsonObject o = newHospitalOrder(u, sv, d(c, "money"), n(c, "number"), s(c, "period"));
            ids.add(n(o, "id"));
            total += d(c, "money") * n(c, "number");
            titles.add(s(sv, "title"));
            remove("cart", id(c));
        }
        return pay(ordernum("PC"), "horders", ids, u, total, "冠医服务订单", String.join(",", titles));
    }

    private JsonObject createServeOrder() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!payType()) return fail("请选择支付方式");
        JsonObject o;
        if (p.containsKey("ho_id")) {
            o = byId("horders", p("ho_id"));
            if (o == null || n(o, "user_id") != n(u, "id")) return fail("订单不存在");
            if (!s(o, "status").equals("1")) return fail("订单已支付或已关闭");
        } else {
            JsonObject sv = byId("services", p("hs_id"));
            if (sv == null) return fail("服务不存在");
            String period = period(sv, p("money"));
            if (period == null) return fail("价格有误");
            o = newHospitalOrder(u, sv, toDouble(p("money"), 0), Math.max(1, toLong(p("num"), 1)), period);
        }
        JsonArray ids = new JsonArray();
        ids.add(n(o, "id"));
        return pay(s(o, "order"), "horders", ids, u, d(o, "unit") * n(o, "number"), s(o, "title"), s(o, "category"));
    }

    private JsonObject createDoctorOrder() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!payType()) return fail("请选择支付方式");
        JsonObject o;
        if (p.containsKey("do_id")) {
            o = byId("dorders", p("do_id"));
            if (o == null || n(o, "user_id") != n(u, "id")) return fail("订单不存在");
            if (!s(o, "status").equals("1")) return fail("订单已支付或已关闭");
        } else {
            JsonObject dr = byId("doctors", p("d_id"));
            if (dr == null) return fail("医生不存在");
            JsonObject offer = null;
            for (JsonElement e : dr.getAsJsonArray("deadline"))
                if (s(e.getAsJsonObject(), "time").equals(p("month")) && Math.abs(d(e.getAsJsonObject(), "money") - toDouble(p("money"), -1)) < 0.005)
                    offer = e.getAsJsonObject();
            if (offer == null) return fail("价格有误");
            o = insert("dorders", o("user_id", n(u, "id"), "d_id", n(dr, "id"), "order", ordernum("DO"), "month", p("month"),
                    "money", d(offer, "money"), "status", "1", "gray", "0", "consumer", "", "score", "", "msg", "", "create_time", now(), "pay_time", 0));
        }
        JsonArray ids = new JsonArray();
        ids.add(n(o, "id"));
        JsonObject dr = byId("doctors", s(o, "d_id"));
        return pay(s(o, "order"), "dorders", ids, u, d(o, "money"), "家庭医生服务", s(dr, "truename") + " " + monthText(s(o, "month")));
    }

    private JsonObject userRecharge() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!payType()) return fail("请选择支付方式");
        double m = toDouble(p("money"), -1);
        boolean offered = false;
        for (JsonElement e : config.getAsJsonArray("recharge")) offered |= Math.abs(e.getAsDouble() - m) < 0.005;
        if (!offered) return fail("充值金额有误");
        return pay(ordernum("RC"), "recharge", new JsonArray(), u, m, "账户充值", "冠医余额充值");
    }

    private JsonObject payVip() {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        if (!payType()) return fail("请选择支付方式");
        return pay(ordernum("VP"), "vip", new JsonArray(), u, d(config, "vip_price"), "开通VIP会员", "冠医VIP会员一年");
    }

    private boolean payType() {
        return p("paytype").equals("1") || p("paytype").equals("2");
    }

    private JsonObject pay(String ordernum, String kind, JsonArray ids, JsonObject u, double total, String title, String body) {
        payments.put(ordernum, o("kind", kind, "ids", ids, "user_id", n(u, "id"), "money", round(total), "paid", false));
        String notify = base + StubServer.NOTIFY_PATH + "?ordernum=" + ordernum;
        if (p("paytype").equals("1"))
            return ok("下单成功", o("ordernum", ordernum, "title", title, "body", body, "money", money(total), "returnpath", notify));
        String nonce = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        // The prepayid here is built from the order number, whereas in WeChat Pay it is returned
        // by the unified-order request to WeChat's servers.
        String ts = String.valueOf(now()), prepay = "wx" + ordernum;
        // The MD5 here covers only these sorted fields, whereas WeChat Pay's signing appends the
        // merchant API key to that string before hashing, so WeChat's check would not accept this
        // sign.
        String sign = md5("appid=" + s(config, "wx_appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + s(config, "wx_partnerid") + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return ok("下单成功", o("appid", s(config, "wx_appid"), "partnerid", s(config, "wx_partnerid"), "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign, "ordernum", ordernum,
                "money", money(total), "returnpath", notify));
    }

    private String ordernum(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + String.format(Locale.US, "%04d", ++serial);
    }

    private JsonObject orderList(String table) {
        JsonObject u = user();
        if (u == null) return fail("请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : newest(where(table, "user_id", id(u)), "create_time")) {
            String st = s(o, "status"), t = p("type");
            if (t.isEmpty() || t.equals("0") || (t.equals("3") ? st.equals("3") || st.equals("4") : t.equals("4") ? st.equals("5") : st.equals(t)))
                list.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(list)) out.add(table.equals("horders") ? hospitalOrderRow(o) : doctorOrderRow(o));
        return ok("", out);
    }

    private JsonObject orderInfo(String table, String key) {
        JsonObject o = byId(table, p(key));
        if (o == null) return fail("订单不存在");
        boolean paid = !s(o, "status").equals("1");
        if (table.equals("horders")) {
            JsonObject h = hospital(byId("services", s(o, "hs_id")));
            String period = s(o, "period");
            String num = period.equals("1") || period.equals("13") ? n(o, "number") + "次" : n(o, "number") * toLong(period, 1) + "个疗程";
            return ok("", merge(hospitalOrderRow(o), o("h_service", s(h, "phone"), "ho_num", num, "ho_consumer", paid ? s(o, "consumer") : "",
                    "ho_msg", s(o, "msg"), "h_ry_token", "rytoken-Hospital" + id(h), "ho_pay_time", s(o, "pay_time"))));
        }
        JsonObject dr = byId("doctors", s(o, "d_id"));
        String deadline = "";
        if (paid) {
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(n(o, "pay_time") * 1000);
            if (s(o, "month").equals("13")) end.add(Calendar.DAY_OF_MONTH, 30);
            else end.add(Calendar.MONTH, (int) toLong(s(o, "month"), 1));
            deadline = day(n(o, "pay_time")) + " 至 " + day(end.getTimeInMillis() / 1000);
        }
        return ok("", merge(doctorOrderRow(o), o("do_consumer", paid ? s(o, "consumer") : "", "do_pay_time", s(o, "pay_time"),
                "do_evaluation", "", "do_month", s(o, "month"), "do_msg", s(o, "msg"), "d_phone", s(dr, "phone"), "deadline", deadline)));
    }

    private JsonObject hospitalOrderRow(JsonObject o) {
        JsonObject sv = byId("services", s(o, "hs_id"));
        JsonObject h = hospital(sv);
        return o("ho_id", id(o), "user_id", s(o, "user_id"), "h_id", id(h), "s_name", s(o, "title"), "s_type", s(o, "category"),
                "ho_status", s(o, "status"), "ho_order", s(o, "order"), "ho_money", money(d(o, "unit") * n(o, "number")),
                "ho_img", imgs(sv, "imgs"), "h_logo", img(s(h, "logo")), "ho_create_time", s(o, "create_time"), "ho_score", s(o, "score"),
                "h_name", s(h, "name"), "isGray", s(o, "gray"), "type", STATUS_TEXT[(int) n(o, "status")], "status", s(o, "status"));
    }

    private JsonObject doctorOrderRow(JsonObject o) {
        JsonObject dr = byId("doctors", s(o, "d_id"));
        JsonObject row = doctorRow(dr);
        return o("do_id", id(o), "user_id", s(o, "user_id"), "d_id", id(dr), "do_status", s(o, "status"), "do_order", s(o, "order"),
                "do_money", money(d(o, "money")), "do_create_time", s(o, "create_time"), "do_score", s(o, "score"),
                "d_hospital", s(row, "d_hospital"), "d_head", img(s(dr, "head")), "d_truename", s(dr, "truename"), "dp_name", s(dr, "title"),
                "d_ry_token", "rytoken-Doctor" + id(dr), "type", STATUS_TEXT[(int) n(o, "status")], "isGray", s(o, "gray"),
                "status", s(o, "status"), "d_department", row.get("d_department"));
    }

    private JsonObject cancelOrder(String table, String key) {
        JsonObject o = byId(table, p(key));
        if (o == null || !s(o, "status").equals("1")) return fail("该订单无法取消");
        remove(table, id(o));
        return ok("订单已取消", null);
    }

    private JsonObject refund(String table, String key) {
        JsonObject o = byId(table, p(key));
        if (o == null) return fail("订单不存在");
        if (!s(o, "status").equals("2") || s(o, "gray").equals("1")) return fail("该订单不能申请退款");
        if (p("reason").trim().isEmpty()) return fail("请选择一项退款原因");
        o.addProperty("status", "5");
        o.addProperty("msg", p("reason"));
        return ok("退款申请已提交", null);
    }

    private JsonObject evaluate(String table, String key) {
        JsonObject o = byId(table, p(key));
        if (o == null) return fail("订单不存在");
        if (!s(o, "status").equals("3")) return fail("该订单不能评价");
        long score = Math.max(0, Math.min(5, toLong(p("score"), 5)));
        o.addProperty("status", "4");
        o.addProperty("score", String.valueOf(score));
        String target = table.equals("horders") ? "hs_id" : "d_id";
        insert("evaluations", o("user_id", n(o, "user_id"), target, n(o, target), "score", score, "content", p("evaluation"), "review_time", now()));
        return ok("评价成功", null);
    }

    // ---------------------------------------------------------------- rows shared by several methods

    private JsonArray serviceRows(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject sv : list)
            out.add(o("hs_id", id(sv), "hs_type", s(sv, "type"), "s_name", categoryName(sv), "hs_title", s(sv, "title"),
                    "h_name", s(hospital(sv), "name"), "hs_img", imgs(sv, "imgs"), "hs_money", money(d(sv, "money")),
                    "hs_sales", sales(sv), "hs_outlets", n(sv, "outlets")));
        return out;
    }

    private JsonObject serviceCollectRow(JsonObject sv, JsonObject c) {
        return o("uc_id", c == null ? "" : id(c), "user_id", c == null ? "" : s(c, "user_id"), "hs_id", id(sv),
                "uc_time", c == null ? "" : s(c, "add_time"), "hs_title", s(sv, "title"), "hs_type", s(sv, "type"),
                "h_name", s(hospital(sv), "name"), "hs_img", imgs(sv, "imgs"), "hs_money", money(d(sv, "money")),
                "hs_outlets", n(sv, "outlets"), "hs_sales", sales(sv), "s_name", categoryName(sv));
    }

    private JsonObject hospitalRow(JsonObject h) {
        return o("h_id", id(h), "h_name", s(h, "name"), "h_logo", img(s(h, "logo")), "h_coordinate", s(h, "coordinate"),
                "do_score", score(hospitalScore(h)), "h_province", s(h, "province"), "h_city", s(h, "city"), "h_area", s(h, "area"),
                "h_address", s(h, "address"), "h_department", departments(h));
    }

    private JsonArray doctorRows(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject dr : list) out.add(doctorRow(dr));
        return out;
    }

    private JsonObject doctorRow(JsonObject dr) {
        JsonArray deadline = new JsonArray();
        for (JsonElement e : dr.getAsJsonArray("deadline"))
            deadline.add(o("time", s(e.getAsJsonObject(), "time"), "money", money(d(e.getAsJsonObject(), "money"))));
        double score = Double.parseDouble(score(avg(where("evaluations", "d_id", id(dr)))));
        return o("uc_id", "", "user_id", "", "d_id", id(dr), "ua_time", "", "dp_name", s(dr, "title"), "d_head", img(s(dr, "head")),
                "d_truename", s(dr, "truename"), "d_hospital", s(byId("hospitals", s(dr, "h_id")), "name"), "do_score", score,
                "d_adept", s(dr, "adept"), "d_department", departments(dr), "ds_deadline", deadline);
    }

    private JsonArray departments(JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonElement e : owner.getAsJsonArray("departments")) {
            JsonObject dep = byId("departments", e.getAsString());
            out.add(o("id", id(dep), "name", s(dep, "name")));
        }
        return out;
    }

    private String departmentNames(JsonObject owner) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : departments(owner)) sb.append(s(e.getAsJsonObject(), "name"));
        return sb.toString();
    }

    private JsonObject hospital(JsonObject sv) {
        return byId("hospitals", s(sv, "h_id"));
    }

    private String categoryName(JsonObject sv) {
        for (JsonObject c : rows("categories"))
            for (JsonElement e : c.getAsJsonArray("son"))
                if (id(e.getAsJsonObject()).equals(s(sv, "s_id"))) return s(e.getAsJsonObject(), "name");
        return "";
    }

    private long sales(JsonObject sv) {
        long n = n(sv, "sales");
        for (JsonObject o : where("horders", "hs_id", id(sv))) if (!s(o, "status").equals("1")) n += n(o, "number");
        return n;
    }

    private long doctorSales(JsonObject dr) {
        long n = n(dr, "sales");
        for (JsonObject o : where("dorders", "d_id", id(dr))) if (!s(o, "status").equals("1")) n++;
        return n;
    }

    private double firstPrice(JsonObject dr) {
        return d(dr.getAsJsonArray("deadline").get(0).getAsJsonObject(), "money");
    }

    private double hospitalScore(JsonObject h) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject sv : where("services", "h_id", id(h))) all.addAll(where("evaluations", "hs_id", id(sv)));
        return avg(all);
    }

    /** Mean evaluation score; 5 when nothing has been evaluated yet. */
    private double avg(List<JsonObject> evaluations) {
        if (evaluations.isEmpty()) return 5;
        double sum = 0;
        for (JsonObject e : evaluations) sum += d(e, "score");
        return sum / evaluations.size();
    }

    private static String score(double v) {
        return String.format(Locale.US, "%.1f", v);
    }

    private static boolean cityMatch(String hospitalCity, String city) {
        if (city == null || city.isEmpty()) return true;
        String a = hospitalCity.replaceAll("市$", ""), b = city.replaceAll("市$", "");
        return !b.isEmpty() && (a.startsWith(b) || b.startsWith(a));
    }

    private static double[] coordinate(String latLng) {
        String[] parts = latLng == null ? new String[0] : latLng.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        if (b == null) return Double.MAX_VALUE;
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]), dl = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static String monthText(String month) {
        return month.equals("13") ? "单次" : month + "个月";
    }

    // ---------------------------------------------------------------- state helpers

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) if (r.has(key) && s(r, key).equals(value)) out.add(r);
        return out;
    }

    private JsonObject find(String table, String key, String value) {
        List<JsonObject> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject byId(String table, String id) {
        return id == null || id.isEmpty() ? null : find(table, "id", id);
    }

    private JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonObject r : rows(table)) max = Math.max(max, n(r, "id"));
        JsonObject withId = o("id", max + 1);
        withId = merge(withId, row);
        db.getAsJsonArray(table).add(withId);
        return withId;
    }

    private boolean remove(String table, String id) {
        JsonArray a = db.getAsJsonArray(table);
        for (int i = 0; i < a.size(); i++)
            if (id(a.get(i).getAsJsonObject()).equals(id)) {
                a.remove(i);
                return true;
            }
        return false;
    }

    private JsonObject user() {
        return byId("users", p("id"));
    }

    private JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : find("users", "phone", phone);
    }

    private List<JsonObject> newest(List<JsonObject> list, String timeKey) {
        list.sort(Comparator.comparingLong((JsonObject r) -> -n(r, timeKey)).thenComparingLong(r -> -n(r, "id")));
        return list;
    }

    /** page/pagenum paging; page <= 1 is the first page; without pagenum everything is one page. */
    private List<JsonObject> page(List<JsonObject> list) {
        long size = toLong(p("pagenum"), 0);
        if (size <= 0) return list;
        long from = (Math.max(1, toLong(p("page"), 1)) - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private String p(String key) {
        String v = p.get(key);
        return v == null ? "" : v;
    }

    private String img(String v) {
        if (v == null || v.isEmpty()) return base + "/Public/Home/img/Head.png";
        return v.startsWith("http") ? v : base + "/Uploads/seed/" + v + ".png";
    }

    private String imgs(JsonObject row, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : row.getAsJsonArray(key)) out.add(img(e.getAsString()));
        return String.join(",", out);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble()))
            return String.valueOf(e.getAsLong());
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String id(JsonObject o) {
        return s(o, "id");
    }

    private static double d(JsonObject o, String k) {
        return toDouble(s(o, k), 0);
    }

    private static long n(JsonObject o, String k) {
        return (long) d(o, k);
    }

    private static double toDouble(String v, double def) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static long toLong(String v, long def) {
        double d = toDouble(v, Double.NaN);
        return Double.isNaN(d) ? def : (long) d;
    }

    private static int toInt(String v, int def) {
        return (int) toLong(v, def);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    private static String date(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(secs * 1000));
    }

    private static String day(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(secs * 1000));
    }

    private static String ago(long secs) {
        long d = Math.max(0, now() - secs);
        if (d < 60) return "刚刚";
        if (d < 3600) return d / 60 + "分钟前";
        if (d < 86400) return d / 3600 + "小时前";
        return d < 30 * 86400 ? d / 86400 + "天前" : day(secs);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object from key/value pairs; Strings and numbers stay as they are, null becomes "". */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    private static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject r = o("status", status, "msg", msg);
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject ok(String msg, JsonElement data) {
        return reply(1, msg, data);
    }

    private static JsonObject fail(String msg) {
        return reply(0, msg, null);
    }
}
