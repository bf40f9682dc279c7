/*
 * Carries one frame bitmap with its uri, timestamp, size, rotation and focus point, and converts
 * it into the native foundation image.
 */
package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.darkroom.model.DarkroomFoundationImage;
import com.google.common.base.Strings;

public final class FoundationImageHolder {
    public final Bitmap bitmap;
    /**
     * Both focus coordinates start at -1000 until a caller sets them.
     */
    public double focusX = -1000.0d;
    public double focusY = -1000.0d;
    public final int height;
    public int rotationDegrees = 0;
    public final long timestampMs;
    public final String uri;
    public final int width;

    public FoundationImageHolder(String str, long j, Bitmap bitmap, int i, int i2) {
        this.uri = str;
        this.timestampMs = j;
        this.bitmap = bitmap;
        this.width = i;
        this.height = i2;
    }

    // The image needs both a uri and non-empty frame data.
    public final DarkroomFoundationImage toFoundationImage() {
        // The checks run on the converted image's fields, not on this holder's, so they test what
        // the conversion produced.
        DarkroomFoundationImage darkroomFoundationImage = new DarkroomFoundationImage(this);
        if (Strings.isNullOrEmpty(darkroomFoundationImage.mUri)) {
            throw new IllegalArgumentException();
        }
        byte[] frameData = darkroomFoundationImage.mFrameData;
        // A null array and a zero-length array both throw an IllegalArgumentException with no
        // message, the same as a missing uri.
        if (frameData == null || frameData.length == 0) {
            throw new IllegalArgumentException();
        }
        return darkroomFoundationImage;
    }
}
