package app.livingroom;

import android.view.View;

/** Hears a movie permalink's header move as its app bar scrolls; its host sets it on the permalink. */
public interface PermalinkListener {
    void onOffsetChanged(View header, int offset, int minOffset, int maxOffset);
}
