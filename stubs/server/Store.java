// Stands in for the merchant backend's data: the state seeded from seed.json (members, cards, terminals,
// trades, ledger, balances, notifications, ...) kept in memory, plus sessions, SMS codes and one-time tokens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final DateTimeFormatter CTIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");
    static final List<String> QUESTIONS = List.of("您配偶的姓名是?", "您母亲的姓名是?", "您父亲的姓名是?", "您最喜欢的动物是?", "您的出生地是？");
    private static final long SMS_LIFE_MS = 5 * 60 * 1000;

    /** A refused request: its code and the message the app shows. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail("FAIL", message);
    }

    static Fail missing(String message) {
        return new Fail("DATA_NOT_EXISTS", message);
    }

    final JsonObject seed;
    final Rsa rsa = new Rsa();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();      // token -> memberNo
    private final Map<String, String[]> smsCodes = new HashMap<>();    // mobile -> {code, expiry millis}
    final Map<String, String> resetTokens = new HashMap<>();           // reset token -> memberNo
    final Map<String, String> bizTokens = new HashMap<>();             // liveness token -> identityNo
    final java.util.Set<String> registrationMobiles = new java.util.HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private long serial = 200_000;

    Store(String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> d : obj(seed, "defaults").entrySet()) { // values every row of a list has unless it says otherwise
            for (JsonElement e : arr(d.getKey())) {
                for (Map.Entry<String, JsonElement> v : d.getValue().getAsJsonObject().entrySet()) {
                    if (!e.getAsJsonObject().has(v.getKey())) e.getAsJsonObject().add(v.getKey(), v.getValue().deepCopy());
                }
            }
        }
        LocalDate today = LocalDate.now();
        for (String list : new String[]{"trades", "ledger", "notifications", "audits", "updateRecords", "trackLogs", "certs", "terminals"}) {
            int n = 0;
            for (JsonElement e : arr(list)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("day")) continue;
                LocalDateTime at = LocalDateTime.of(today.minusDays(o.remove("day").getAsInt()),
                        LocalTime.parse(o.has("time") ? o.remove("time").getAsString() : "090000", TIME));
                o.addProperty("ctime", at.format(CTIME));
                if (list.equals("trades")) {
                    o.addProperty("transDate", at.format(DAY));
                    o.addProperty("transTime", at.format(TIME));
                    if (!o.has("transOrderNo")) o.addProperty("transOrderNo", "P" + at.format(DAY) + at.format(TIME) + String.format("%02d", n));
                } else if (list.equals("certs")) {
                    o.addProperty("requestDate", at.format(DAY));
                    o.addProperty("requestTime", at.format(TIME));
                } else if (list.equals("ledger") && !o.has("transOrderNo")) {
                    o.addProperty("transOrderNo", "L" + at.format(DAY) + at.format(TIME) + String.format("%02d", n));
                }
                n++;
            }
        }
        for (JsonElement e : arr("members")) {
            JsonObject m = e.getAsJsonObject();
            if (!m.has("quotas")) m.add("quotas", arr("quotas").deepCopy());
            if (m.has("lastLoginDaysAgo")) {
                m.addProperty("lastLoginTime", System.currentTimeMillis() - m.remove("lastLoginDaysAgo").getAsLong() * 86_400_000L);
            }
        }
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
                files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
            }
        }
    }

    // ---- JSON helpers ----

    JsonArray arr(String name) {
        if (!seed.has(name)) seed.add(name, new JsonArray());
        return seed.getAsJsonArray(name);
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key).trim();
        if (v.isEmpty()) return 0;
        try {
            return Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw fail("参数格式错误：" + key);
        }
    }

    static boolean b(JsonObject o, String key) {
        return Boolean.parseBoolean(s(o, key));
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonObject()) return new JsonObject();
        return o.getAsJsonObject(key);
    }

    /** A required non-empty text parameter. */
    static String need(JsonObject o, String key, String message) {
        String v = s(o, key).trim();
        if (v.isEmpty()) throw fail(message);
        return v;
    }

    /** A JSON object of key/value pairs (strings, numbers, booleans or JSON). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object v) {
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v == null ? null : v.toString());
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    List<JsonObject> rows(String list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(list)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> of(String list, JsonObject member) {
        String no = s(member, "memberNo");
        return rows(list, o -> no.equals(s(o, "memberNo")));
    }

    static String now() {
        return LocalDateTime.now().format(CTIME);
    }

    /** A new number for a member, row or order: the prefix and a counter. */
    String next(String prefix) {
        return prefix + (++serial);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String mime(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    // ---- members, sessions, keys ----

    /** The member an account name, mobile or email belongs to; null if none. */
    JsonObject memberByName(String name) {
        if (name == null || name.isEmpty()) return null;
        for (JsonObject m : rows("members", x -> true)) {
            if (name.equals(s(m, "account")) || name.equals(s(m, "mobile")) || name.equals(s(m, "email"))) return m;
        }
        return null;
    }

    JsonObject memberByNo(String memberNo) {
        for (JsonObject m : rows("members", x -> true)) if (s(m, "memberNo").equals(memberNo)) return m;
        return null;
    }

    JsonObject memberByToken(String token) {
        String no = token == null ? null : sessions.get(token);
        return no == null ? null : memberByNo(no);
    }

    String openSession(JsonObject member) {
        String token = randomHex(16);
        sessions.put(token, s(member, "memberNo"));
        member.addProperty("lastLoginTime", System.currentTimeMillis());
        return token;
    }

    void closeSession(String token) {
        if (token != null) sessions.remove(token);
    }

    void closeSessions(JsonObject member) {
        sessions.values().removeIf(no -> no.equals(s(member, "memberNo")));
    }

    /** Key pairs of a member are kept per member whichever of its names (account, mobile, email) is the key. */
    private String keyOwner(String key) {
        JsonObject m = memberByName(key);
        return m == null ? "key:" + key : "member:" + s(m, "memberNo");
    }

    String publicKey(String scope, String key) {
        return rsa.publicKey(scope, keyOwner(key));
    }

    String decrypt(String scope, String key, String cipher) {
        String plain = rsa.decrypt(scope, keyOwner(key), cipher);
        if (plain == null) throw fail("密码解析失败，请重新输入");
        return plain;
    }

    // ---- SMS codes ----

    void sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new String[]{code, Long.toString(System.currentTimeMillis() + SMS_LIFE_MS)});
        // This stub only prints the mobile number and its code to standard output and sends no
        // message, unlike the backend it imitates, which delivers the code to the phone by SMS.
        System.out.println("SMS " + mobile + " " + code);
    }

    String smsSent(String mobile) {
        String[] sent = smsCodes.get(mobile);
        return sent == null ? null : sent[0];
    }

    /** Checks a code sent to the mobile; a code that matches is used up. */
    void checkSms(String mobile, String code) {
        String[] sent = smsCodes.get(mobile);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) throw fail("验证码已失效，请重新获取");
        if (!sent[0].equals(code == null ? "" : code.trim())) throw fail("验证码错误");
        smsCodes.remove(mobile);
    }

    // ---- catalogue look-ups ----

    /** The card BIN entry whose prefix is the longest match of the card number; null if none. */
    JsonObject cardBin(String cardNo) {
        JsonObject best = null;
        String no = cardNo == null ? "" : cardNo.replaceAll("\\s", "");
        for (JsonObject b : rows("cardBins", x -> true)) {
            String bin = s(b, "cardbin");
            if (!bin.isEmpty() && no.startsWith(bin) && (best == null || bin.length() > s(best, "cardbin").length())) best = b;
        }
        return best;
    }

    JsonObject snEntry(String sn) {
        for (JsonObject e : rows("snCatalog", x -> true)) if (s(e, "sncode").equalsIgnoreCase(sn)) return e;
        return null;
    }

    static boolean isMobile(String v) {
        return v != null && v.matches("1\\d{10}");
    }

    /** 18-digit resident ID with a valid check digit, or a 15-digit one. */
    static boolean isIdNo(String v) {
        if (v == null) return false;
        if (v.matches("\\d{15}")) return true;
        if (!v.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (v.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(v.charAt(17));
    }

    /** An ID expiry (yyyyMMdd or "长期") that has not passed. */
    static boolean notExpired(String expiry) {
        if ("长期".equals(expiry)) return true;
        try {
            return !LocalDate.parse(expiry.replace("-", ""), DAY).isBefore(LocalDate.now(ZoneId.systemDefault()));
        } catch (Exception e) {
            return false;
        }
    }
}
