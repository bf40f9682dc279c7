/*
 * Completes a camera future for QRCodeFragment: success calls handleSuccess and failure calls
 * handleError. With perfTracing on, each outcome, cancel included, ends the same performance
 * marker.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ScanFutureCallback extends CameraCallbackBase {
    public final QRCodeFragment fragment;

    public ScanFutureCallback(QRCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable error) {
        if (this.fragment.perfTracing) {
            ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.fragment.serviceContext)).markerEnd(android.R.attr.label, (short) 437);
        }
        // The marker ends before the error is handled, whereas onSuccess ends it after
        // handleSuccess returns.
        QRCodeFragment.handleError(this.fragment, error);
    }

    @Override
    public final void onCancel() {
        // Cancellation only ends the marker; the fragment is not notified.
        if (this.fragment.perfTracing) {
            ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.fragment.serviceContext)).markerEnd(android.R.attr.label, (short) 437);
        }
    }

    @Override
    public final void onSuccess() {
        QRCodeFragment.handleSuccess(this.fragment);
        if (this.fragment.perfTracing) {
            ((QuickPerformanceLogger) ServiceLocator.get(1, 41587, this.fragment.serviceContext)).markerEnd(android.R.attr.label, (short) 437);
        }
    }
}
