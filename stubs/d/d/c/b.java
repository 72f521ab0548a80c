// Stands in for the Megvii IDCardQualityLicenseManager (com.megvii.idcardquality, shrunk here to d.d.c.b), a vendor SDK no registry serves. It holds no licence and never gets one, so it always refuses.
package d.d.c;

import android.content.Context;

public class b {
    public b(Context context) {
    }

    /** getContext: the request a licence server would be asked, for this device id. */
    public String a(String uuid) {
        return "uuid=" + uuid;
    }

    /** checkCachedLicense: the licence's expiry, 0 = none. */
    public long a() {
        return 0L;
    }
}
