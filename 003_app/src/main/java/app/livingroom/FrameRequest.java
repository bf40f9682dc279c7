/*
 * Carries one camera frame to the QR decoder, either as a ready Bitmap or as a Reference to YUV
 * data. With it go the full frame width and height, a crop rectangle given as left, top, width and
 * height, the front-camera flag, and a source label that ends up in ScanData.
 */
package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.cameracore.util.Reference;

public final class FrameRequest {
    public final Bitmap bitmap;
    public final int cropHeight;
    public final int cropLeft;
    public final int cropTop;
    public final int cropWidth;
    public final boolean frontCamera;
    public final int height;
    public String source;
    /**
     * Not final because submitFrame and the decode handler both release this reference and set it
     * to null once they are done with the frame.
     */
    public Reference yuvSource;
    public final int width;

    public FrameRequest(String str, Bitmap bitmap, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        this.bitmap = bitmap;
        this.yuvSource = null;
        this.width = i;
        this.height = i2;
        this.cropLeft = i3;
        this.cropTop = i4;
        this.cropWidth = i5;
        this.cropHeight = i6;
        this.frontCamera = z;
        this.source = str;
    }

    public FrameRequest(String str, Reference reference, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        this.bitmap = null;
        this.yuvSource = reference;
        this.width = i;
        this.height = i2;
        this.cropLeft = i3;
        this.cropTop = i4;
        this.cropWidth = i5;
        this.cropHeight = i6;
        this.frontCamera = z;
        this.source = str;
    }
}
