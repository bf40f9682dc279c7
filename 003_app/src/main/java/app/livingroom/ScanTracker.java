/*
 * Tracks lite-camera frames since the last lookup for one fragment, and logs how each decode
 * ended.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ScanTracker {
    public final QRCodeFragmentLiteCamera fragment;
    /**
     * Raised by NoResultRunnable and LiteCameraDecodeRunnable. The latter reads and zeroes it.
     */
    public int pendingCount = 0;

    public ScanTracker(QRCodeFragmentLiteCamera fragment) {
        this.fragment = fragment;
    }

    public final void logScanResult(DecodeResult decodeResult) {
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.fragment.injector);
        // The same performance marker is ended in both cases, with a different action code for a
        // null result than for a decode.
        if (decodeResult == null) {
            quickPerformanceLogger.markerEnd(android.R.attr.icon, (short) 445);
            return;
        }
        quickPerformanceLogger.markerEnd(android.R.attr.icon, (short) 444);
        QrFunnelLogger qrFunnelLogger = this.fragment.qrFunnelLogger;
        String text = decodeResult.text;
        AnalyticsParams params = AnalyticsParams.create();
        // On success the decoded text is logged as the scan's parameter.
        params.put("text", text);
        qrFunnelLogger.funnelLogger.logEventWithParams(AnalyticsEvent5.QR_CODE_FUNNEL, "QR_CODE_SCAN_SUCCESS", null, params);
    }
}
