/*
 * Shows a fixed-width, non-cancelable dialog with a phone number and places a call to that number.
 * showDialog must run first. It inflates the data-bound layout, binds this object as callTelPhone
 * so the layout can call back, and keeps the dialog so later calls only reshow it.
 * checkPermissionAndCall calls the shown number if the first permission in
 * Constant.callPhonePermissions is granted. Otherwise, on API 23 and up, it requests those
 * permissions with the Constant.callPhone request code.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.databinding.DialogTelephoneLoginBinding
import com.wzq.mvvmsmart.utils.SharedPreferencesUtils

class PhoneDialog(private var context: Context) {
    lateinit var dialogPhoneBind: DialogTelephoneLoginBinding

    private var dialogPhone: AlertDialog? = null
    fun showDialog(layoutInflater: LayoutInflater) {
        // The binding and dialog are built once; dismissing keeps them, so the else branch only
        // reshows.
        if (dialogPhone == null) {
            dialogPhoneBind = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_telephone_login,
                null,
                false
            )
            dialogPhoneBind.callTelPhone = this
            dialogPhone = AlertDialog.Builder(context)
                .create()



            // The number view keeps its layout text unless a service phone is stored.
            if (SharedPreferencesUtils.getServicePhone(context) != null) {

                dialogPhoneBind.tt.setText(SharedPreferencesUtils.getServicePhone(context))
            }

            // Sizing and content are set after show(), once the AlertDialog has installed its own
            // layout, so this content view replaces it.
            dialogPhone!!.show()
            dialogPhone!!.setCancelable(false)
            val window = dialogPhone!!.window
            window!!.setLayout(
                context.resources.getDimension(R.dimen.dp_270).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_white)
            window.setContentView(dialogPhoneBind.root)
        } else {
            dialogPhone!!.show()
        }
    }

    /**
     * Needs showDialog to have run, since it reads dialogPhoneBind and dialogPhone; below API 23
     * without the permission it does nothing.
     */
    fun checkPermissionAndCall() {
        if (ContextCompat.checkSelfPermission(
                context,
                Constant.callPhonePermissions.first()
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            callPhone(dialogPhoneBind.tt.text.toString())
            dialogPhone!!.dismiss()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (context as FragmentActivity).requestPermissions(
                Constant.callPhonePermissions,
                Constant.callPhone
            )
        }
    }

    /**
     * Throws if showDialog was never called, since the dialog is only created there.
     */
    fun dismissDialog() {

        dialogPhone!!.dismiss()
    }


    /**
     * ACTION_CALL starts the call directly without a dialer screen, which is why the permission
     * check comes before it.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }
}
