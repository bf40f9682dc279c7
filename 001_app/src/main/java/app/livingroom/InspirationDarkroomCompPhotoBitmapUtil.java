/*
 * Produces bitmaps in two ways. The synchronous way copies a raw pixel array into a pooled
 * ARGB_8888 bitmap. The asynchronous way fetches and decodes an image from a URI. Both time their
 * work with performance markers keyed by the caller's instance id. The asynchronous path hands a
 * SettableFuture to BitmapFetchListener, which completes it and ends the resize marker.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class InspirationDarkroomCompPhotoBitmapUtil implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.darkroom.compphoto.InspirationDarkroomCompPhotoBitmapUtil";
    private static final CallerContext callerContext = CallerContext.A05(InspirationDarkroomCompPhotoBitmapUtil.class);

    public ScopeSnapshot container;

    public InspirationDarkroomCompPhotoBitmapUtil(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(4, injectorContext);
    }

    /**
     * Returns a pooled bitmap reference filled from pixels, or null if memory runs out; the caller
     * must close a returned reference. pixels must hold 4 bytes per ARGB_8888 pixel, so a 100 by
     * 50 bitmap needs 20,000 bytes.
     */
    public final CloseableReference createBitmap(int i, int i2, byte[] pixels, int i3) {
        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.container)).perfLogger.markerStart(34340873, i3);
        CloseableReference closeableReference = null;
        try {
            // If acquire or the copy throws OutOfMemoryError, the error is reported below.
            // closeableReference may still be null at that point, in which case the foundation
            // marker ends as a failure.
            closeableReference = ((BitmapPool) ServiceLocator.get(1, 41649, this.container)).acquire(i, i2, Bitmap.Config.ARGB_8888);
            ((Bitmap) closeableReference.get()).copyPixelsFromBuffer(ByteBuffer.wrap(pixels));
        } catch (OutOfMemoryError e) {
            ((ErrorReporter) ServiceLocator.get(3, 16967, this.container)).reportSoftError("InspirationDarkroomCompPhotoBitmapUtil", "OOM while create bitmap with byte array", e);
        }
        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.container)).endFoundationMarker(i3, closeableReference != null);
        return closeableReference;
    }

    /**
     * Both size arguments must be positive, or checkArgument throws before any request is built or
     * any marker starts.
     */
    public final ListenableFuture loadBitmapAsync(Uri uri, int i, int i2, Executor executor, int i3) {
        Preconditions.checkArgument(i2 > 0);
        Preconditions.checkArgument(i > 0);
        ImageRequestBuilder3 newBuilderWithSource = ImageRequestBuilder3.newBuilderWithSource(uri);
        newBuilderWithSource.decodeOptions = ImageDecodeOptions.DEFAULTS;
        newBuilderWithSource.resizeOptions = new ResizeSpec(i, i);
        ImageAttachmentOptionsBuilder imageOptionsBuilder = ImageAttachmentOptions.newBuilder();
        imageOptionsBuilder.bitmapConfig = Bitmap.Config.ARGB_8888;
        newBuilderWithSource.imageOptions = imageOptionsBuilder.build();
        ImageRequest2 build = newBuilderWithSource.build();
        // The future is returned at once and is completed later by the listener, whose callbacks
        // run on the given executor.
        SettableFuture create = SettableFuture.create();
        ((DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.container)).startResizeMarker(i3, false);
        ((ImageFetcher) ServiceLocator.get(0, 41651, this.container)).fetchDecodedImage(build, callerContext).subscribe(new BitmapFetchListener(this, create, true, i3), executor);
        return create;
    }
}
