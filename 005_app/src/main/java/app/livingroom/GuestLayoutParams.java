package app.livingroom;

import android.widget.RelativeLayout;

/** Where a renderer of the live-with view sits: relative layout params the view builds per layout mode. */
public final class GuestLayoutParams extends RelativeLayout.LayoutParams {
    public GuestLayoutParams(int width, int height) {
        super(width, height);
    }
}
