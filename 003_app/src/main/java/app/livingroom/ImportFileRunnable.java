/*
 * Handles a file picked for import: logs IMPORT_FILE_SELECTED_FILE and, when the result intent
 * carries a data Uri, passes it to QRCodeFragment.handleFileUri.
 */
package app.livingroom;

import android.content.Intent;

public final class ImportFileRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.qrcode.QRCodeFragment$20";
    public final QRCodeFragment fragment;
    public final Intent intent;

    public ImportFileRunnable(QRCodeFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "IMPORT_FILE_SELECTED_FILE");
        // An intent with no data still logs the event but opens nothing.
        if (this.intent.getData() != null) {
            QRCodeFragment.handleFileUri(this.fragment, this.intent.getData());
        }
    }
}
