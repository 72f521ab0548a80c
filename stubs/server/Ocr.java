// Stands in for the OCR service (ID card and bank card recognition) that the app posts pictures to.
// It "recognises" what the picture itself carries: the text chunks (tEXt, zTXt, iTXt) of a PNG.
// ID card keys: name, idcard_number, valid_date_end. Bank card keys: number (and optionally bank).
package server;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Inflater;

final class Ocr {
    private Ocr() {}

    /** The text chunks of a PNG by keyword; empty when the bytes are no PNG or carry none. */
    static Map<String, String> textChunks(byte[] png) {
        Map<String, String> out = new HashMap<>();
        byte[] sig = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        if (png == null || png.length < 8) return out;
        for (int i = 0; i < 8; i++) if (png[i] != sig[i]) return out;
        int p = 8;
        while (p + 8 <= png.length) {
            int len = ((png[p] & 0xff) << 24) | ((png[p + 1] & 0xff) << 16) | ((png[p + 2] & 0xff) << 8) | (png[p + 3] & 0xff);
            String type = new String(png, p + 4, 4, StandardCharsets.US_ASCII);
            int start = p + 8;
            if (len < 0 || start + len > png.length) break;
            if (type.equals("tEXt") || type.equals("zTXt") || type.equals("iTXt")) readText(type, png, start, len, out);
            if (type.equals("IEND")) break;
            p = start + len + 4;
        }
        return out;
    }

    private static void readText(String type, byte[] b, int start, int len, Map<String, String> out) {
        int end = start + len, z = start;
        while (z < end && b[z] != 0) z++;
        if (z >= end) return;
        String key = new String(b, start, z - start, StandardCharsets.ISO_8859_1);
        try {
            String value;
            if (type.equals("tEXt")) {
                value = new String(b, z + 1, end - z - 1, StandardCharsets.UTF_8);
            } else if (type.equals("zTXt")) {
                value = new String(inflate(b, z + 2, end - z - 2), StandardCharsets.UTF_8);
            } else { // iTXt: flag, method, language\0, translated keyword\0, text
                boolean compressed = b[z + 1] == 1;
                int q = z + 3;
                for (int n = 0; n < 2; n++) { while (q < end && b[q] != 0) q++; q++; }
                if (q > end) return;
                value = compressed ? new String(inflate(b, q, end - q), StandardCharsets.UTF_8)
                        : new String(b, q, end - q, StandardCharsets.UTF_8);
            }
            out.put(key, value.trim());
        } catch (Exception ignored) {
            // an unreadable chunk is simply not recognised
        }
    }

    private static byte[] inflate(byte[] b, int off, int len) throws Exception {
        Inflater inf = new Inflater();
        inf.setInput(b, off, len);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[512];
        while (!inf.finished()) {
            int n = inf.inflate(buf);
            if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inf.end();
        return out.toByteArray();
    }

    /** ID card reply: {name:{result}, idcard_number:{result}} for a front, {valid_date_end:{result}} for a back; null if nothing. */
    static JsonObject idCard(byte[] image) {
        Map<String, String> t = textChunks(image);
        JsonObject r = new JsonObject();
        for (String k : new String[]{"name", "idcard_number", "valid_date_end"}) {
            String v = t.get(k);
            if (v == null || v.isEmpty()) continue;
            JsonObject f = new JsonObject();
            f.addProperty("result", v);
            r.add(k, f);
        }
        if (r.size() == 0) return null;
        r.addProperty("side", r.has("valid_date_end") && !r.has("name") ? "back" : "front");
        return r;
    }

    /** Bank card reply: {result:1001 (debit) | 1002 (credit), number, bank}; null if no number is carried. */
    static JsonObject bankCard(byte[] image, Store store) {
        Map<String, String> t = textChunks(image);
        String number = t.getOrDefault("number", "").replaceAll("\\s", "");
        if (number.isEmpty()) return null;
        JsonObject bin = store.cardBin(number);
        String bank = t.getOrDefault("bank", bin == null ? "" : Store.s(bin, "bankName"));
        JsonObject r = new JsonObject();
        r.addProperty("result", bin != null && "C".equals(Store.s(bin, "cdFlag")) ? 1002 : 1001);
        r.addProperty("number", number);
        r.addProperty("bank", bank);
        return r;
    }

    /** The service's error reply (sent with HTTP 400). */
    static JsonObject error(String what) {
        JsonObject r = new JsonObject();
        r.addProperty("error_message", "NO_" + what.toUpperCase() + "_FOUND");
        r.addProperty("error", "未识别到" + ("idcard".equals(what) ? "身份证" : "银行卡") + "信息");
        return r;
    }
}
