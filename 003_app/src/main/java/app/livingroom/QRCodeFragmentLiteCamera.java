package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The QR code screen on the lite camera: the same scan and show modes, with a zoom that toggles,
 * a progress indicator over the preview while a code is looked up, and a rescan that always takes
 * the next code.
 */
public class QRCodeFragmentLiteCamera extends QRCodeFragment {
    public final Clock clock = Clock.SYSTEM;
    public final QrCameraSession zoomController = this.bottomSheet;
    public int zoomLevel;
    public boolean rescanRequested;
    public View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        this.progressView = new ProgressBar(this.context);
        this.progressView.setVisibility(View.GONE);
        root.addView(this.progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return root;
    }

    public static void showResult(QRCodeFragmentLiteCamera fragment, String lookupUrl, String resultUrl, boolean vibrated, boolean handledLocally,
            boolean lookupSucceeded, boolean redirected, int scanIndex, long decodeTimeMs, long elapsedMs) {
        QRCodeFragment.showResult(fragment, lookupUrl, resultUrl, vibrated, handledLocally, lookupSucceeded, redirected, scanIndex, decodeTimeMs, elapsedMs, null);
    }

    /** Records how a lookup ended without showing it. */
    public static void logLookupResult(QRCodeFragmentLiteCamera fragment, String lookupUrl, String resultUrl, boolean vibrated, boolean handledLocally,
            boolean lookupSucceeded, boolean redirected, int scanIndex, long decodeTimeMs, long elapsedMs) {
        fragment.analytics.logger.logEvent(AnalyticsEvent5.QR_CODE_FUNNEL, "LOOKUP_RESULT", lookupUrl, resultUrl, vibrated, handledLocally,
                lookupSucceeded, redirected, scanIndex, decodeTimeMs, elapsedMs);
    }
}
