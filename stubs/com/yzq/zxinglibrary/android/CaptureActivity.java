// Stand-in for the zxinglibrary QR scanner activity (not served; a device camera): a plain stand-in
// that hands back at once, under "codedContent", the code a test put in scannedCode (RESULT_OK),
// or cancels when there is none.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    /** For tests only: the code the next scan reads. */
    public static volatile String scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns at once; unlike zxinglibrary, no camera opens.
        String code = scannedCode;
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        }
        finish();
    }
}
