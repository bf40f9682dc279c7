package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a feed video plays in. Subclasses say whether they are a living room's shared player
 * and whether horizontal drags inside them are theirs rather than the list's.
 */
public class VideoContainerView extends FrameLayout {
    public VideoContainerView(Context context) {
        super(context);
    }

    public boolean isLivingRoomView() {
        return false;
    }

    public boolean canScrollHorizontally() {
        return false;
    }
}
