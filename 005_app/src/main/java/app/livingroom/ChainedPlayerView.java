package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The small player on a live video's end screen that previews the video chained after it.
 */
public class ChainedPlayerView extends RichVideoPlayer {
    /** Whether the preview shows its video's viewer count. */
    public boolean showViewerCount = true;
    /** The size the preview is shown at. */
    public NavBarLabelSize viewSize;

    public ChainedPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowViewerCount(boolean showViewerCount) {
        this.showViewerCount = showViewerCount;
    }

    public void setVideoPlayerViewSize(NavBarLabelSize viewSize) {
        this.viewSize = viewSize;
        requestLayout();
    }
}
