/*
 * Reuses the library camera screen and changes only its look: it sets a light status bar before
 * super.onCreate, then shows the close button and hides the album button.
 */
package com.rentato.merchant.qianshuashua.modules.my.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.gamerole.orcameralib.CameraActivity
import com.rentato.merchant.qianshuashua.R

class MainCameraActivity : CameraActivity() {

    override
    fun onCreate(savedInstanceState: Bundle?) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        super.onCreate(savedInstanceState)

        // These lookups come after super.onCreate, where the inherited activity sets up the views
        // that hold both buttons.
        findViewById<ImageView>(R.id.close_button).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.album_button).visibility = View.GONE
    }




}
