/*
 * Formats weekday names and ranges with the default locale's date symbols, and holds a 12-hour
 * time format fixed to GMT-8.
 */
package app.livingroom;

import android.content.res.Resources;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class WeekdayFormatter {
    private static final TimeZone GMT_8_ZONE = TimeZone.getTimeZone("GMT-8");
    private DateFormatSymbols symbols;
    public final SimpleDateFormat timeFormat;

    public WeekdayFormatter() {
        timeFormat = new SimpleDateFormat("h:mma");
        symbols = new DateFormatSymbols(Locale.getDefault());
        timeFormat.setCalendar(Calendar.getInstance(GMT_8_ZONE, Locale.getDefault()));
    }

    public static String formatWeekdayRange(WeekdayFormatter formatter, int start, int end, Resources resources) {
        // Indices are Calendar day constants; equal ends give the full weekday name, otherwise two
        // short names go into a resource string, so 2 and 6 give the short names for Monday and
        // Friday.
        return start != end ? resources.getString(2131828774, new Object[]{formatter.symbols.getShortWeekdays()[start], formatter.symbols.getShortWeekdays()[end]}) : formatter.symbols.getWeekdays()[start];
    }

}
