package app.livingroom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The day format of story archive dates, shared by the archive launcher and the bucket parser, and
 * the key a day's bucket is stored under.
 */
public final class DateFormats {
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormats() {
    }

    /** The day in the shared format, or the string as given when it is no date of that format. */
    public static String dateKey(String date) {
        if (date == null) {
            return null;
        }
        synchronized (format) {
            try {
                return format.format(format.parse(date));
            } catch (ParseException e) {
                return date;
            }
        }
    }
}
