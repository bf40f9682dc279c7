/*
 * Logs FILE_FROM_INTENT, then passes the Uri stored under qr_code_key in the fragment's arguments
 * to QRCodeFragment.handleFileUri.
 */
package app.livingroom;

import android.net.Uri;

public final class FileIntentRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.qrcode.QRCodeFragment$3";
    public final QRCodeFragment fragment;

    public FileIntentRunnable(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE, "FILE_FROM_INTENT");
        // The argument is read when run executes, not when the runnable is built.
        QRCodeFragment.handleFileUri(this.fragment, (Uri) this.fragment.getArguments().getParcelable("qr_code_key"));
    }
}
