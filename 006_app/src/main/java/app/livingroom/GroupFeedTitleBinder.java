package app.livingroom;

import android.widget.TextView;

/** The header views of a group's photo feed. */
public final class GroupFeedTitleBinder {
    public final TextView titleView;

    public GroupFeedTitleBinder(TextView titleView) {
        this.titleView = titleView;
    }
}
