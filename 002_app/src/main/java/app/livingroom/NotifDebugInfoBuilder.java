package app.livingroom;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The sections of a notification's debug sheet, each a map of labels to values, and the helpers
 * that format its values.
 */
public final class NotifDebugInfoBuilder {
    public Map infoMap = new HashMap();
    public final NotifLogObjectBuilder logObjectBuilder = new NotifLogObjectBuilder();

    /** A time in seconds as a local date and time; 0 or less reads as "-". */
    public static String formatTime(NotifDebugInfoBuilder builder, long timeSeconds) {
        if (timeSeconds <= 0) {
            return "-";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeSeconds * 1000));
    }

    /** The values one to a line; null reads as an empty list. */
    public static String formatList(List values) {
        if (values == null || values.isEmpty()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(value);
        }
        return text.toString();
    }
}
