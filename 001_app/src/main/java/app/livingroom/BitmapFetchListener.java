/*
 * Completes a SettableFuture from an image data source. A single bitmap result completes it with
 * that bitmap, any other result fails it with IllegalArgumentException, and cancellation completes
 * it with null. When logResult is set, the resize marker keyed by markerId is ended with the
 * matching success flag.
 */
package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

public final class BitmapFetchListener extends BaseDataSubscriber {
    public final boolean logResult;
    public final int markerId;
    public final InspirationDarkroomCompPhotoBitmapUtil shouldLog;
    public final SettableFuture future;

    /**
     * Cancellation yields null rather than an exception, so a consumer sees a null bitmap, not a
     * failure.
     */
    public final void onCancellation(DataSource2 dataSource) {
        this.future.set(null);
    }

    public BitmapFetchListener(InspirationDarkroomCompPhotoBitmapUtil inspirationDarkroomCompPhotoBitmapUtil, SettableFuture settableFuture, boolean z, int i) {
        super();
        this.shouldLog = inspirationDarkroomCompPhotoBitmapUtil;
        this.future = settableFuture;
        this.logResult = z;
        this.markerId = i;
    }

    public final void onNewResult(DataSource2 dataSource) {
        // A call without a result leaves the future untouched.
        if (dataSource.hasResult()) {
            CloseableReference closeableReference = (CloseableReference) dataSource.getResult();
            try {
                // Both a null reference and a non-bitmap image take this branch, and both end the
                // marker as a failure.
                if (closeableReference == null || !(closeableReference.get() instanceof SingleBitmapImage)) {
                    this.future.setException(new IllegalArgumentException("Image data source is unavailable or invalid"));
                    if (this.logResult) {
                        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.shouldLog.container)).endResizeMarker(this.markerId, false);
                    }
                } else {
                    this.future.set(((SingleBitmapImage) closeableReference.get()).getBitmap());
                    if (this.logResult) {
                        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.shouldLog.container)).endResizeMarker(this.markerId, true);
                    }
                }
            } finally {
                // Closing in finally releases the data source's reference on both branches, and
                // also when setting the future throws.
                CloseableReference.closeSafely(closeableReference);
            }
        }
    }
}
