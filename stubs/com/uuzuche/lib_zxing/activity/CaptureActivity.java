// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CaptureActivity). There is no camera here, so the
// scanner closes at once with RESULT_CANCELED, as when the user backs out of a scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
