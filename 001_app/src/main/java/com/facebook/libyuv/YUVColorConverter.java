// Stand-in for libyuv's color converter (the native library is not here): it converts NV21 camera
// frames to ARGB pixels in Java.
package com.facebook.libyuv;

import app.livingroom.InjectorLike;

public final class YUVColorConverter {
    public static YUVColorConverter $ul_$xXXcom_facebook_libyuv_YUVColorConverter$xXXFACTORY_METHOD(InjectorLike injector) {
        return new YUVColorConverter();
    }

    /** The ARGB pixels of an NV21 frame of the given size. */
    public final int[] nv21ToArgb(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max((nv21[y * width + x] & 0xff) - 16, 0);
                int uvIndex = uvRow + (x & ~1);
                int v = (nv21[uvIndex] & 0xff) - 128;
                int u = (nv21[uvIndex + 1] & 0xff) - 128;
                int scaled = 1192 * luma;
                int r = clamp(scaled + 1634 * v);
                int g = clamp(scaled - 833 * v - 400 * u);
                int b = clamp(scaled + 2066 * u);
                argb[y * width + x] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return argb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 262143 ? 262143 : value);
    }
}
