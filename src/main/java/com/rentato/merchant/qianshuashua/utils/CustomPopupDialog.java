/*
 * Wraps an AlertDialog around a data-binding layout. The constructor creates and shows the dialog,
 * then swaps in the binding's root as content, optionally pinned to the bottom edge, and a touch
 * outside closes it. Callers can then stretch it to full screen or dismiss it.
 */
package com.rentato.merchant.qianshuashua.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.rentato.merchant.qianshuashua.R;

public class CustomPopupDialog<V extends ViewDataBinding> {

    private WindowManager.LayoutParams layoutParams;

    private Context mContext;
    private V binding;

    private AlertDialog mDialog;


    public CustomPopupDialog(Context context, V binding, boolean sheetLayout) {

        this.mContext = context;
        // A new instance always starts with mDialog null, so this block always runs.
        if (mDialog == null) {
            this.binding = binding;
            mDialog = new AlertDialog.Builder(context, R.style.my_dialog).create();
            mDialog.setCanceledOnTouchOutside(true);
            // Shown before setting content: an AlertDialog installs its own layout when first
            // shown, which would replace content set earlier.
            mDialog.show();
            setupContent(sheetLayout);
        }
    }


    /**
     * 应用布局
     */
    private void applyGravity(boolean sheetLayout) {

        if (sheetLayout) {
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
        }
        mDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 设置内容
     */
    public void setupContent(boolean sheetLayout) {
        Window window = mDialog.getWindow();
        if (window != null) {
            // AlertDialog sets this flag when it finds no text input, which keeps the soft
            // keyboard away from fields in custom content.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        mDialog.setContentView(binding.getRoot());
        applyGravity(sheetLayout);
    }

    /**
     * 全屏
     */
    public void setFullScreen() {
        // The window exists only after show(), which the constructor has already called, so its
        // attributes can be changed here.
        Window mWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
    }


    public void dismiss() {
        mDialog.dismiss();
    }

}
