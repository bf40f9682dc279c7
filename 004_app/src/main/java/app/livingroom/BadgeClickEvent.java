package app.livingroom;

import android.view.View;

/** A tap on a photo's badge: the view tapped and the badge's action (2 edits the story's location). */
public final class BadgeClickEvent {
    public View view;
    public int action;
}
