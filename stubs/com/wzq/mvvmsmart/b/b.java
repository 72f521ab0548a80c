// Stand-in for MVVMSmart's LoadingUtil (library not served; the app names it by its shrunk name b.b): a modal loading dialog.
package com.wzq.mvvmsmart.b;

import android.app.Activity;
import android.app.ProgressDialog;

public class b {
    private final Activity activity;
    private ProgressDialog dialog;

    public b(Activity activity) {
        this.activity = activity;
    }

    /** Shows the loading dialog with this message. */
    public void a(String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** Hides the loading dialog. */
    public void a() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
