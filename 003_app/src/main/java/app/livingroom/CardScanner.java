/*
 * Card scanning contract: check for support, start a scan from a fragment with a request code,
 * then parse what comes back.
 */
package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface CardScanner {

    boolean isSupported();

    void startScan(Fragment fragment, int requestCode);

    Integer parseScanResult(int resultCode, Intent data);

    String parseCardFromIntent(Intent intent);
}
