/*
 * Has no layout of its own. onCreate starts the ZXing scanner limited to QR codes, and
 * onActivityResult reads what it returns. A scan with contents starts MainActivity carrying the
 * text as extra "promo_code". In every case the activity then finishes, so cancelling closes it
 * too.
 */
package com.dormerex.myhymnbookproject.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.MainActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Scans a promo-code QR with the camera and hands its text to MainActivity as extra "promo_code".
 */
public class Scan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setPrompt("Scan the promo code");
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for a result that is not the scanner's, and getContents
        // is null when the scan was cancelled. Both cases skip the hand-off.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("promo_code", result.getContents());
            startActivity(main);
        }
        // This runs for every result, so the screen never stays open after a hand-off or a cancel.
        finish();
    }
}
