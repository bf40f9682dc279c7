package app.livingroom;

import android.content.Context;

/**
 * The heading controls over a 360 video being edited: where the video starts facing is set by
 * dragging the viewport beneath them.
 */
public class Video360EditingHeadingControlsPlugin extends RichVideoPlayerPlugin {
    public Video360EditingHeadingControlsPlugin(Context context) {
        super(context);
    }

    @Override
    public String getLogContextTag() {
        return "Video360EditingHeadingControlsPlugin";
    }
}
