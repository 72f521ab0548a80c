// Stands in for the Megvii ID-card capture's Configuration (shrunk here to d.d.b.a.b), a vendor SDK no registry serves: the capture settings and this device's id, kept in SharedPreferences.
package d.d.b.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class b {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("idcard_configuration", Context.MODE_PRIVATE);
    }

    /** setIsVertical */
    public static void a(Context context, boolean isVertical) {
        prefs(context).edit().putBoolean("is_vertical", isVertical).apply();
    }

    /** setCardType: 1 front, 2 back. */
    public static void a(Context context, int cardType) {
        prefs(context).edit().putInt("card_type", cardType).apply();
    }

    /** getUUID: made once, then kept. */
    public static String c(Context context) {
        String uuid = prefs(context).getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs(context).edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
