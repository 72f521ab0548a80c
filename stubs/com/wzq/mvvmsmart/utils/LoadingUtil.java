// Stand-in for MVVMSmart's LoadingUtil (library not served): a modal loading dialog.
package com.wzq.mvvmsmart.utils;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingUtil {
    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingUtil(Activity activity) {
        this.activity = activity;
    }

    /** Shows the loading dialog with this message. */
    public void showLoading(String message) {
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
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
