package com.facebook.ocean.qrcodedetector;

import android.graphics.Bitmap;

/**
 * Finds the QR codes in an image. Stand-in for the native detector library, which is not here:
 * it finds none.
 */
public final class QRCodeDetector {
    private QRCodeDetector() {
    }

    public static String[] detectQRCodes(Bitmap bitmap) {
        return new String[0];
    }

    /**
     * The same for a camera preview frame: width x height grey (Y8) bytes starting at offset.
     */
    public static String[] detectQRCodesY8(byte[] frame, int width, int height, int offset) {
        return new String[0];
    }
}
