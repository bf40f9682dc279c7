/*
 * Receives a loaded bitmap and hands a copy of it, with the same config and mutability, to a
 * StreamBitmapSink, which keeps it as the controller's current frame.
 */
package app.livingroom;

import android.graphics.Bitmap;

public final class BitmapFetchCallback extends ImageLoadListener {
    public final StreamBitmapSink sink;

    public BitmapFetchCallback(StreamBitmapSink sink) {
        this.sink = sink;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap or a missing sink is ignored.
        if (bitmap != null) {
            StreamBitmapSink bitmapSink = this.sink;
            if (bitmapSink != null) {
                bitmapSink.setBitmap(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()));
            }
        }
    }

    public final void onBitmapFailure(DataSource2 dataSource) {
        if (this.sink != null) {
            new Throwable("Failed to fetch bitmap");
        }
    }
}
