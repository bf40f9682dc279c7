package com.facebook.darkroom.model;

import android.graphics.Bitmap;

import app.livingroom.FoundationImageHolder;

import java.nio.ByteBuffer;

/**
 * One image as the native media analyzer takes it: its uri and time, its size and rotation, the
 * point it focuses on, and its pixels as raw bytes (ARGB_8888, row after row).
 */
public final class DarkroomFoundationImage {
    public final String mUri;
    public final long mTimestampMs;
    public final int mWidth;
    public final int mHeight;
    public final int mRotationDegrees;
    public final double mFocusX;
    public final double mFocusY;
    public final byte[] mFrameData;

    public DarkroomFoundationImage(FoundationImageHolder holder) {
        this.mUri = holder.uri;
        this.mTimestampMs = holder.timestampMs;
        this.mWidth = holder.width;
        this.mHeight = holder.height;
        this.mRotationDegrees = holder.rotationDegrees;
        this.mFocusX = holder.focusX;
        this.mFocusY = holder.focusY;
        this.mFrameData = toBytes(holder.bitmap);
    }

    /** Null without a bitmap or once it has been recycled. */
    private static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap pixels = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer buffer = ByteBuffer.allocate(pixels.getByteCount());
        pixels.copyPixelsToBuffer(buffer);
        if (pixels != bitmap) {
            pixels.recycle();
        }
        return buffer.array();
    }
}
