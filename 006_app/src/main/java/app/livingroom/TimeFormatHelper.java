package app.livingroom;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time as time stickers show it, following the device's 12 or 24 hour setting.
 */
public final class TimeFormatHelper {
    private TimeFormatHelper() {
    }

    /** The time now: "14:05" in 24 hour mode, "2:05" otherwise, the AM/PM part apart. */
    public static String getCurrentTime(Context context) {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** "AM" or "PM" for now; empty in 24 hour mode. */
    public static String getCurrentAmPm(Context context) {
        return DateFormat.is24HourFormat(context) ? "" : new SimpleDateFormat("a", Locale.US).format(new Date());
    }
}
