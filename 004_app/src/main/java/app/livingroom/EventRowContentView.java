package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content of an event row: the cover photo, then the event's profile picture beside its
 * title, date, info and social context lines.
 */
public final class EventRowContentView extends LinearLayout {
    public final DraweeView coverPhoto;
    public final EventProfilePicView profilePic;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView infoText;
    public final TextView socialContextText;

    public EventRowContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.coverPhoto = new DraweeView(context);
        this.coverPhoto.setVisibility(GONE);
        addView(this.coverPhoto);
        LinearLayout details = new LinearLayout(context);
        details.setOrientation(HORIZONTAL);
        this.profilePic = new EventProfilePicView(context);
        details.addView(this.profilePic);
        LinearLayout lines = new LinearLayout(context);
        lines.setOrientation(VERTICAL);
        this.titleText = new TextView(context);
        this.dateText = new TextView(context);
        this.infoText = new TextView(context);
        this.socialContextText = new TextView(context);
        lines.addView(this.titleText);
        lines.addView(this.dateText);
        lines.addView(this.infoText);
        lines.addView(this.socialContextText);
        details.addView(lines);
        addView(details);
    }

    /** Shows text in view, or hides view when there is no text. */
    public static void setTextIfAvailable(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
