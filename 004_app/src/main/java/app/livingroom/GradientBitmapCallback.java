/*
 * Receives the outcome of one bitmap fetch for a gradient and routes it. A failure or a null
 * reference goes to the listener as an exception and to the error reporter with the URI. A fetched
 * reference goes to the calculator's bitmap cache along with the listener.
 */
package app.livingroom;

import android.net.Uri;

public final class GradientBitmapCallback extends ImageResultCallback {
    public final GradientCalculator helper;
    public final Uri uri;
    public final GradientResultListener callback;

    public GradientBitmapCallback(final GradientCalculator helper, final Uri uri, final GradientResultListener callback) {
        this.helper = helper;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final DataSource2 dataSource) {
        callback.onFailure(new RuntimeException(ConstStrings.get(101)));
        helper.logger.report("GradientCalculationHelper_onFailureImpl", StringConcat.concat("Failed to fetch bitmap. URI ", uri.toString()));
    }

    @Override
    public final void onFetched(final CloseableReference bitmapRef) {
        final GradientCalculator helper = this.helper;
        
        // A null bitmap is reported and passed to the listener as a failure.
        if (bitmapRef == null) {
            callback.onFailure(new RuntimeException("Bitmap reference was null"));
            helper.logger.report("GradientCalculationHelper_onNewResultImpl", StringConcat.concat("Bitmap reference was null. URI ", uri.toString()));
        } else {
            // The URI string is the cache key. The listener is handed to the cache, so this
            // callback does not call it on success.
            helper.imageCache.cacheBitmap(uri.toString(), bitmapRef, callback, true, -11184811);
        }
    }

    
}
