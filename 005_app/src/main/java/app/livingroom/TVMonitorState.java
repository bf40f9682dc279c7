package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * What the TV monitor component mounts: an empty 1x1 view, there only so the monitor follows the
 * player while it is mounted.
 */
public final class TVMonitorState extends View {
    public TVMonitorState(Context context) {
        super(context);
    }
}
