package app.livingroom;

import android.text.format.DateUtils;

/** Writes a moment as the time since then, relative to now ("5 minutes ago"). */
public final class TimeFormatter2 {

    public String format(long timeMs) {
        return DateUtils.getRelativeTimeSpanString(timeMs, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
