// Stands in for the merchant backend's API: the routes the app calls under /app/ (network/ApiService.kt, the
// upload route and the popup acknowledgement), each doing its work on the Store.
package server;

import static server.Store.b;
import static server.Store.fail;
import static server.Store.l;
import static server.Store.missing;
import static server.Store.need;
import static server.Store.o;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.put;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Routes {
    interface Handler {
        Object handle(MerchantServer.Req r);
    }

    /** A payload sent as the envelope's "list" (BaseListResponse) instead of "data". */
    static final class ListData {
        final JsonArray list;

        ListData(JsonArray list) {
            this.list = list;
        }
    }

    static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segs = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segs.length) return false;
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) {
                    if (path[i].isEmpty()) return false;
                    params.put(segs[i].substring(1, segs[i].length() - 1), MerchantServer.decode(path[i]));
                } else if (!segs[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final boolean OPEN = false, LOGIN = true;
    private static final String STEP_ID = "身份证验证通过", STEP_CARD = "银行卡验证通过", STEP_TERMINAL = "终端验证通过";
    private final Store st;
    private final List<Route> routes = new ArrayList<>();

    Routes(Store store) {
        st = store;
    }

    private void get(String path, boolean auth, Handler h) {
        routes.add(new Route("GET", path, auth, h));
    }

    private void post(String path, boolean auth, Handler h) {
        routes.add(new Route("POST", path, auth, h));
    }

    List<Route> all() {
        session();
        onboarding();
        merchant();
        trades();
        money();
        other();
        return routes;
    }

    // ---------------------------------------------------------------- login, register, passwords

    private void session() {
        get("member/fetch/memberPubKey/{scope}/{key}", OPEN, r -> {
            String key = st.publicKey(r.p("scope"), r.p("key"));
            return o("pubKey", key, "publicKey", key);
        });
        post("member/login", OPEN, r -> {
            String user = need(r.body, "username", "请输入账号");
            JsonObject m = st.memberByName(user);
            if (m == null) throw fail("账号或密码错误");
            if (!st.decrypt("login", keyOr(r, user), s(r.body, "password")).equals(s(m, "loginPassword"))) throw fail("账号或密码错误");
            return signIn(r, m);
        });
        post("member/smsLogin", OPEN, r -> {
            String mobile = need(r.body, "mobile", "请输入手机号");
            JsonObject m = st.memberByName(mobile);
            if (m == null) throw fail("该手机号未注册");
            st.checkSms(mobile, s(r.body, "code"));
            return signIn(r, m);
        });
        post("member/noFeelingLogin", OPEN, r -> {
            String mobile = need(r.body, "mobile", "请输入手机号");
            JsonObject m = st.memberByName(mobile);
            long last = m == null ? 0 : l(m, "lastLoginTime"), at;
            if (last == 0) throw fail("登录已过期，请重新登录");
            String sent = st.decrypt("login", keyOr(r, mobile), s(r.body, "lastLoginTime")).trim();
            try {
                at = LocalDateTime.parse(sent, Store.CTIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (Exception e) {
                throw fail("登录已过期，请重新登录");
            }
            // the app signs its last login time less 21 hours; one minute of difference is allowed
            if (Math.abs(at - (last - 21 * 3_600_000L)) > 60_000) throw fail("登录已过期，请重新登录");
            return signIn(r, m);
        });
        post("member/isFirstLogin", OPEN, r -> o("isFirstLogin", b(memberNamed(need(r.body, "account", "请输入账号")), "isFirstLogin")));
        get("member/logout", OPEN, r -> {
            st.closeSession(r.token);
            return null;
        });
        post("member/force/update", OPEN, r -> {
            JsonObject m = st.memberByNo(s(r.body, "memberNo"));
            if (m == null) throw fail("用户不存在");
            if (!b(m, "isFirstLogin")) throw fail("该账户已完成初始设置，请在设置中修改密码");
            if (!s(r.body, "loginPassword").equals(s(m, "loginPassword"))) throw fail("初始登录密码错误");
            String pwd = loginPassword(s(r.body, "newLoginPassword"), s(r.body, "newLoginPasswordTwice"));
            if (!s(r.body, "payPassword").equals(s(m, "payPassword"))) throw fail("当前支付密码错误");
            String pay = payPassword(s(r.body, "newPayPassword"), s(r.body, "newPayPassword"));
            String q = question(s(r.body, "securityQuestion")), a = need(r.body, "securityAnswer", "请输入密保答案");
            setAll(m, "loginPassword", pwd, "payPassword", pay, "securityQuestion", q, "securityAnswer", a, "isFirstLogin", false);
            return null;
        });
        get("register/send/mobile/check/{mobile}", OPEN, r -> {
            String mobile = r.p("mobile");
            if (!Store.isMobile(mobile)) throw fail("手机号格式不正确");
            if (st.memberByName(mobile) != null) throw fail("该手机号已注册，请直接登录");
            st.sendSms(mobile);
            return null;
        });
        post("register/submit/checkCode", OPEN, r -> {
            String mobile = need(r.body, "mobile", "请输入手机号");
            if (st.memberByName(mobile) != null) throw fail("该手机号已注册，请直接登录");
            st.checkSms(mobile, need(r.body, "code", "请输入验证码"));
            st.registrationMobiles.add(mobile);
            return null;
        });
        post("register/reg/password/add", OPEN, r -> {
            String mobile = s(r.body, "mobileNo");
            if (!st.registrationMobiles.contains(mobile)) throw fail("请先验证手机号");
            if (st.memberByName(mobile) != null) throw fail("该手机号已注册，请直接登录");
            String pwd = loginPassword(s(r.body, "onePassword"), s(r.body, "twoPassword"));
            String pay = payPassword(s(r.body, "onePayPassword"), s(r.body, "twoPayPassword"));
            String q = question(s(r.body, "securityQuestion")), a = need(r.body, "securityAnswer", "请输入密保答案");
            String no = st.next("M");
            st.arr("members").add(o("memberNo", no, "account", mobile, "mobile", mobile, "email", "", "name", "", "merchantNo", "",
                    "currentSteps", "", "loginPassword", pwd, "payPassword", pay, "securityQuestion", q, "securityAnswer", a,
                    "isFirstLogin", false, "orgType", "small", "identityLevel", 0, "trackCardTimes", l(st.seed, "trackCardTimes"),
                    "balance", new JsonObject(), "quotas", st.arr("quotas").deepCopy()));
            st.registrationMobiles.remove(mobile);
            return new JsonPrimitive(no);
        });
        get("tips/get/{key}", OPEN, r -> {
            JsonObject tips = obj(st.seed, "tips");
            if (!tips.has(r.p("key"))) throw missing("暂无提示");
            return tips.get(r.p("key"));
        });
        post("member/reset/send/mobile", OPEN, r -> {
            String mobile = need(r.body, "mobileNo", "请输入手机号");
            if (!Store.isMobile(mobile)) throw fail("手机号格式不正确");
            if (st.memberByName(mobile) == null && st.rows("members", m -> mobile.equals(s(obj(m, "card"), "mobileNo"))).isEmpty()) {
                throw fail("该手机号未注册");
            }
            st.sendSms(mobile);
            return null;
        });
        post("member/reset/select/account/login", OPEN, r -> {
            JsonObject m = memberNamed(need(r.body, "account", "请输入账号"));
            return put(put(pick(m, "memberNo", "securityQuestion", "email"), "userName", s(m, "account")), "mobileNo", s(m, "mobile"));
        });
        post("member/reset/password/submit", OPEN, r -> {
            JsonObject m = st.memberByNo(s(r.body, "memberNo"));
            if (m == null) m = memberNamed(s(r.body, "userName"));
            if (!s(r.body, "mobileNo").equals(s(m, "mobile"))) throw fail("手机号与账户不符");
            if (!s(r.body, "securityQuestion").equals(s(m, "securityQuestion"))) throw fail("密保问题不匹配");
            if (!s(r.body, "securityAnswer").trim().equals(s(m, "securityAnswer"))) throw fail("密保答案错误");
            st.checkSms(s(m, "mobile"), need(r.body, "code", "请输入验证码"));
            String token = st.randomHex(16);
            st.resetTokens.values().remove(s(m, "memberNo")); // one open reset per member
            st.resetTokens.put(token, s(m, "memberNo"));
            return o("memberNo", s(m, "memberNo"), "userName", s(m, "account"), "memberResetToken", token);
        });
        post("member/reset/password/login", OPEN, r -> {
            String owner = st.resetTokens.get(s(r.body, "token"));
            JsonObject m = owner == null ? null : st.memberByNo(owner);
            if (m == null || !(s(r.body, "memberNo").isEmpty() || owner.equals(s(r.body, "memberNo")))) throw fail("重置凭证无效，请重新验证");
            String key = keyOr(r, s(m, "account"));
            m.addProperty("loginPassword", loginPassword(st.decrypt("login", key, s(r.body, "onePwd")), st.decrypt("login", key, s(r.body, "twoPwd"))));
            st.resetTokens.remove(s(r.body, "token"));
            st.closeSessions(m);
            return resetResult(m);
        });
        post("safe/reset/password/pay", OPEN, r -> {
            String key = need(r.body, "key", "用户不存在");
            JsonObject m = memberNamed(key);
            if (!st.resetTokens.containsValue(s(m, "memberNo"))) throw fail("请先完成身份验证");
            m.addProperty("payPassword", payPassword(st.decrypt("login", key, s(r.body, "onePwd")), st.decrypt("login", key, s(r.body, "twoPwd"))));
            st.resetTokens.values().remove(s(m, "memberNo"));
            return resetResult(m);
        });
        post("safe/update/password/login", LOGIN, r -> {
            String key = keyOf(r);
            if (!st.decrypt("login", key, s(r.body, "pwd")).equals(s(r.member, "loginPassword"))) throw fail("原登录密码错误");
            r.member.addProperty("loginPassword", loginPassword(st.decrypt("login", key, s(r.body, "onePwd")), st.decrypt("login", key, s(r.body, "twoPwd"))));
            st.closeSessions(r.member);
            return null;
        });
        post("safe/update/password/pay", LOGIN, r -> {
            String key = keyOf(r);
            if (!st.decrypt("login", key, s(r.body, "payPwd")).equals(s(r.member, "payPassword"))) throw fail("原支付密码错误");
            r.member.addProperty("payPassword", payPassword(st.decrypt("login", key, s(r.body, "onePwd")), st.decrypt("login", key, s(r.body, "twoPwd"))));
            return null;
        });
        post("safe/update/safe/otp", LOGIN, r -> {
            if (!s(r.body, "securityQuestion").equals(s(r.member, "securityQuestion"))
                    || !s(r.body, "securityAnswer").trim().equals(s(r.member, "securityAnswer"))) {
                throw fail("原密保问题或答案错误");
            }
            String q = question(s(r.body, "newSecurityQuestion")), a = need(r.body, "newSecurityAnswer", "请输入新密保答案");
            setAll(r.member, "securityQuestion", q, "securityAnswer", a);
            return null;
        });
    }

    /** Opens a session (token in the Authorization header) and answers the login data, with the aliases the app reads. */
    private JsonObject signIn(MerchantServer.Req r, JsonObject m) {
        r.replyHeaders.put("Authorization", st.openSession(m));
        JsonObject id = obj(m, "identity");
        return o("loginMember", put(pick(m, "account", "email", "mobile", "name", "memberNo", "orgType"), "status", s(m, "orgType")),
                "identityLevel", l(m, "identityLevel"), "type", l(m, "identityLevel"),
                "expiryDate", s(id, "expiryDate"), "serialNo", s(id, "expiryDate"), "merchantNo", s(m, "merchantNo"),
                "identityName", s(id, "identityName"), "identityNo", s(id, "identityNo"));
    }

    private static void setAll(JsonObject m, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put(m, (String) kv[i], kv[i + 1]);
    }

    private static String keyOr(MerchantServer.Req r, String fallback) {
        return s(r.body, "key").isEmpty() ? fallback : s(r.body, "key");
    }

    private JsonObject memberNamed(String name) {
        JsonObject m = st.memberByName(name);
        if (m == null) throw fail("账号不存在");
        return m;
    }

    /** The "key" a logged-in member's password change is encrypted under; it must name that member. */
    private String keyOf(MerchantServer.Req r) {
        String key = keyOr(r, s(r.member, "account"));
        if (st.memberByName(key) != r.member) throw fail("账户信息不匹配");
        return key;
    }

    private static String loginPassword(String one, String two) {
        if (one.isEmpty()) throw fail("请输入登录密码");
        if (!one.equals(two)) throw fail("两次输入的登录密码不一致");
        if (one.length() < 8 || one.length() > 22) throw fail("密码长度为8-22位");
        return one;
    }

    private static String payPassword(String one, String two) {
        if (!one.matches("\\d{6}")) throw fail("支付密码必须为6位数字");
        if (!one.equals(two)) throw fail("两次输入的支付密码不一致");
        return one;
    }

    private static String question(String q) {
        if (!Store.QUESTIONS.contains(q)) throw fail("请选择密保问题");
        return q;
    }

    private static JsonObject resetResult(JsonObject m) {
        return o("memberNo", s(m, "memberNo"), "username", s(m, "account"), "mobileNo", s(m, "mobile"));
    }

    // ---------------------------------------------------------------- onboarding: identity, card, terminal

    private void onboarding() {
        get("smallAccess/getIdentityStatus", LOGIN, r -> o("isIdentity", !s(r.member, "merchantNo").isEmpty(), "merchantNo", s(r.member, "merchantNo")));
        post("smallAccess/distinguish/querySteps", LOGIN, r -> steps(r.member));
        post("smallAccess/getBizToken", LOGIN, r -> {
            need(r.body, "identityName", "请输入姓名");
            String idNo = need(r.body, "identityNo", "请输入身份证号");
            if (!Store.isIdNo(idNo)) throw fail("请检查身份证格式!");
            String token = st.randomHex(16);
            st.bizTokens.put(token, idNo);
            return new JsonPrimitive(token);
        });
        post("smallAccess/faceRecognition", LOGIN, r -> {
            if (st.bizTokens.remove(s(r.body, "bizToken")) == null) throw fail("活体检测凭证无效，请重新认证");
            if (s(r.body, "data").isEmpty()) throw fail("0:PASS_LIVING_NOT_THE_SAME");
            return null;
        });
        post("smallAccess/distinguish/QBAuthFaceIdCard", LOGIN, r -> {
            notInReview(r.member);
            String head = need(r.body, "imgHead", "请上传身份证照片"), emblem = need(r.body, "imgEmblem", "请上传身份证照片");
            String name = need(r.body, "identityName", "请输入姓名"), idNo = idNo(r.body);
            r.member.add("identity", o("identityName", name, "identityNo", idNo, "expiryDate", expiry(r.body), "imgHead", head,
                    "imgEmblem", emblem, "imgHand", s(r.body, "imgHand"), "type", "identity"));
            setAll(r.member, "name", name, "currentSteps", STEP_ID);
            return null;
        });
        get("bind/bankCard/select/{cardNo}", LOGIN, r -> pick(bin(r.p("cardNo")), "bankCode", "bankName", "cardbin", "cdFlag"));
        post("bind/bankCard/mobile", LOGIN, r -> {
            String mobile = need(r.body, "mobile", "手机号不能为空!");
            if (!Store.isMobile(mobile)) throw fail("手机号格式不正确!");
            need(r.body, "cardNo", "卡号不能为空!");
            st.sendSms(mobile);
            return null;
        });
        post("bind/bankCard/add", LOGIN, r -> {
            JsonObject m = r.member, id = obj(m, "identity");
            boolean update = "update".equals(s(r.body, "origin"));
            if (s(id, "identityNo").isEmpty()) throw fail("请先完成身份认证");
            if (!update) notInReview(m);
            String cardNo = need(r.body, "cardNo", "卡号不能为空!").replaceAll("\\s", ""), mobile = need(r.body, "mobileNo", "手机号不能为空!");
            String img = need(r.body, "imgCardno", "请上传银行卡图片!"), name = s(r.body, "identityName");
            JsonObject bin = bin(cardNo);
            if (!"D".equals(s(bin, "cdFlag"))) throw fail("仅限本人借记卡");
            if (!name.isEmpty() && !name.equals(s(id, "identityName"))) throw fail("仅限绑定本人银行卡");
            st.checkSms(mobile, need(r.body, "code", "请输入验证码"));
            String accountNo = s(obj(m, "card"), "accountNo");
            JsonObject card = o("accountNo", accountNo.isEmpty() ? st.next("A") : accountNo, "accountName", s(id, "identityName"),
                    "bankName", s(bin, "bankName"), "bankCode", s(bin, "bankCode"), "cardNo", cardNo, "mobileNo", mobile,
                    "cardType", "D", "isPrivate", true, "imgCardno", img);
            if (update) { // kept until merchant/account/QBUpdate/bankCard makes it the settlement card
                m.add("pendingCard", card);
            } else {
                m.add("card", card);
                m.addProperty("currentSteps", STEP_CARD);
            }
            return null;
        });
        get("qb/examine/location/list/{type}", LOGIN, r -> st.arr("locations").deepCopy());
        get("bindTerminal/get/terminal/{SnCode}", LOGIN, r ->
                pick(snFree(r.member, r.p("SnCode")), "sncode", "type", "factoryName", "factoryCode", "modelCode", "modelName"));
        post("qb/bindTerminal/add/terminal", LOGIN, r -> {
            readyForTerminal(r.member);
            JsonObject sn = snFree(r.member, need(r.body, "sncode", "请输入终端SN号")), merchant = merchantForm(r.body);
            boolean dbl = b(r.body, "doubleImmunityOpen");
            if (dbl) {
                need(r.body, "doubleImmunityRequest", "请上传图片!");
                need(r.body, "doubleImmunityExplain", "请上传图片!");
            }
            setAll(merchant, "doubleImmunityOpen", dbl, "doubleImmunityRequest", s(r.body, "doubleImmunityRequest"),
                    "doubleImmunityExplain", s(r.body, "doubleImmunityExplain"));
            putTerminal(r.member, sn, r.body);
            return submitted(r.member, merchant);
        });
        post("qb/bindTerminal/update/agent", LOGIN, r -> {
            readyForTerminal(r.member);
            JsonObject merchant = merchantForm(r.body);
            merchant.addProperty("agentCode", need(r.body, "agentCode", "请输入机构代码"));
            return submitted(r.member, merchant);
        });
    }

    private static String idNo(JsonObject body) {
        String idNo = need(body, "identityNo", "请输入身份证号");
        if (!Store.isIdNo(idNo)) throw fail("请检查身份证格式!");
        return idNo;
    }

    private static String expiry(JsonObject body) {
        String expiry = need(body, "expiryDate", "请输入证件有效期");
        if (!Store.notExpired(expiry)) throw fail("证件已过期");
        return expiry;
    }

    private JsonObject bin(String cardNo) {
        JsonObject bin = st.cardBin(cardNo);
        if (bin == null) throw fail("未查询到该卡的发卡行信息");
        return bin;
    }

    /** Onboarding progress and the data entered so far (NetStatusBean), the last terminal's fields included. */
    private JsonObject steps(JsonObject m) {
        JsonObject id = obj(m, "identity"), o = pick(id, "identityNo", "identityName", "expiryDate", "imgHead", "imgEmblem", "imgHand");
        for (Map.Entry<String, JsonElement> e : pick(obj(m, "card"), "cardNo", "cardType", "mobileNo", "bankName", "imgCardno").entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        o.addProperty("currentSteps", s(m, "currentSteps"));
        List<JsonObject> ts = st.of("terminals", m);
        boolean none = ts.isEmpty();
        JsonObject t = none ? obj(m, "merchant") : ts.get(ts.size() - 1);
        for (String k : new String[]{"sncode", "terminalType", "factoryCode", "factoryName", "modelName"}) o.addProperty(k, s(t, k));
        setAll(o, "provinceName", s(t, none ? "realProvinceName" : "provinceName"), "cityName", s(t, none ? "realCityName" : "cityName"),
                "countyName", s(t, none ? "realDistrictName" : "countyName"), "address", s(t, none ? "realAddress" : "address"),
                "contactName", s(t, "contactName").isEmpty() ? s(id, "identityName") : s(t, "contactName"),
                "contactPhone", s(t, "contactPhone").isEmpty() ? s(m, "mobile") : s(t, "contactPhone"));
        return o;
    }

    /** Refuses an onboarding submission once the merchant is approved, or while its last one waits for review. */
    private void notInReview(JsonObject m) {
        if (!s(m, "merchantNo").isEmpty()) throw fail("商户已完成实名认证");
        List<JsonObject> audits = desc(st.rows("audits", a -> s(a, "memberNo").equals(s(m, "memberNo")) && "新建".equals(s(a, "sceneName"))));
        if (STEP_TERMINAL.equals(s(m, "currentSteps")) && !audits.isEmpty() && "待审核".equals(s(audits.get(0), "statusName"))) {
            throw fail("商户资料审核中，请勿重复提交");
        }
    }

    private void readyForTerminal(JsonObject m) {
        notInReview(m);
        if (!STEP_CARD.equals(s(m, "currentSteps"))) throw fail("请先完成身份认证和结算卡绑定");
    }

    /** The catalogue entry of an SN that is free for this member (unbound, or its own rejected terminal). */
    private JsonObject snFree(JsonObject m, String sn) {
        JsonObject e = st.snEntry(sn);
        if (e == null) throw fail("终端不存在，请核对SN号");
        for (JsonObject t : st.rows("terminals", t -> s(t, "sncode").equalsIgnoreCase(sn))) {
            if (!s(t, "memberNo").equals(s(m, "memberNo"))) throw fail("该终端已被其他商户绑定");
            if ("待审核".equals(s(t, "statusName"))) throw fail("该终端正在审核中");
            if (!"审核不通过".equals(s(t, "statusName"))) throw fail("该终端已绑定");
        }
        return e;
    }

    private static JsonObject merchantForm(JsonObject body) {
        return o("merchantName", need(body, "merchantName", "请输入客户名称"), "shortName", need(body, "shortName", "请输入客户简称"),
                "realProvinceName", need(body, "realProvinceName", "请选择经营地址"), "realCityName", s(body, "realCityName"),
                "realDistrictName", s(body, "realDistrictName"), "realAddress", need(body, "address", "请输入详细地址"),
                "province", s(body, "province"), "city", s(body, "city"), "county", s(body, "county"),
                "contactName", s(body, "contactName"), "contactPhone", s(body, "contactPhone"));
    }

    /** Adds the member's terminal "待审核", or puts its rejected one with the same SN back into review. */
    private JsonObject putTerminal(JsonObject m, JsonObject sn, JsonObject body) {
        List<JsonObject> old = st.rows("terminals", t -> s(t, "sncode").equalsIgnoreCase(s(sn, "sncode")));
        JsonObject t = old.isEmpty() ? o("id", st.next(""), "memberNo", s(m, "memberNo"), "terminalNo", "") : old.get(0);
        if (old.isEmpty()) st.arr("terminals").add(t);
        for (String k : new String[]{"sncode", "factoryCode", "factoryName", "modelCode", "modelName"}) t.addProperty(k, s(sn, k));
        for (String k : new String[]{"contactName", "contactPhone", "provinceName", "cityName", "countyName", "address", "otherImg"}) {
            t.addProperty(k, s(body, k));
        }
        String name = s(obj(m, "merchant"), "merchantName");
        setAll(t, "terminalType", s(sn, "type"), "memberName", name.isEmpty() ? s(body, "merchantName") : name, "merchantMemberNo",
                s(m, "merchantNo"), "status", "0", "statusName", "待审核", "remark", "", "ctime", Store.now(), "utime", Store.now());
        return t;
    }

    /** The terminal step is done: the merchant details are kept and the merchant waits for review (nothing approves it here). */
    private Object submitted(JsonObject m, JsonObject merchant) {
        JsonObject kept = obj(m, "merchant");
        merchant.entrySet().forEach(e -> kept.add(e.getKey(), e.getValue()));
        m.add("merchant", kept);
        m.addProperty("currentSteps", STEP_TERMINAL);
        audit(m, "新建", "待审核", "", "");
        return null;
    }

    private void audit(JsonObject m, String scene, String status, String catName, String category) {
        st.arr("audits").add(o("memberNo", s(m, "memberNo"), "sceneName", scene, "statusName", status, "ctime", Store.now(),
                "remark", "", "modifyCatName", catName, "modifyCategory", category));
    }

    private void updateRecord(JsonObject m, String content) {
        st.arr("updateRecords").add(o("memberNo", s(m, "memberNo"), "modifyContent", content, "ctime", Store.now(),
                "statusName", "审核通过", "remark", ""));
    }

    // ---------------------------------------------------------------- merchant profile, changes, terminals

    private void merchant() {
        get("qb/examine/merchant/examine/{memberNo}", LOGIN, r -> {
            String no = r.p("memberNo");
            if (!no.equals(s(r.member, "memberNo")) && !no.equals(s(r.member, "merchantNo"))) throw fail("无权查看该商户的审核记录");
            return out(desc(st.of("audits", r.member)), "sceneName", "statusName", "ctime", "remark", "modifyCatName", "modifyCategory");
        });
        get("my/information", LOGIN, r -> myInfo(r.member));
        get("merchant/account/getData", LOGIN, r -> myInfo(r.member));
        post("merchant/account/QBUpdate/identity", LOGIN, r -> { // the stand-in applies a change at once and records it
            JsonObject m = r.member, id = obj(m, "identity");
            if (s(m, "merchantNo").isEmpty()) throw fail("商户尚未完成实名认证");
            String head = need(r.body, "imgHead", "图片信息不能为空!"), emblem = need(r.body, "imgEmblem", "图片信息不能为空!");
            String name = need(r.body, "identityName", "请输入姓名"), idNo = idNo(r.body), expiry = expiry(r.body);
            if (!s(r.body, "idNo").equals(s(id, "identityNo"))) throw fail("证件信息与商户不一致");
            setAll(id, "identityName", name, "identityNo", idNo, "expiryDate", expiry, "imgHead", head, "imgEmblem", emblem);
            if (r.body.has("type")) id.addProperty("type", s(r.body, "type"));
            m.add("identity", id);
            updateRecord(m, "身份证变更：证件有效期 " + expiry);
            audit(m, "变更", "审核通过", "身份证变更", "identity");
            return null;
        });
        post("merchant/account/QBUpdate/bankCard", LOGIN, r -> {
            JsonObject m = r.member, pending = obj(m, "pendingCard");
            if (s(m, "merchantNo").isEmpty()) throw fail("商户尚未完成实名认证");
            String cardNo = need(r.body, "cardNo", "卡号不能为空!").replaceAll("\\s", "");
            if (!cardNo.equals(s(pending, "cardNo"))) throw fail("请先完成银行卡验证");
            m.add("card", pending);
            m.remove("pendingCard");
            updateRecord(m, "结算卡变更：" + s(pending, "bankName") + " 尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4)));
            audit(m, "变更", "审核通过", "银行卡变更", "bankCard");
            return null;
        });
        get("newlyIncreased/queryList", LOGIN, r -> out(desc(st.of("terminals", r.member))));
        get("newlyIncreased/preFilled", LOGIN, r -> steps(r.member));
        post("newlyIncreased/save", LOGIN, r -> {
            if (s(r.member, "merchantNo").isEmpty()) throw fail("商户尚未完成实名认证");
            JsonObject sn = snFree(r.member, need(r.body, "sncode", "请输入终端SN号"));
            need(r.body, "contactName", "请输入联系人");
            need(r.body, "contactPhone", "请输入联系电话");
            need(r.body, "provinceName", "请选择地址");
            need(r.body, "address", "请输入详细地址");
            JsonObject t = putTerminal(r.member, sn, r.body);
            return o("memberName", s(t, "memberName").isEmpty() ? s(r.member, "name") : s(t, "memberName"),
                    "merchantMemberNo", s(r.member, "merchantNo"), "statusName", s(t, "statusName"));
        });
    }

    /** MyInfo: merchantPospDTO (identityDTO, bankCardDTO, expiryInfo) and the update records. */
    private JsonObject myInfo(JsonObject m) {
        JsonObject id = obj(m, "identity"), card = obj(m, "card"), merchant = obj(m, "merchant"), d = merchant.deepCopy();
        if (!d.has("contactEmail")) d.addProperty("contactEmail", s(m, "email"));
        setAll(d, "memberNo", s(m, "memberNo"), "merchantNo", s(m, "merchantNo"), "merchantType", s(m, "orgType"), "orgType", s(m, "orgType"),
                "doubleImmunityOpen", b(merchant, "doubleImmunityOpen"), "legalPersonAccount", b(merchant, "legalPersonAccount"),
                "identityDTO", put(put(put(pick(id, "identityName", "type", "identityNo", "expiryDate", "imgHead", "imgEmblem"),
                        "name", s(id, "identityName")), "idNo", s(id, "identityNo")), "mobileNo", s(m, "mobile")),
                "bankCardDTO", put(put(put(card.deepCopy(), "memberNo", s(m, "memberNo")), "isPrivate", card.size() == 0 || b(card, "isPrivate")),
                        "type", "settle"), // the card bound here is the settlement card
                "expiryInfo", o("expiryDate", s(id, "expiryDate")));
        return o("merchantPospDTO", d, "updateRecord", out(desc(st.of("updateRecords", m)), "modifyContent", "ctime", "statusName", "remark"));
    }

    // ---------------------------------------------------------------- trades, receipts, ledger, upload

    private void trades() {
        post("transaction/transList", LOGIN, r -> {
            JsonObject q = obj(r.body, "data");
            String[] range = range(q);
            String status = s(q, "status"), code = s(q, "transCode");
            List<JsonObject> hits = desc(st.rows("trades", t -> mine(r, t) && within(s(t, "transDate"), range)
                    && (status.isEmpty() || "all".equals(status) || status.equals(s(t, "statusName")))
                    && (code.isEmpty() || "all".equals(code) || s(t, "transCode").startsWith(code))));
            return o("total", hits.size(), "list", out(page(hits, r.body)));
        });
        get("transaction/transList/detail/{no}", LOGIN, r -> trade(r, "posp"));
        get("transaction/transList/refund/detail/{no}", LOGIN, r -> trade(r, "refund"));
        get("transaction/transList/qr/detail/{no}", LOGIN, r -> trade(r, "qr"));
        get("transaction/transList/unionPay/qr/detail/{no}", LOGIN, r -> trade(r, "unionpay"));
        post("transaction/photo/getList", LOGIN, r -> new ListData(out(st.rows("receipts", p -> mine(r, p)
                && s(p, "rootPath").equals(s(r.body, "rootPath")) && s(p, "downloadFilePath").equals(s(r.body, "downloadFilePath"))),
                "id", "downloadToken", "downloadFilePath")));
        post("transaction/photo/delete", LOGIN, r -> {
            List<JsonObject> hit = st.rows("receipts", p -> mine(r, p) && s(p, "id").equals(s(r.body, "id").replaceAll("\\.0$", "")));
            if (hit.isEmpty()) throw missing("图片不存在");
            st.arr("receipts").remove(hit.get(0));
            st.files.remove(s(hit.get(0), "downloadToken"));
            return null;
        });
        post("transaction/accountDetail/list", LOGIN, r -> {
            JsonObject q = obj(r.body, "data");
            String[] range = range(q);
            boolean byDebit = q.has("debit") && !q.get("debit").isJsonNull();
            String order = s(q, "transOrderNo");
            List<JsonObject> hits = desc(st.rows("ledger", e -> mine(r, e) && within(s(e, "ctime").replace("-", "").substring(0, 8), range)
                    && (!byDebit || b(e, "debit") == b(q, "debit")) && (order.isEmpty() || order.equals(s(e, "transOrderNo")))));
            return o("total", hits.size(), "list", out(page(hits, r.body)));
        });
        post("file/upload", LOGIN, r -> {
            MerchantServer.Multipart.Part file = r.parts.get("file");
            if (file == null || file.data.length == 0) throw fail("请选择要上传的图片");
            String name = file.filename == null ? "" : file.filename.toLowerCase();
            String ext = name.matches(".*\\.(png|jpe?g|gif|webp)$") ? name.substring(name.lastIndexOf('.'))
                    : file.data.length > 3 && file.data[0] == (byte) 0x89 && file.data[1] == 'P' ? ".png" : ".jpg";
            String path = "upload/" + st.randomHex(8) + ext;
            st.files.put(path, file.data);
            String root = r.parts.containsKey("rootPath") ? r.parts.get("rootPath").text() : "";
            String dir = r.parts.containsKey("downloadFilePath") ? r.parts.get("downloadFilePath").text() : "";
            if (!root.isEmpty() && !dir.isEmpty()) { // a trade receipt: listed by transaction/photo/getList
                st.arr("receipts").add(o("id", Long.parseLong(st.next("")), "memberNo", s(r.member, "memberNo"), "rootPath", root,
                        "downloadFilePath", dir, "downloadToken", path));
            }
            return new JsonPrimitive(path);
        });
    }

    private static boolean mine(MerchantServer.Req r, JsonObject row) {
        return s(row, "memberNo").equals(s(r.member, "memberNo"));
    }

    private static boolean within(String day, String[] range) {
        return day.compareTo(range[0]) >= 0 && day.compareTo(range[1]) <= 0;
    }

    /** A trade of the member, looked up by the detail route of its channel (transCode "channel.kind"). */
    private JsonObject trade(MerchantServer.Req r, String route) {
        for (JsonObject t : st.of("trades", r.member)) {
            if (!s(t, "transOrderNo").equals(r.p("no"))) continue;
            String[] code = s(t, "transCode").split("\\.");
            boolean refund = "refund".equals(code[code.length - 1]);
            boolean fits = switch (route) {
                case "refund" -> refund;
                case "qr" -> !refund && ("wechat".equals(code[0]) || "alipay".equals(code[0]));
                default -> !refund && route.equals(code[0]);
            };
            if (fits) return out(List.of(t)).get(0).getAsJsonObject();
        }
        throw missing("交易不存在");
    }

    /** {startDate, endDate} as yyyyMMdd, today when not given. */
    private static String[] range(JsonObject q) {
        String today = LocalDate.now().format(Store.DAY);
        String a = s(q, "startDate").replace("-", ""), z = s(q, "endDate").replace("-", "");
        a = a.isEmpty() ? today : a;
        return new String[]{a, z.isEmpty() ? a : z};
    }

    private static List<JsonObject> page(List<JsonObject> all, JsonObject body) {
        int page = (int) Math.max(1, l(body, "page")), size = (int) (l(body, "pageSize") > 0 ? l(body, "pageSize") : 10);
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** Newest first by ctime; among equal times the later added first. */
    private static List<JsonObject> desc(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "ctime")).reversed());
        return out;
    }

    /** The rows as a JSON array: copies without memberNo, or only the given keys. */
    private static JsonArray out(List<JsonObject> rows, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject o = keys.length == 0 ? row.deepCopy() : pick(row, keys);
            o.remove("memberNo");
            a.add(o);
        }
        return a;
    }

    // ---------------------------------------------------------------- balances and withdrawals (fen)

    private void money() {
        get("my/getBalance", LOGIN, r -> {
            JsonObject bal = obj(r.member, "balance");
            long cash = l(bal, "d0") + l(bal, "t1"), market = l(bal, "market");
            return o("cashAmount", cash + l(bal, "frozen"), "cashTrueAmount", cash, "cashFreezeBlanace", l(bal, "frozen"),
                    "marketAmount", market + l(bal, "marketFrozen"), "marketTrueAmount", market);
        });
        get("withdrawlCash/selCashCard", LOGIN, r -> cashCard(r.member, true));
        post("withdraw/selCashCard", LOGIN, r -> cashCard(r.member, false));
        post("withdrawlCash/verifyAvailableBalance", LOGIN, r -> verify(r, true));
        post("withdraw/verifyAvailableBalance", LOGIN, r -> verify(r, false));
        post("withdrawlCash/toWithdrawal", LOGIN, r -> withdraw(r, true));
        post("withdraw/toWithdrawal", LOGIN, r -> withdraw(r, false));
    }

    private long fee(boolean cash) {
        return l(obj(st.seed, "serviceCharge"), cash ? "cash" : "market");
    }

    /** MoneyMessageBean: balances as fen strings, the fee, today's trades and the settlement card. */
    private JsonObject cashCard(JsonObject m, boolean cash) {
        JsonObject bal = obj(m, "balance"), card = obj(m, "card");
        String today = LocalDate.now().format(Store.DAY);
        List<JsonObject> todays = st.rows("trades", t -> s(t, "memberNo").equals(s(m, "memberNo")) && today.equals(s(t, "transDate")));
        JsonArray list = new JsonArray();
        if (card.size() > 0) {
            list.add(put(pick(card, "accountNo", "isPrivate", "cardType", "accountName", "bankName", "cardNo", "mobileNo"), "memberNo", s(m, "memberNo")));
        }
        return o("serviceCharge", fee(cash), "mobile", s(card, "mobileNo"), "count", String.valueOf(todays.size()),
                "availableBalance", String.valueOf(cash ? l(bal, "d0") + l(bal, "t1") : l(bal, "market")),
                "toDayBalance", String.valueOf(cash ? l(bal, "d0") : l(bal, "market")),
                "intervalDayBalance", String.valueOf(cash ? l(bal, "t1") : 0),
                "amountSum", String.valueOf(todays.stream().mapToLong(t -> l(t, "amount")).sum()), "list", list);
    }

    /** The balance bucket a withdrawal draws on: d0, t1 (cash account) or market. */
    private static String bucket(JsonObject body, boolean cash) {
        if (!cash) return "market";
        String mode = s(body, "mode");
        if (!mode.equals("d0") && !mode.equals("t1")) throw fail("请选择提现方式");
        return mode;
    }

    private static JsonObject card(MerchantServer.Req r) {
        JsonObject card = obj(r.member, "card");
        if (card.size() == 0 || !s(card, "accountNo").equals(s(r.body, "accountNo"))) throw fail("结算账户不存在");
        return card;
    }

    /** Checks balance ≥ amount + fee; an SMS code is asked from smsAbove fen on. */
    private Object verify(MerchantServer.Req r, boolean cash) {
        JsonObject card = card(r);
        long amount = l(r.body, "cashWithdrawal"), fee = fee(cash);
        if (amount <= 0) throw fail("请输入提现金额");
        if (l(obj(r.member, "balance"), bucket(r.body, cash)) < amount + fee) throw fail("提现金额大于可提现金额");
        String mobile = s(card, "mobileNo").replaceAll("\\D", "");
        return o("serviceCharge", fee, "sendSms", amount >= l(st.seed, "smsAbove"), "cashWithdrawal", amount,
                "mobile", mobile.isEmpty() ? 0L : Long.parseLong(mobile));
    }

    private Object withdraw(MerchantServer.Req r, boolean cash) {
        JsonObject card = card(r), bal = obj(r.member, "balance");
        long amount = l(r.body, "amount"), fee = fee(cash);
        if (amount <= 0) throw fail("请输入提现金额");
        String bucket = bucket(r.body, cash);
        if (!st.decrypt("withdrawal", keyOr(r, s(card, "accountNo")), s(r.body, "payPassword")).equals(s(r.member, "payPassword"))) {
            throw fail("支付密码错误");
        }
        if (l(bal, bucket) < amount + fee) throw fail("提现金额大于可提现金额");
        if (amount >= l(st.seed, "smsAbove")) st.checkSms(s(card, "mobileNo"), s(r.body, "code"));
        bal.addProperty(bucket, l(bal, bucket) - amount - fee);
        r.member.add("balance", bal);
        String no = st.next("W"), tail = s(card, "cardNo").substring(Math.max(0, s(card, "cardNo").length() - 4));
        String what = cash ? "现金账户" + ("d0".equals(bucket) ? "当日余额" : "隔日余额") + "提现" : "营销账户提现";
        ledger(r.member, amount, "提现", what + "，到账卡尾号" + tail, no);
        if (fee > 0) ledger(r.member, fee, "提现手续费", what + "手续费", no);
        return null;
    }

    private void ledger(JsonObject m, long amount, String command, String remark, String no) {
        st.arr("ledger").add(o("memberNo", s(m, "memberNo"), "ctime", Store.now(), "amount", amount, "debit", true,
                "accountCommand", command, "remark", remark, "transOrderNo", no));
    }

    // ---------------------------------------------------------------- rates, quotas, card checks, notices, misc

    private void other() {
        get("my/select", LOGIN, r -> o("list", out(st.rows("rates", x -> true), "productName", "feeTemplate")));
        get("my/isIncreaseLimit", LOGIN, r -> {
            limitLeft(r.member);
            return null;
        });
        get("my/paymentLimit/trans", LOGIN, r -> r.member.getAsJsonArray("quotas").deepCopy());
        post("my/increaseLimit", LOGIN, r -> {
            String name = need(r.body, "identityName", "请完善认证信息"), idNo = need(r.body, "identityNo", "请完善认证信息");
            String cardNo = need(r.body, "cardNo", "请完善认证信息").replaceAll("\\s", ""), mobile = need(r.body, "mobileNo", "请完善认证信息");
            limitLeft(r.member);
            JsonObject id = obj(r.member, "identity");
            String reason = !name.equals(s(id, "identityName")) || !idNo.equals(s(id, "identityNo")) ? "姓名或身份证号与商户信息不一致"
                    : st.cardBin(cardNo) == null ? "银行卡号无法识别" : !Store.isMobile(mobile) ? "手机号格式不正确" : null;
            LocalDateTime now = LocalDateTime.now();
            st.arr("certs").add(o("memberNo", s(r.member, "memberNo"), "acctNo", cardNo, "idNo", idNo, "name", name, "phoneNo", mobile,
                    "requestDate", now.format(Store.DAY), "requestTime", now.format(Store.TIME), "ctime", now.format(Store.CTIME),
                    "responseCode", reason == null ? "0000" : "0001", "responseMessage", reason == null ? "认证成功" : reason));
            if (reason != null) throw fail(reason);
            long factor = Math.max(1, l(st.seed, "increaseLimitFactor"));
            for (JsonElement e : r.member.getAsJsonArray("quotas")) {
                JsonObject q = e.getAsJsonObject();
                for (String k : new String[]{"singleAmountLimit", "dayAmountLimit", "monthAmountLimit", "yearAmountLimit"}) q.addProperty(k, l(q, k) * factor);
            }
            return null;
        });
        get("my/certificationRecord", LOGIN, r -> new ListData(out(desc(st.of("certs", r.member)),
                "acctNo", "idNo", "name", "phoneNo", "requestDate", "requestTime", "responseCode", "responseMessage")));
        post("bankCard/trackCard/auth/logs", LOGIN, r -> {
            List<JsonObject> logs = desc(st.of("trackLogs", r.member));
            return o("times", l(r.member, "trackCardTimes"), "current", Math.max(1, l(r.body, "page")), "total", logs.size(),
                    "list", out(page(logs, r.body)));
        });
        post("bankCard/trackCard/authentication", LOGIN, r -> {
            String name = need(r.body, "accountName", "请完善认证信息"), idNo = need(r.body, "idNo", "请完善认证信息");
            String cardNo = need(r.body, "cardNo", "请完善认证信息").replaceAll("\\s", ""), mobile = need(r.body, "bankMobileNo", "请完善认证信息");
            long times = l(r.member, "trackCardTimes");
            if (times <= 0) throw fail("认证次数已用完");
            r.member.addProperty("trackCardTimes", times - 1);
            String reason = st.cardBin(cardNo) == null ? "银行卡号无法识别" : !Store.isIdNo(idNo) ? "身份证号码有误"
                    : !Store.isMobile(mobile) ? "手机号格式不正确" : null;
            st.arr("trackLogs").add(o("id", st.next("C"), "memberNo", s(r.member, "memberNo"), "accountName", name, "idNo", idNo,
                    "cardNo", cardNo, "cardMobileNo", mobile, "ctime", Store.now(), "authResult", reason == null ? "成功" : "失败：" + reason));
            if (reason != null) throw fail("认证失败：" + reason);
            return null;
        });
        get("qr/code/all/qianBaoQrCode", LOGIN, r -> {
            JsonArray list = r.member.has("qrCodes") ? r.member.getAsJsonArray("qrCodes").deepCopy() : new JsonArray();
            return o("memberURL", s(r.member, "memberURL"), "QrCodelist", list, "qrCodelist", list);
        });
        post("messageInform/select", LOGIN, r -> {
            List<JsonObject> all = desc(st.rows("notifications", x -> true)), page = page(all, r.body);
            boolean unread = all.stream().anyMatch(n -> !listed(r.member, "readNotices", l(n, "id")));
            JsonArray list = new JsonArray();
            for (JsonObject n : page) list.add(notice(r, n, all.size(), unread, l(page.get(page.size() - 1), "id")));
            return o("statusCount", unread, "list", list);
        });
        post("messageInform/selectManageInform/detail", LOGIN, r -> {
            for (JsonObject n : st.rows("notifications", x -> l(x, "id") == l(r.body, "id"))) {
                mark(r.member, "readNotices", l(n, "id"));
                boolean unread = st.rows("notifications", x -> !listed(r.member, "readNotices", l(x, "id"))).size() > 0;
                return notice(r, n, 1, unread, l(n, "id"));
            }
            throw missing("消息不存在");
        });
        get("Banner/bannerList", OPEN, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : st.rows("banners", x -> true)) {
                a.add(put(put(pick(b, "linkUrl", "name"), "imageUrl", "http://" + (r.host == null ? "127.0.0.1" : r.host)
                        + "/file/" + s(b, "image")), "imageUrlX", 0));
            }
            return a;
        });
        get("dynamic/globalParameter", OPEN, r -> st.arr("globalParameters").deepCopy());
        get("popup/whetherPopup/homePage", LOGIN, r -> {
            JsonObject p = obj(st.seed, "popup");
            return p.size() == 0 || listed(r.member, "popupAcked", l(p, "id")) ? null : p.deepCopy();
        });
        get("popup/know/{id}", LOGIN, r -> { // the popup's url: the app's acknowledgement
            JsonObject p = obj(st.seed, "popup");
            if (!s(p, "id").equals(r.p("id"))) throw missing("公告不存在");
            mark(r.member, "popupAcked", l(p, "id"));
            return null;
        });
        post("dynamic/latestVersion", OPEN, r -> {
            JsonObject v = obj(st.seed, "version");
            return o("isLatestversion", l(r.body, "appVersion") >= l(v, "appVersion"), "versionDto",
                    o("type", l(v, "updateType"), "updateType", l(v, "updateType"), "releaseNotes", s(v, "description"),
                            "description", s(v, "description"), "appVersion", l(v, "appVersion"), "versionName", s(v, "versionName"),
                            "apkUrl", s(v, "downloadUrl"), "downloadUrl", s(v, "downloadUrl")));
        });
    }

    private void limitLeft(JsonObject m) {
        long done = st.of("certs", m).stream().filter(c -> "0000".equals(s(c, "responseCode"))).count();
        if (done >= l(st.seed, "increaseLimitMax")) throw fail("您的提额已达上限！");
    }

    private static boolean listed(JsonObject m, String list, long id) {
        if (!m.has(list)) return false;
        for (JsonElement e : m.getAsJsonArray(list)) if (e.getAsLong() == id) return true;
        return false;
    }

    private static void mark(JsonObject m, String list, long id) {
        if (!m.has(list)) m.add(list, new JsonArray());
        if (!listed(m, list, id)) m.getAsJsonArray(list).add(id);
    }

    private static JsonObject notice(MerchantServer.Req r, JsonObject n, long total, boolean unread, long lastId) {
        return o("id", l(n, "id"), "head", s(n, "head"), "ctime", s(n, "ctime"), "content", s(n, "content"), "total", total,
                "current", Math.max(1, l(r.body, "page")), "lastId", lastId,
                "status", listed(r.member, "readNotices", l(n, "id")) ? 1 : 0, "statusCount", unread);
    }
}
