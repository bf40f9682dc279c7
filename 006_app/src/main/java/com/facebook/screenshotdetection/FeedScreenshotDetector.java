package com.facebook.screenshotdetection;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Notes the screenshots taken while a surface registered itself: the surface as listener, and
 * where in it the screenshot was taken.
 */
public final class FeedScreenshotDetector {
    /** The surface on screen; null while none is registered. */
    public Fragment listener;
    /** Where the surface is, as a MediaItemType value; null while none is registered. */
    public Integer source;
    /** The sources of the screenshots noted, oldest first. */
    public final List screenshotSources = new ArrayList();

    /** A screenshot was taken: it is noted for the registered surface, if there is one. */
    public final synchronized void onScreenshotTaken() {
        if (this.listener != null) {
            this.screenshotSources.add(this.source);
        }
    }
}
