package com.facebook.mediastreaming.opt.common;

import android.view.Surface;

/** An output surface of a streaming renderer with the size it is drawn at. */
public final class SurfaceHolder {
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceHolder(Surface surface, int width, int height) {
        this.surface = surface;
        this.width = width;
        this.height = height;
    }
}
