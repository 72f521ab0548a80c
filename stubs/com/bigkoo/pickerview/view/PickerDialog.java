// Part of the Android-PickerView stand-in (no registry serves it): the dialog each picker shows, with its cancel and submit buttons.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.configure.PickerOptions;

public final class PickerDialog {
    public interface Submit {
        void onSubmit(View button);
    }

    private PickerDialog() {
    }

    /** Shows the content; submit gets the pressed button, then the dialog closes. */
    public static AlertDialog show(PickerOptions options, View content, final Submit submit, DialogInterface.OnDismissListener onDismiss) {
        final AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setView(content)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, null)
                .setOnDismissListener(onDismiss)
                .show();
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (options.submitColor != 0) ok.setTextColor(options.submitColor);
        if (options.cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        ok.setOnClickListener(v -> {
            submit.onSubmit(v);
            dialog.dismiss();
        });
        return dialog;
    }
}
