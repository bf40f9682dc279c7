/*
 * Turns ticket start and end times into localized labels. getTicketStartText and getTicketEndText
 * choose a string resource by whether the time falls today and by the ticket type. They fill that
 * resource with formatRelativeTime, which gives a time, a weekday, a short date, a full date or a
 * fixed next-day string, depending on how far the time is from now. One shared instance is created
 * lazily from the application injector. It holds the context and the locale read once at
 * construction.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.facebook.graphql.enums.GraphQLEventTicketType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Singleton;

@Singleton
public final class EventTicketDateFormatter {
    private static volatile EventTicketDateFormatter sInstance;
    public final Context context;
    public Locale locale;

    private EventTicketDateFormatter(InjectorLike injectorLike, InjectedProvider localeProvider) {
        this.context = ContextProvider.get(injectorLike);
        this.locale = (Locale) localeProvider.get();
    }

    /**
     * Lazily creates the shared instance under the class lock. Construction happens only when
     * ScopeGuard.enter returns a guard, and exit runs in finally even if construction throws.
     */
    public static final EventTicketDateFormatter getInstance(InjectorLike injectorLike) {
        if (sInstance == null) {
            synchronized (EventTicketDateFormatter.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorLike applicationInjector = injectorLike.getApplicationInjector();
                        sInstance = new EventTicketDateFormatter(applicationInjector, ProviderFactory2.get(25005, applicationInjector));
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * The checks run in this order: today first, then exactly tomorrow, then within the next seven
     * days of this year, then the same year, then any other year. Example for today: a 24-hour
     * device gives 19:30 through kk:mm, and a 12-hour device gives 7:30 PM, or 7 PM when the
     * minute is zero.
     */
    private String formatRelativeTime(long j) {
        // The chosen state selects one of the date formats in the switch below.
        Integer timeState;
        if (DateUtils.isToday(j)) {
            if (DateFormat.is24HourFormat(this.context)) {
                timeState = IntConstants.FOUR;
            } else {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(j);
                // Calendar field 12 is MINUTE. A non-zero minute keeps the minutes in the 12-hour
                // pattern; otherwise only the hour is shown.
                boolean z = instance.get(12) != 0;
                timeState = z ? IntConstants.FIVE : IntConstants.SIX;
            }
        } else {
            Calendar instance2 = Calendar.getInstance();
            Calendar instance3 = Calendar.getInstance();
            instance3.setTimeInMillis(j);
            // Moves now forward one day; a match on YEAR (1) and DAY_OF_YEAR (6) selects the
            // next-day string.
            instance2.add(5, 1);
            boolean z = instance2.get(1) == instance3.get(1) && instance2.get(6) == instance3.get(6);
            if (z) {
                timeState = IntConstants.THREE;
            } else if (isWithinAWeek(j)) {
                timeState = IntConstants.TWO;
            } else {
                Calendar instance4 = Calendar.getInstance();
                Calendar instance5 = Calendar.getInstance();
                instance5.setTimeInMillis(j);
                z = instance4.get(1) == instance5.get(1);
                timeState = z ? IntConstants.ONE : IntConstants.ZERO;
            }
        }
        // The next-day case returns a localized resource string and never reaches the pattern
        // switch.
        if (timeState == IntConstants.THREE) {
            return this.context.getResources().getString(2131824378);
        }
        SimpleDateFormat simpleDateFormat;
        switch (timeState) {
            case 0:
                simpleDateFormat = new SimpleDateFormat("MMM d, yyyy", this.locale);
                break;
            case 1:
                simpleDateFormat = new SimpleDateFormat("MMM d", this.locale);
                break;
            case 2:
                simpleDateFormat = new SimpleDateFormat("EEE", this.locale);
                break;
            case 4:
                simpleDateFormat = new SimpleDateFormat("kk:mm", this.locale);
                break;
            case 5:
                simpleDateFormat = new SimpleDateFormat("h:mm aa", this.locale);
                break;
            case 6:
                simpleDateFormat = new SimpleDateFormat("h aa", this.locale);
                break;
            // Reached only for a state value that has no pattern case.
            default:
                throw new IllegalArgumentException("Illegal relative time state");
        }
        return simpleDateFormat.format(new Date(j));
    }

    /**
     * The event's date and time range, as the locale writes it; an all-day event shows its dates
     * only. A null end gives the start alone.
     */
    public final String formatTimeRange(boolean isAllDay, Date start, Date end) {
        // Date and weekday always show and names are abbreviated; the time is added only for
        // events that are not all-day.
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL;
        if (!isAllDay) {
            flags |= DateUtils.FORMAT_SHOW_TIME;
        }
        long startMs = start.getTime();
        return DateUtils.formatDateRange(this.context, startMs, end == null ? startMs : end.getTime(), flags);
    }

    /**
     * True only when the date is in the current calendar year and its day-of-year is 0 to 7 days
     * after today's. With today as day 100, day 107 gives true, while day 108 and day 99 give
     * false. A date in the next calendar year gives false.
     */
    public static boolean isWithinAWeek(long j) {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(j);
        int i = instance2.get(6);
        int i2 = instance.get(6);
        return instance2.get(1) == instance.get(1) && i - i2 <= 7 && i - i2 >= 0;
    }

    /**
     * Picks one of four resources: today or not, crossed with whether the ticket type ordinal is
     * 2. The relative time text fills the resource's format argument.
     */
    public final String getTicketStartText(long j, GraphQLEventTicketType graphQLEventTicketType) {
        boolean isToday = DateUtils.isToday(j);
        Resources resources = this.context.getResources();
        int i;
        if (isToday) {
            int ordinal = graphQLEventTicketType.ordinal();
            i = 2131824181;
            if (ordinal != 2) {
                i = 2131824184;
            }
        } else {
            int ordinal = graphQLEventTicketType.ordinal();
            i = 2131824180;
            if (ordinal != 2) {
                i = 2131824183;
            }
        }
        return resources.getString(i, formatRelativeTime(j));
    }

    /**
     * Works like getTicketStartText but uses a separate set of four end-time resources.
     */
    public final String getTicketEndText(long j, GraphQLEventTicketType graphQLEventTicketType) {
        boolean isToday = DateUtils.isToday(j);
        Resources resources = this.context.getResources();
        int i;
        if (isToday) {
            int ordinal = graphQLEventTicketType.ordinal();
            i = 2131824182;
            if (ordinal != 2) {
                i = 2131824179;
            }
        } else {
            int ordinal = graphQLEventTicketType.ordinal();
            i = 2131824176;
            if (ordinal != 2) {
                i = 2131824178;
            }
        }
        return resources.getString(i, formatRelativeTime(j));
    }
}
