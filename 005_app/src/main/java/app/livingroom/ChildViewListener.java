package app.livingroom;

import android.view.View;

/** Told when a video view of the feed is attached to or detached from it. */
public interface ChildViewListener {
    void onChildAttached(View child);

    void onChildDetached(View child);
}
