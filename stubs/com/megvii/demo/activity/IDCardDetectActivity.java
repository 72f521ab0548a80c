// Stands in for the Megvii ID-card capture screen (com.megvii.demo.activity.IDCardDetectActivity), a vendor SDK no registry serves. A device stand-in: there is no card camera here, so it closes at once with no picture.
package com.megvii.demo.activity;

import android.app.Activity;
import android.os.Bundle;

public class IDCardDetectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
