package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows how many watch a live video, over the player. A broadcast-status event that comes while
 * the status is not yet settled waits in pendingEvent.
 */
public class ViewerCountPlugin extends RichVideoPlayerPlugin {
    public LiveBroadcastStatusEvent pendingEvent;

    public ViewerCountPlugin(Context context) {
        this(context, null, 0);
    }

    public ViewerCountPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "ViewerCountPlugin";
    }
}
