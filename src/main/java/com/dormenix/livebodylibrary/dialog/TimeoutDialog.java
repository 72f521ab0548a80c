package com.dormenix.livebodylibrary.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Tells the user the check ran out of time; the listener hears when it is acknowledged.
 */
public class TimeoutDialog extends DialogFragment {
    private TimeoutDialogListener listener;

    public void setListener(TimeoutDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("检测超时")
                .setMessage("未在规定时间内完成检测，请重试")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onTimeout();
                        }
                    }
                })
                .create();
    }

    public interface TimeoutDialogListener {
        void onTimeout();
    }
}
