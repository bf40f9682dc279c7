package app.livingroom;

import android.content.Context;

/**
 * Keeps the video whose viewer count sheet a tap has asked to open, and the count it showed then.
 */
public final class CvcInteractionHelper {
    /** The video id the viewer count sheet is pending for, or null. */
    public Object pendingTarget;
    public int pendingCount;

    public final void logOpen(String videoId, int count, Context context) {
        this.pendingTarget = videoId;
        this.pendingCount = count;
    }
}
