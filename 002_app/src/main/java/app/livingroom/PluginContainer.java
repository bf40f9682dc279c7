package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a video's plugins, with the event bus they hear the player on. */
public class PluginContainer extends FrameLayout {
    public Object eventBus;

    public PluginContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
