package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/**
 * The part of the watch-and-more fullscreen controls that only watch-and-browse videos show; the
 * controls show and hide it with themselves.
 */
public class VisibilityPlugin extends RichVideoPlayerPlugin {

    public VisibilityPlugin(Context context) {
        this(context, null, 0);
    }

    public VisibilityPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Whether the params are of a video played beside the page it links to. */
    public static boolean isWatchAndBrowse(@Nullable RichVideoPlayerParams params) {
        return params != null && Boolean.TRUE.equals(params.getParam("IsWatchAndBrowseKey"));
    }

    @Override
    public String getLogContextTag() {
        return "VisibilityPlugin";
    }

    public void setPluginVisibility(int visibility) {
        setVisibility(visibility);
    }
}
