// Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit.ScanKitActivity). There is no camera here, so the
// scanner closes at once with RESULT_CANCELED, as when the user backs out of a scan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
