package app.livingroom;

import android.view.View;

/** The view that shows the host's video in a live-with call, where there is one. */
public interface LiveWithGuestHost {
    View getHostView();
}
