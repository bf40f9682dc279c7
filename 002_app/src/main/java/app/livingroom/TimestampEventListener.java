/*
 * Subscribes to TimestampedEvent and selects the event's date in the fragment when it differs from
 * the fragment's current timestamp.
 */
package app.livingroom;

import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;

public final class TimestampEventListener extends BaseEventSubscriber {
    public final AppointmentCalendarV3Fragment fragment;

    public TimestampEventListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Class getEventClass() {
        return TimestampedEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        long newTimestamp = ((TimestampedEvent)event).timestamp;
        // Non-positive timestamps are ignored. Milliseconds are cut to whole seconds, so 1,500 ms
        // becomes 1 s before the comparison with timestampSeconds.
        if (newTimestamp > 0L) {
            newTimestamp /= 1000L;
            if (newTimestamp != fragment.timestampSeconds) {
                Calendar cal = fragment.calendarUtils.getCalendar(fragment.locale);
                // The date is rebuilt from the truncated seconds, so 1,500 ms selects the instant
                // at 1,000 ms.
                cal.setTimeInMillis(newTimestamp * 1000L);
                AppointmentCalendarV3Fragment.setSelectedDate(fragment, cal);
            }
        }
    }
}
