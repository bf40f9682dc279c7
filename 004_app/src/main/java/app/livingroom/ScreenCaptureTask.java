/*
 * Background step of screen capture: takes a captured bitmap reference, shrinks the bitmap when it
 * exceeds a size limit and a flag allows scaling, and hands the result to
 * ScreenCaptureLogger.submitCapture. Failures are soft-reported and logged, and both the received
 * reference and any scaled one are closed when run ends.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class ScreenCaptureTask implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.feed.adsscreencap.ScreenCaptureLogger$1";

    public final ScreenCaptureLogger logger;
    public final CloseableReference bitmapRef;
    /**
     * Largest allowed width and height in pixels, read from config by the capture path when it
     * creates the task.
     */
    public final long maxDimension;

    public ScreenCaptureTask(
            ScreenCaptureLogger logger, CloseableReference bitmapRef, long maxDimension) {
        this.logger = logger;
        this.bitmapRef = bitmapRef;
        this.maxDimension = maxDimension;
    }

    @Override
    public final void run() {
        CloseableReference closeableReference = null;
        try {
            Bitmap bitmap = (Bitmap) bitmapRef.get();

            // The bitmap is submitted unchanged when both sides fit or when the flag turns scaling
            // off.
            if (bitmap.getWidth() <= maxDimension && bitmap.getHeight() <= maxDimension
                    || !((GatekeeperStoreImpl) ServiceLocator.getService(0, 41425, logger.scope))
                    .getBoolean(281642480566491L)) {
                ScreenCaptureLogger.submitCapture(logger, bitmapRef);
            } else {
                ScreenCaptureLogger scaledLogger = logger;
                long maxDim = maxDimension;

                // Shrink to fit within maxDim on both sides, keeping the aspect ratio.
                float width = bitmap.getWidth();
                float height = bitmap.getHeight();
                float aspectRatio = width / height;
                float limit = maxDim;
                // With limit 1000, a 2000x500 bitmap (ratio 4) becomes 1000x250 and passes the
                // height check, while a 500x2000 bitmap (ratio 0.25) passes the width check and
                // becomes 250x1000.
                if (width > limit) {
                    width = limit;
                    height = limit / aspectRatio;
                }
                if (height > limit) {
                    height = limit;
                    width = aspectRatio * limit;
                }
                // Scaled sizes are truncated to int; the scaled bitmap is a separate reference
                // that the finally block closes.
                closeableReference = ((BitmapPool) ServiceLocator.getService(1, 41649, scaledLogger.scope))
                        .scale(bitmap, (int) width, (int) height, false);

                ScreenCaptureLogger.submitCapture(logger, closeableReference);
            }
        } catch (ScreenshotException | OutOfMemoryError | IllegalArgumentException e) {
            ((ErrorReporter) ServiceLocator.getService(2, 16967, logger.scope))
                    .softReport(StringUtil.concat("ScreenCaptureLogger", " Error process bitmap :"), e);
            ScreenCaptureLogger.logFailure(logger, false, null, e.toString());
        } catch (Exception e) {
            ((ErrorReporter) ServiceLocator.getService(2, 16967, logger.scope))
                    .softReport(StringUtil.concat("ScreenCaptureLogger", " Error process bitmap "), e);
            ScreenCaptureLogger.logFailure(logger, false, null, e.toString());
        } finally {
            // bitmapRef is this task's clone from the capture path, so the task must close it;
            // closeableReference stays null unless scaling ran.
            CloseableReference.closeSafely(bitmapRef);
            CloseableReference.closeSafely(closeableReference);
        }
    }
}
