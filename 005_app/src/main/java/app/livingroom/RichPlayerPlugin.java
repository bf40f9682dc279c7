package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A player plugin with a display state of its own. While that state is set, a delayed play
 * request that a zero-rating preview did not cause resets the plugins to NONE.
 */
public abstract class RichPlayerPlugin extends RichVideoPlayerPlugin {
    public Integer currentState = VisibilityState2.NONE;

    public RichPlayerPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        subscribeEvents(new ByZeroPreviewSubscriber(this));
    }
}
