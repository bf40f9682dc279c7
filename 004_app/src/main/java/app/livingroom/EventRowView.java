package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.text.DateFormat;
import java.util.Date;

/**
 * An event row view of a reaction or page unit: the event's content, then its action button,
 * which its binder shows when the row has an action.
 */
public class EventRowView extends LinearLayout {
    public final EventRowContentView contentView;
    public final Button actionButton;
    public final LazyView actionHolder;

    public EventRowView(Context context) {
        this(context, null);
    }

    public EventRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.contentView = new EventRowContentView(context);
        addView(this.contentView);
        this.actionButton = new Button(context);
        this.actionButton.setVisibility(GONE);
        addView(this.actionButton);
        this.actionHolder = new LazyView(this.actionButton);
    }

    public void setTitleText(CharSequence title) {
        this.contentView.titleText.setText(title);
    }

    /** Shows the event's start day as a calendar date. */
    public void setCalendarFormatStartDate(Date start) {
        EventRowContentView.setTextIfAvailable(this.contentView.dateText, start == null ? null : DateFormat.getDateInstance(DateFormat.MEDIUM).format(start));
    }

    /** The event's place or location; extra, when given, follows it. */
    public void setEventInfoText(CharSequence info, CharSequence extra) {
        CharSequence text = extra == null ? info : info == null ? extra : info + " · " + extra;
        EventRowContentView.setTextIfAvailable(this.contentView.infoText, text);
    }

    public void setSocialContextText(CharSequence text) {
        EventRowContentView.setTextIfAvailable(this.contentView.socialContextText, text);
    }

    /** Shows the cover photo the controller loads; null hides it. */
    public void setCoverPhotoController(ImageController controller) {
        this.contentView.coverPhoto.setController(controller);
        this.contentView.coverPhoto.setVisibility(controller == null ? GONE : VISIBLE);
    }
}
