package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame the watch-and-more player sits in, with the origin of the player it holds. */
public class PlayerCoordinator extends FrameLayout {
    public PlayerOrigin playerOrigin;

    public PlayerCoordinator(Context context) {
        super(context);
    }

    public PlayerCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
