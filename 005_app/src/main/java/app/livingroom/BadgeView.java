package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

/** A small badge of text; an offer's shows the date it expires, and hides without one. */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** expiresOnSec is in seconds since the epoch, as the server sends it. */
    public final void setExpiresOn(long expiresOnSec) {
        if (expiresOnSec <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(expiresOnSec * 1000L)));
        setVisibility(VISIBLE);
    }
}
