package app.livingroom;

import android.view.ViewOutlineProvider;

/**
 * How a template node's view is drawn: its mode, opacity, clipping and outline. setFlags has a bit
 * for each value given explicitly (0x4000 opacity, 0x8000 outline, 0x10000 clipping).
 */
public final class RenderInfo {
    public int mode;
    public int setFlags;
    public float opacity = 1.0f;
    public boolean clipEnabled;
    public ViewOutlineProvider outlineProvider;
}
