package com.facebook.darkroom.animation.ipc;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.livingroom.TransformInfo;

import java.util.List;

/**
 * How the images of an animated highlight line up with its reference image: the crop they all
 * share and, per image, the 3x3 warp (row-major) onto the reference, both in reference pixels.
 * The getters scale them to the size the frames are drawn at.
 */
public final class ImageAlignmentInfo {
    public final int referenceWidth;
    public final int referenceHeight;
    public final Rect crop;
    public final List<float[]> warps;

    public ImageAlignmentInfo(int referenceWidth, int referenceHeight, Rect crop, List<float[]> warps) {
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.crop = crop;
        this.warps = warps;
    }

    public Rect getScaledCrop(int width, int height) {
        float scaleX = (float) width / this.referenceWidth;
        float scaleY = (float) height / this.referenceHeight;
        return new Rect(
                Math.round(this.crop.left * scaleX),
                Math.round(this.crop.top * scaleY),
                Math.round(this.crop.right * scaleX),
                Math.round(this.crop.bottom * scaleY));
    }

    /** The warp of image index for frames of width x height; an image with no warp is drawn as is. */
    public TransformInfo getScaledWarpInfo(int index, int width, int height) {
        Matrix matrix = new Matrix();
        if (index >= 0 && index < this.warps.size() && this.warps.get(index) != null) {
            float scaleX = (float) width / this.referenceWidth;
            float scaleY = (float) height / this.referenceHeight;
            Matrix warp = new Matrix();
            warp.setValues(this.warps.get(index));
            // Back to reference pixels, warp there, then out to the frame's pixels.
            matrix.setScale(1.0f / scaleX, 1.0f / scaleY);
            matrix.postConcat(warp);
            matrix.postScale(scaleX, scaleY);
        }
        return new TransformInfo(matrix, width, height);
    }
}
