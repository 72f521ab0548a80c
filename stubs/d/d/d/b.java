// Stands in for the Megvii licence Manager (com.megvii.licensemanager.Manager, shrunk here to d.d.d.b), a vendor SDK no registry serves. There is no licence server here: taking a licence from the network gets none.
package d.d.d;

import android.content.Context;

public class b {
    private d.d.c.b licenseManager;

    public b(Context context, boolean isDebug) {
    }

    /** registerLicenseManager */
    public void a(d.d.c.b licenseManager) {
        this.licenseManager = licenseManager;
    }

    /** takeLicenseFromNetwork: no licence server answers, so the registered manager gets no licence. */
    public void c(String licenseContext) {
    }
}
