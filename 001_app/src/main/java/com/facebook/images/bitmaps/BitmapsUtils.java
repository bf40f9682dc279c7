package com.facebook.images.bitmaps;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Direct access to a bitmap's pixel bytes: a buffer over a range of them, held until released.
 */
public final class BitmapsUtils {
    private static final Map<Bitmap, ByteBuffer> sPixels = new WeakHashMap<>();

    private BitmapsUtils() {
    }

    /** The bytes [offset, offset + length) of the bitmap's pixels, row after row. */
    public static synchronized ByteBuffer nativeGetByteBuffer(Bitmap bitmap, int offset, int length) {
        ByteBuffer pixels = sPixels.get(bitmap);
        if (pixels == null) {
            pixels = ByteBuffer.allocateDirect(bitmap.getByteCount()).order(ByteOrder.nativeOrder());
            bitmap.copyPixelsToBuffer(pixels);
            sPixels.put(bitmap, pixels);
        }
        ByteBuffer range = pixels.duplicate();
        range.limit(offset + length);
        range.position(offset);
        return range.slice();
    }

    public static synchronized void nativeReleaseByteBuffer(Bitmap bitmap) {
        sPixels.remove(bitmap);
    }
}
