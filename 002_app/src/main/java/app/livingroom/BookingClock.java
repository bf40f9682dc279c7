/*
 * Rounds the current time up to minute marks used for bookings. It reads the shared clock into a
 * Calendar for the default locale.
 */
package app.livingroom;

import java.util.Calendar;
import java.util.Locale;

public final class BookingClock {

    public final Locale locale;
    public final Clock5 clock;

    public BookingClock() {
        this.locale = Locale.getDefault();
        this.clock = ClockProvider.get();
    }

    public static final BookingClock create() {
        return new BookingClock();
    }

    /**
     * Rounds up to the next multiple of five minutes; for example, 10:12 becomes 10:15, and 10:55
     * through 10:59 become 11:00. An exact multiple such as 10:20 stays as it is, and seconds and
     * milliseconds are kept.
     */
    public long getNextFiveMinuteMillis() {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(this.clock.now());
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 55 || minute > 60) {
            int remainder = minute % 5;
            if (remainder > 0) {
                calendar.set(Calendar.MINUTE, (5 - remainder) + minute);
            }
        } else {
            calendar.set(Calendar.MINUTE, 0);
            calendar.add(Calendar.HOUR, 1);
        }
        return calendar.getTimeInMillis();
    }

    public long getNextFifteenMinuteMillis() {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(this.clock.now());
        // Moves to the next quarter hour and then fifteen minutes more; for example, 10:07 adds 8
        // + 15 to give 10:30, and 10:00 adds 15 + 15 to give 10:30.
        calendar.add(Calendar.MINUTE, 15 - (calendar.get(Calendar.MINUTE) % 15) + 15);
        return calendar.getTimeInMillis();
    }
}
