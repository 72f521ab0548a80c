// Stands in for OrCameraLib's CameraActivity (com.gamerole.orcameralib), which no registry serves. A device stand-in: the screen has its close and album buttons but no camera preview.
package com.gamerole.orcameralib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rentato.merchant.qianshuashua.R;

public class CameraActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orcamera_activity_camera);
        findViewById(R.id.close_button).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
