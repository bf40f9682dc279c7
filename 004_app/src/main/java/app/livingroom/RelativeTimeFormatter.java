/*
 * Turns epoch-millisecond timestamps into localized display strings, choosing one of many styles
 * in format2 by the ordinal of a DateFormatStyle. Most styles take the gap between the target and
 * the injected clock's current time and sort it into numbered buckets through getPastBucket or
 * getFutureBucket. They then fill a string or plural resource with a count, or hand the timestamp
 * to DateUtils.formatDateTime or to a formatter from dateFormatters. Calendar-day and year
 * comparisons use getDayAlignedDiffMs, getDayOffset and updateCalendars, which all reuse the two
 * scratch calendars startCalendar and endCalendar. alignCalendar re-points those calendars at the
 * provider's current time zone, and this class reads or writes them only while holding the
 * instance's monitor. getInstance builds a single instance lazily from the application injector.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Singleton;

@Singleton
public final class RelativeTimeFormatter implements TimeFormatter {
    /**
     * May be null; getDayAlignedDiffMs sends a report only when this is set and its result is not
     * a whole number of days.
     */
    private ErrorReporter7 errorReporter;
    /**
     * Scratch calendar set to the current time for day and year comparisons; alignCalendar may
     * replace it with a new object, so every user writes the returned calendar back here while
     * holding this instance's lock.
     */
    public Calendar startCalendar;
    /**
     * Yields the TimeZone for all calendar work; it is queried again on each alignment, so a zone
     * change shows up on the next call.
     */
    private final Provider timeZoneProvider;
    /**
     * Source of the SimpleDateFormat instances (time, day, date, weekday, short date, month-day,
     * date-with-year) and of the fallback default format used for older timestamps.
     */
    public final DateFormatProvider dateFormatters;
    /**
     * Scratch calendar set to the timestamp being formatted; it follows the same replacement and
     * locking rules as startCalendar.
     */
    public Calendar endCalendar;
    public final Context context;
    /**
     * Only its name is used, as the tag for error reports.
     */
    private static final Class TAG = RelativeTimeFormatter.class;
    /**
     * Volatile so that the unlocked null check in getInstance sees either null or a fully built
     * instance.
     */
    private static volatile RelativeTimeFormatter instance;
    /**
     * Supplies "now" for every relative style; several methods read it more than once, so two
     * readings within one call can differ slightly.
     */
    public final Clock5 clock;

    // Difference between the ends of both days, corrected by the zone and DST offsets of each day.
    public static final long getDayAlignedDiffMs(RelativeTimeFormatter relativeTimeFormatter, long nowMs, long timeMs) {
        long result;
        // Locks the instance because both scratch calendars are shared with the bucket and year
        // checks.
        synchronized (relativeTimeFormatter) {
            relativeTimeFormatter.startCalendar = relativeTimeFormatter.alignCalendar(relativeTimeFormatter.startCalendar, nowMs);
            // Calendar fields 11 to 14 are hour of day, minute, second and millisecond, so this
            // moves the calendar to 23:59:59.000 of now's local day.
            relativeTimeFormatter.startCalendar.set(11, 23);
            relativeTimeFormatter.startCalendar.set(12, 59);
            relativeTimeFormatter.startCalendar.set(13, 59);
            relativeTimeFormatter.startCalendar.set(14, 0);
            // alignCalendar may hand back a new calendar when the zone object changed, so the
            // field is reassigned before use.
            relativeTimeFormatter.endCalendar = relativeTimeFormatter.alignCalendar(relativeTimeFormatter.endCalendar, timeMs);
            relativeTimeFormatter.endCalendar.setTimeInMillis(timeMs);
            relativeTimeFormatter.endCalendar.set(11, 23);
            relativeTimeFormatter.endCalendar.set(12, 59);
            relativeTimeFormatter.endCalendar.set(13, 59);
            relativeTimeFormatter.endCalendar.set(14, 0);
            // Raw difference between the two end-of-day instants, in ms; it is negative when
            // timeMs falls on an earlier day than now.
            long timeInMillis = relativeTimeFormatter.endCalendar.getTimeInMillis() - relativeTimeFormatter.startCalendar.getTimeInMillis();
            // Adds each calendar's zone offset (field 15) and DST offset (field 16), turning both
            // instants into local wall-clock values. For example, if the previous day had offsets
            // summing to 1 h and today 2 h, the raw diff is -82800000, and -82800000 + 3600000 -
            // 7200000 = -86400000, exactly minus one day.
            long diff = (timeInMillis + ((long) (relativeTimeFormatter.endCalendar.get(15) + relativeTimeFormatter.endCalendar.get(16)))) - ((long) (relativeTimeFormatter.startCalendar.get(15) + relativeTimeFormatter.startCalendar.get(16)));
            // A nonzero remainder is only reported; the unrounded diff is still returned, and
            // callers truncate it when they divide by a day.
            long remainder = diff % 86400000;
            if (remainder != 0 && relativeTimeFormatter.errorReporter != null) {
                TimeZone timeZone = (TimeZone) relativeTimeFormatter.timeZoneProvider.get();
                relativeTimeFormatter.errorReporter.report(TAG.getName(), "getDayAlignedDiffMs result isn't aligned to day. It's off by " + remainder + ", Now: " + nowMs + ", Time: " + timeMs + ", Now Timestamp: " + relativeTimeFormatter.startCalendar.getTimeInMillis() + ", CalendarTimestamp: " + relativeTimeFormatter.endCalendar.getTimeInMillis() + ", Current Timezone: " + timeZone.getDisplayName());
            }
            result = diff;
        }
        return result;
    }

    public static final RelativeTimeFormatter getInstance(InjectorContext injectorContext) {
        // Unlocked fast path; after the first build every call returns here without taking the
        // class lock.
        if (instance == null) {
            synchronized (RelativeTimeFormatter.class) {
                // When enter returns null, nothing is built and the current field value, possibly
                // still null, is returned.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        // Dependencies are resolved from the application-level injector rather
                        // than the caller's, so the shared instance is built from application
                        // scope.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new RelativeTimeFormatter(ContextProvider.get(applicationInjector), ClockProvider.get(), ProviderFactory2.get(9061, applicationInjector), DateFormatProvider.getInstance(applicationInjector), LoggerProvider2.getInstance(applicationInjector));
                    } finally {
                        // The guard is exited in finally, so it is released even if construction
                        // throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    // Buckets: 0 under a minute, 1 under five minutes, 2 under an hour, 3/4 under a day (same/other day of month),
    // 5 under four days, 6 under a week, 7 same year, 8 under a year, 9 older.
    private synchronized Integer getRelativeBucket(long delta, long timeMs, long nowMs) {
        Integer bucket;
        // A negative delta, such as a target on the opposite side of now from the one the caller
        // measures, is below 60000 and lands in bucket 0.
        if (delta < 60000) {
            bucket = 0;
        } else if (delta < 300000) {
            bucket = 1;
        } else if (delta < 3600000) {
            bucket = 2;
        } else if (delta < 86400000) {
            // Only this range and the week-or-more range need calendars. Field 5 is day of month,
            // so 23:30 against 01:00 the next day is 1.5 h apart but gives bucket 4, while 09:00
            // against 11:00 on the same day gives 3.
            updateCalendars(timeMs, nowMs);
            bucket = this.startCalendar.get(5) == this.endCalendar.get(5) ? 3 : 4;
        } else if (delta < 345600000) {
            bucket = 5;
        } else if (delta < 604800000) {
            bucket = 6;
        } else {
            updateCalendars(timeMs, nowMs);
            // Field 1 is the year. A gap of a week or more within one year is 7. A gap of 200 days
            // across a new year is 8, because it is under 365 days. A gap of 400 days across a
            // year boundary is 9.
            bucket = this.startCalendar.get(1) == this.endCalendar.get(1) ? 7 : delta < 31536000000L ? 8 : 9;
        }
        return bucket;
    }

    /**
     * Builds a short past-time string: the bucket picks the unit, the elapsed time is divided by
     * that unit and truncated, and the count fills a one-argument string resource.
     */
    private String formatAbbreviated(long timeMs) {
        long elapsed = this.clock.now() - timeMs;
        Integer pastBucket = getPastBucket(timeMs);
        Resources resources = this.context.getResources();
        int count;
        int resId;
        switch (pastBucket) {
            case 0:
                return this.context.getString(2131831832);
            case 1:
            case 2:
                // Minutes are floored at 1, so the minute form never shows zero; the later units
                // raise only an exact zero to 1.
                count = (int) (elapsed / 60000);
                if (count <= 0) {
                    count = 1;
                }
                resId = 2131831835;
                break;
            case 3:
            case 4:
                count = (int) (elapsed / 3600000L);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131831830;
                break;
            case 5:
            case 6:
                count = (int) (elapsed / 86400000);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131831826;
                break;
            default:
                // Buckets 7 to 9 are counted in weeks up to 52. Beyond that the count switches to
                // years: 371 days is 53 weeks, so 371 / 365 gives 1 year.
                count = (int) (elapsed / 604800000);
                if (count == 0) {
                    count = 1;
                }
                if (count <= 52) {
                    resId = 2131831853;
                    break;
                }
                count = (int) (elapsed / 31536000000L);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131831854;
                break;
        }
        // Uses plain getString with the count as the format argument, so no plural form is chosen,
        // unlike formatQuantityRelative.
        return resources.getString(resId, new Object[]{Integer.valueOf(count)});
    }

    /**
     * Applies the same bucket-to-unit rules and truncation as formatAbbreviated, but fills plural
     * resources.
     */
    private String formatQuantityRelative(long timeMs) {
        long elapsed = this.clock.now() - timeMs;
        Integer pastBucket = getPastBucket(timeMs);
        Resources resources = this.context.getResources();
        int count;
        int resId;
        switch (pastBucket) {
            case 0:
                return this.context.getString(2131831832);
            case 1:
            case 2:
                count = (int) (elapsed / 60000);
                if (count <= 0) {
                    count = 1;
                }
                resId = 2131689797;
                break;
            case 3:
            case 4:
                count = (int) (elapsed / 3600000L);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131689796;
                break;
            case 5:
            case 6:
                count = (int) (elapsed / 86400000);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131689795;
                break;
            default:
                count = (int) (elapsed / 604800000);
                if (count == 0) {
                    count = 1;
                }
                if (count <= 52) {
                    resId = 2131689800;
                    break;
                }
                count = (int) (elapsed / 31536000000L);
                if (count == 0) {
                    count = 1;
                }
                resId = 2131689808;
                break;
        }
        // The count both selects the plural form and fills the format argument.
        return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
    }

    /**
     * Handles both directions: a future target gets an until-style string from raw millisecond
     * thresholds, and a past target goes through getPastBucket.
     */
    private String formatRelativeOrDate(long timeMs) {
        Resources resources;
        int resId;
        int count;
        // The clock is read again on the next line, so the two future checks can see slightly
        // different "now" values.
        if (timeMs - this.clock.now() > 0) {
            resources = this.context.getResources();
            long untilMs = timeMs - this.clock.now();
            // A target less than a minute ahead gets the same fixed string that bucket 0 gives for
            // the past.
            if (untilMs >= 60000) {
                if (untilMs < 3600000L) {
                    count = (int) (untilMs / 60000);
                    resId = 2131689816;
                } else {
                    // A target a day or more ahead gets a date-and-time pair formatted through the
                    // shared two-argument resource.
                    if (untilMs >= 86400000) {
                        return this.context.getString(2131831822, new Object[]{DateUtils.formatDateTime(this.context, timeMs, 65556), DateUtils.formatDateTime(this.context, timeMs, 2561)});
                    }
                    Date date = new Date();
                    Date date2 = new Date(timeMs);
                    // Compares day of month through java.util.Date. A target later today shows an
                    // hour count, while one that crosses midnight shows a string holding only its
                    // time.
                    if (date2.getDate() != date.getDate()) {
                        return this.context.getString(2131831848, new Object[]{DateUtils.formatDateTime(this.context, timeMs, 2561)});
                    }
                    // Hours are truncated, so 2 h 50 m ahead shows 2.
                    count = (int) (untilMs / 3600000L);
                    resId = 2131689815;
                }
                return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
            }
            return this.context.getString(2131831832);
        }
        int formatResId;
        SimpleDateFormat dayFormat;
        long elapsed = this.clock.now() - timeMs;
        // Buckets 1 to 3 have no clamp; their ranges start at one minute and one hour, so the
        // truncated counts are at least 1.
        switch (getPastBucket(timeMs)) {
            case 0:
                return this.context.getString(2131831832);
            case 1:
            case 2:
                count = (int) (elapsed / 60000);
                resources = this.context.getResources();
                resId = 2131689819;
                break;
            case 3:
                count = (int) (elapsed / 3600000L);
                resources = this.context.getResources();
                resId = 2131689810;
                break;
            case 4:
                // Bucket 4 is under a day but on a different day of month, so only the time of day
                // is shown inside a fixed wrapper.
                return this.context.getString(2131831857, new Object[]{this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
            case 5:
                // Bucket 5 (one to four days) shows a day name and a time through a two-argument
                // resource.
                formatResId = 2131831851;
                dayFormat = this.dateFormatters.getDayFormat();
                Long valueOf = Long.valueOf(timeMs);
                return this.context.getString(formatResId, new Object[]{dayFormat.format(valueOf), this.dateFormatters.getTimeFormat().format(valueOf)});
            case 6:
            case 7:
                // Buckets 6 and 7, from four days ago within the same year, pair a date with a
                // time.
                formatResId = 2131831822;
                dayFormat = this.dateFormatters.getDateFormat();
                Long valueOf2 = Long.valueOf(timeMs);
                return this.context.getString(formatResId, new Object[]{dayFormat.format(valueOf2), this.dateFormatters.getTimeFormat().format(valueOf2)});
            default:
                // Buckets 8 and 9, from other years, use the fallback default format.
                return this.dateFormatters.fallback.getDefaultFormat().format(Long.valueOf(timeMs));
        }
        return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
    }

    /**
     * Synchronized because updateCalendars rewrites the shared calendars. One DateUtils flag set
     * is used when the target is in the current year and another when it is not.
     */
    private synchronized String formatDateTimeWithYear(long timeMs) {
        updateCalendars(timeMs, this.clock.now());
        return this.startCalendar.get(1) == this.endCalendar.get(1) ? DateUtils.formatDateTime(this.context, timeMs, 65560) : DateUtils.formatDateTime(this.context, timeMs, 65556);
    }

    // maxUnitField is a Calendar field that caps the unit used for the duration.
    private String formatUnitAgo(long durationMs, int maxUnitField) {
        // The sign is dropped, so the same magnitude before or after gives the same text.
        long abs = Math.abs(durationMs);
        Resources resources = this.context.getResources();
        int count;
        int resId;
        // maxUnitField stops the cascade. A cap of 13 keeps seconds, 12 minutes, 10 hours, 7 days,
        // 4 weeks and 2 months, and any other value allows years. For example, 3 days with cap 10
        // gives 72 hours. Months are 30-day blocks and years are 365-day blocks.
        if (abs >= 60000 && maxUnitField != 13) {
            if (abs >= 3600000L && maxUnitField != 12) {
                if (abs >= 86400000 && maxUnitField != 10) {
                    if (abs >= 604800000 && maxUnitField != 7) {
                        if (abs >= 2592000000L && maxUnitField != 4) {
                            if (abs >= 31536000000L && maxUnitField != 2) {
                                count = (int) (abs / 31536000000L);
                                resId = 2131689808;
                            } else {
                                count = (int) (abs / 2592000000L);
                                resId = 2131689798;
                            }
                        } else {
                            count = (int) (abs / 604800000);
                            resId = 2131689800;
                        }
                    } else {
                        count = (int) (abs / 86400000);
                        resId = 2131689795;
                    }
                } else {
                    count = (int) (abs / 3600000L);
                    resId = 2131689796;
                }
            } else {
                count = (int) (abs / 60000);
                resId = 2131689797;
            }
        } else {
            count = (int) (abs / 1000);
            resId = 2131689799;
        }
        return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
    }

    private String formatDayName(long timeMs, int todayResId, int tomorrowResId) {
        // The offset counts calendar days from today. Offsets 0 and 1 wrap a time in the caller's
        // two resources. Any other offset below 7, including negative offsets for past days, uses
        // one DateUtils flag set, and 7 or more uses another.
        long dayOffset = getDayOffset(timeMs);
        return dayOffset == 0 ? this.context.getString(todayResId, new Object[]{DateUtils.formatDateTime(this.context, timeMs, 18945)}) : dayOffset == 1 ? this.context.getString(tomorrowResId, new Object[]{DateUtils.formatDateTime(this.context, timeMs, 18945)}) : dayOffset < 7 ? DateUtils.formatDateTime(this.context, timeMs, 51715) : DateUtils.formatDateTime(this.context, timeMs, 84497);
    }

    /**
     * z swaps in alternate plural resources for the minute and hour counts. Buckets 5 to 7 pair a
     * date with a time, and buckets 8 and 9 fall back to the default format.
     */
    private String formatRelativeCompact(long timeMs, boolean z) {
        Resources resources;
        int resId;
        int count;
        long elapsed = this.clock.now() - timeMs;
        switch (getPastBucket(timeMs)) {
            case 0:
                return this.context.getResources().getString(2131831832);
            case 1:
            case 2:
                count = (int) (elapsed / 60000);
                resources = this.context.getResources();
                resId = 2131689820;
                if (z) {
                    resId = 2131689821;
                    break;
                }
                break;
            case 3:
            case 4:
                count = (int) (elapsed / 3600000L);
                resources = this.context.getResources();
                resId = 2131689811;
                if (z) {
                    resId = 2131689812;
                    break;
                }
                break;
            case 5:
            case 6:
            case 7:
                return this.context.getString(2131831822, new Object[]{this.dateFormatters.getDateFormat().format(Long.valueOf(timeMs)), this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
            default:
                return this.dateFormatters.fallback.getDefaultFormat().format(Long.valueOf(timeMs));
        }
        return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
    }

    /**
     * Compares zones by reference: when the provider returns a different TimeZone object, a new
     * Calendar is created in it, otherwise the old one is reused. Callers must store the returned
     * calendar back, or the new zone is lost.
     */
    private Calendar alignCalendar(Calendar calendar, long timeMs) {
        TimeZone timeZone = (TimeZone) this.timeZoneProvider.get();
        if (calendar.getTimeZone() != timeZone) {
            calendar = Calendar.getInstance(timeZone);
        }
        calendar.setTimeInMillis(timeMs);
        return calendar;
    }

    /**
     * Sets start to now and end to the target; callers hold the instance lock because both fields
     * are shared.
     */
    private void updateCalendars(long timeMs, long nowMs) {
        this.startCalendar = alignCalendar(this.startCalendar, nowMs);
        this.endCalendar = alignCalendar(this.endCalendar, timeMs);
    }

    private RelativeTimeFormatter(Context context, Clock5 clock5, Provider provider, DateFormatProvider dateFormatProvider, ErrorReporter7 errorReporter7) {
        this.context = context;
        this.clock = clock5;
        this.errorReporter = errorReporter7;
        this.timeZoneProvider = provider;
        this.dateFormatters = dateFormatProvider;
        // Both scratch calendars start in the zone the provider reports at construction;
        // alignCalendar follows later changes.
        TimeZone timeZone = (TimeZone) this.timeZoneProvider.get();
        this.startCalendar = Calendar.getInstance(timeZone);
        this.endCalendar = Calendar.getInstance(timeZone);
    }

    public final long getDayOffset(long timeMs) {
        // Integer division truncates toward zero: -1 is the previous local calendar day and 1 is
        // the next. A misaligned remainder such as -90000000 still gives -1.
        return getDayAlignedDiffMs(this, this.clock.now(), timeMs) / 86400000;
    }

    public final Integer getFutureBucket(long timeMs) {
        long now = this.clock.now();
        // The delta is target minus now, so a past target gives a negative delta and bucket 0.
        return getRelativeBucket(timeMs - now, timeMs, now);
    }

    public final Integer getPastBucket(long timeMs) {
        long now = this.clock.now();
        // The delta is now minus target, so any future target falls in bucket 0.
        return getRelativeBucket(now - timeMs, timeMs, now);
    }

    @Override
    public final String format2(DateFormatStyle dateFormatStyle, long timeMs) {
        // Dispatches on the enum ordinal, so reordering or inserting DateFormatStyle constants
        // silently changes which format each caller gets.
        switch (dateFormatStyle.ordinal()) {
            case 0:
                return DateUtils.formatDateTime(this.context, timeMs, 2561);
            case 1:
                return DateUtils.formatDateTime(this.context, timeMs, 32770);
            case 2:
            case 5:
            case 15:
            case 34:
                return formatRelativeOrDate(timeMs);
            case 3:
                return formatAbbreviated(timeMs);
            case 4:
                return formatQuantityRelative(timeMs);
            case 6: {
                String formatRelativeOrDate;
                // Gives the same result as style 2, but holds this instance's monitor across the
                // whole call.
                synchronized (this) {
                    formatRelativeOrDate = formatRelativeOrDate(timeMs);
                }
                return formatRelativeOrDate;
            }
            case 7: {
                // Under a minute in the past, elapsed seconds fill a plural resource. A future
                // target gives negative seconds and gets the fixed string instead.
                if (FlagUtils.isEqual(getPastBucket(timeMs), 0)) {
                    int seconds = (int) ((this.clock.now() - timeMs) / 1000);
                    if (seconds >= 0) {
                        return this.context.getResources().getQuantityString(2131689824, seconds, new Object[]{Integer.valueOf(seconds)});
                    }
                    return this.context.getString(2131831832);
                }
                return formatRelativeOrDate(timeMs);
            }
            case 8:
                return formatRelativeCompact(timeMs, false);
            case 9:
                return DateUtils.formatDateTime(this.context, timeMs, 65556);
            case 10:
                return formatDateTimeWithYear(timeMs);
            case 11:
                return DateUtils.formatDateTime(this.context, timeMs, 20);
            case 12:
                return DateUtils.formatDateTime(this.context, timeMs, 16);
            case 13:
                return DateUtils.formatDateTime(this.context, timeMs, 52);
            case 14:
                return DateUtils.formatDateTime(this.context, timeMs, 131092);
            case 16: {
                // A past day falls to the default format. Today and tomorrow have fixed strings,
                // days 2 to 6 ahead show a weekday, and a week or more shows the default format.
                long dayOffset = getDayOffset(timeMs);
                if (dayOffset < 0) {
                    return this.dateFormatters.fallback.getDefaultFormat().format(Long.valueOf(timeMs));
                }
                if (dayOffset == 0) {
                    return this.context.getString(2131831842);
                }
                if (dayOffset == 1) {
                    return this.context.getString(2131831847);
                }
                if (dayOffset < 7) {
                    return this.dateFormatters.getWeekdayFormat().format(Long.valueOf(timeMs));
                }
                return this.dateFormatters.fallback.getDefaultFormat().format(Long.valueOf(timeMs));
            }
            case 17:
                // Any gap under a minute, including every future target, shows the minute string
                // with count 1, so this style never shows a zero or seconds.
                return this.clock.now() - timeMs < 60000 ? this.context.getString(2131831835, new Object[]{Integer.valueOf(1)}) : formatAbbreviated(timeMs);
            case 18:
                // Same rule as style 17, with the plural minute resource in place of the plain
                // string.
                return this.clock.now() - timeMs < 60000 ? this.context.getResources().getQuantityString(2131689797, 1, new Object[]{Integer.valueOf(1)}) : formatQuantityRelative(timeMs);
            case 19: {
                long elapsed = this.clock.now() - timeMs;
                if (elapsed < 60000) {
                    return this.context.getString(2131831832);
                }
                if (elapsed < 3600000L) {
                    // Adding half a minute rounds to the nearest minute: 89 s gives 1 and 90 s
                    // gives 2. At 59 m 45 s the result rounds to 60, fails the check, and falls
                    // through to the hour branch.
                    int minutes = (int) ((30000 + elapsed) / 60000);
                    if (minutes < 60L) {
                        return this.context.getResources().getQuantityString(2131689819, minutes, new Object[]{Integer.valueOf(minutes)});
                    }
                }
                if (elapsed < 86400000) {
                    // Adds half an hour to round: 1 h 29 m gives 1 and 1 h 30 m gives 2. At 23 h
                    // 40 m the result rounds to 24 and falls through to the calendar-day logic.
                    int hours = (int) ((1800000 + elapsed) / 3600000L);
                    if (hours < 24L) {
                        return this.context.getResources().getQuantityString(2131689810, hours, new Object[]{Integer.valueOf(hours)});
                    }
                }
                // Negated so that past days give a positive multiple of a day; for example, two
                // calendar days back gives 172800000.
                long agoMs = -getDayAlignedDiffMs(this, this.clock.now(), timeMs);
                // Below two days, which here is the previous calendar day, a fixed string is
                // shown.
                if (agoMs < 172800000) {
                    return this.context.getString(2131831856);
                }
                if (agoMs >= 604800000) {
                    if (agoMs < 2592000000L) {
                        // Adds half a week before dividing to round: 10 days gives 13.5 / 7, which
                        // is 1, and 11 days gives 14.5 / 7, which is 2.
                        int weeks = (int) ((302400000 + agoMs) / 604800000);
                        return this.context.getResources().getQuantityString(2131689826, weeks, new Object[]{Integer.valueOf(weeks)});
                    }
                    if (agoMs < 31536000000L) {
                        // Rounds in 30-day months with a 15-day half: 45 days gives 60 / 30 = 2.
                        // At 350 days the result is 12, which fails the check and falls through to
                        // years.
                        int months = (int) ((1296000000 + agoMs) / 2592000000L);
                        if (months < 12L) {
                            return this.context.getResources().getQuantityString(2131689823, months, new Object[]{Integer.valueOf(months)});
                        }
                    }
                    // Rounds in 365-day years with a half-year added: 350 days gives (182.5 + 350)
                    // / 365, which is 1.
                    int years = (int) ((15768000000L + agoMs) / 31536000000L);
                    return this.context.getResources().getQuantityString(2131689829, years, new Object[]{Integer.valueOf(years)});
                }
                // Two to six calendar days back shows the weekday name.
                return this.dateFormatters.getWeekdayFormat().format(Long.valueOf(timeMs));
            }
            case 20:
                return formatDayName(timeMs, 2131831843, 2131831848);
            case 21:
                return formatDayName(timeMs, 2131831844, 2131831849);
            case 22:
                return formatDayName(timeMs, 2131831846, 2131831850);
            case 23:
                return DateUtils.formatDateTime(this.context, timeMs, 98326);
            case 24: {
                long dayOffset = getDayOffset(timeMs);
                if (dayOffset >= 0) {
                    if (dayOffset == 0) {
                        return this.context.getString(2131831842);
                    }
                    if (dayOffset == 1) {
                        return this.context.getString(2131831847);
                    }
                }
                return DateUtils.formatDateTime(this.context, timeMs, 65560);
            }
            case 25: {
                long elapsed = this.clock.now() - timeMs;
                // A gap under a day, or a future target, uses one DateUtils flag set. One to four
                // days uses another, four days up to 180 days a third, and 180 days or more a
                // fourth.
                if (elapsed >= 86400000) {
                    if (elapsed >= 345600000) {
                        if (elapsed >= 15552000000L) {
                            return DateUtils.formatDateTime(this.context, timeMs, 65556);
                        }
                        return DateUtils.formatDateTime(this.context, timeMs, 65560);
                    } else if (elapsed >= 86400000) {
                        return DateUtils.formatDateTime(this.context, timeMs, 32770);
                    }
                }
                return DateUtils.formatDateTime(this.context, timeMs, 2561);
            }
            case 26: {
                // Counts truncate and fill one-argument string resources. Buckets 0 to 2 show at
                // least 1 minute, 5 to 7 count days, so 300 days in the same year shows 300, and 8
                // or 9 count years.
                Integer pastBucket = getPastBucket(timeMs);
                Resources resources = this.context.getResources();
                long elapsed = this.clock.now() - timeMs;
                int count;
                int resId;
                switch (pastBucket) {
                    case 0:
                    case 1:
                    case 2:
                        count = (int) (elapsed / 60000);
                        if (count <= 0) {
                            count = 1;
                        }
                        resId = 2131831835;
                        break;
                    case 3:
                    case 4:
                        count = (int) (elapsed / 3600000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831830;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        count = (int) (elapsed / 86400000);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831826;
                        break;
                    default:
                        count = (int) (elapsed / 31536000000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831854;
                        break;
                }
                return resources.getString(resId, new Object[]{Integer.valueOf(count)});
            }
            case 27: {
                Integer futureBucket = getFutureBucket(timeMs);
                Resources resources = this.context.getResources();
                // Counts round up with Math.ceil, so partial units count as whole ones: 5 m 30 s
                // ahead shows 6 minutes. Buckets 0 and 1, under five minutes ahead or any past
                // target, show a fixed string.
                long remaining = timeMs - this.clock.now();
                int count;
                int resId;
                switch (futureBucket) {
                    case 0:
                    case 1:
                        return resources.getString(2131831833);
                    case 2:
                        count = (int) (long) Math.ceil((double) remaining / 60000L);
                        if (count <= 0) {
                            count = 1;
                        }
                        resId = 2131831836;
                        break;
                    case 3:
                    case 4:
                        count = (int) (long) Math.ceil((double) remaining / 3600000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831831;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // 2.2 days ahead rounds up to 3, and a week or more in the same year is
                        // still shown in days.
                        count = (int) (long) Math.ceil((double) remaining / 86400000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831827;
                        break;
                    default:
                        count = (int) (long) Math.ceil((double) remaining / 31536000000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131831855;
                        break;
                }
                return resources.getString(resId, new Object[]{Integer.valueOf(count)});
            }
            case 28: {
                Integer futureBucket = getFutureBucket(timeMs);
                Resources resources = this.context.getResources();
                long remaining = timeMs - this.clock.now();
                int count;
                int resId;
                switch (futureBucket) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // Anything under a day ahead is shown in rounded hours, with only an exact
                        // zero raised to 1: 20 minutes gives round(0.33) = 0, shown as 1. A day or
                        // more is shown in rounded days.
                        count = (int) Math.round((double) remaining / 3600000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131689813;
                        break;
                    default:
                        count = (int) Math.round((double) remaining / 86400000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131689794;
                        break;
                }
                return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
            }
            case 29: {
                Integer futureBucket = getFutureBucket(timeMs);
                Resources resources = this.context.getResources();
                long remaining = timeMs - this.clock.now();
                switch (futureBucket) {
                    case 0:
                    case 1:
                    case 2: {
                        // Minutes round up and a zero becomes 1. Buckets 3 and 4 use rounded
                        // hours, and anything a day or more ahead shows a full date through
                        // formatDateTimeWithYear.
                        int minutes = (int) (long) Math.ceil((double) remaining / 60000L);
                        return resources.getString(2131831836, new Object[]{Integer.valueOf(minutes == 0 ? 1 : minutes)});
                    }
                    case 3:
                    case 4: {
                        int hours = (int) Math.round((double) remaining / 3600000L);
                        if (hours == 0) {
                            hours = 1;
                        }
                        return resources.getQuantityString(2131689813, hours, new Object[]{Integer.valueOf(hours)});
                    }
                    default:
                        return formatDateTimeWithYear(timeMs);
                }
            }
            case 30: {
                // Uses a fixed US-locale pattern in GMT, so the output does not depend on the
                // device zone or language. A new formatter is built on each call, so no
                // SimpleDateFormat instance is shared between threads.
                DateFormat simpleDateFormat = new SimpleDateFormat(StringPool.get(91), Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                return simpleDateFormat.format(new Date(timeMs));
            }
            case 31:
                // timeMs is treated as a signed duration rather than an instant, and cap 1 lets
                // the cascade reach years.
                return formatUnitAgo(timeMs, 1);
            case 32:
                return DateUtils.formatDateTime(this.context, timeMs, 25);
            case 33: {
                long elapsed = this.clock.now() - timeMs;
                int count;
                // Follows the past branch of formatRelativeOrDate, but buckets 8 and 9 use the
                // short date format instead of the default format.
                switch (getPastBucket(timeMs)) {
                    case 0:
                        return this.context.getString(2131831832);
                    case 1:
                    case 2:
                        count = (int) (elapsed / 60000);
                        return this.context.getResources().getQuantityString(2131689819, count, new Object[]{Integer.valueOf(count)});
                    case 3:
                        count = (int) (elapsed / 3600000L);
                        return this.context.getResources().getQuantityString(2131689810, count, new Object[]{Integer.valueOf(count)});
                    case 4:
                        return this.context.getString(2131831857, new Object[]{this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
                    case 5:
                        return this.context.getString(2131831851, new Object[]{this.dateFormatters.getDayFormat().format(Long.valueOf(timeMs)), this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
                    case 6:
                    case 7:
                        return this.context.getString(2131831822, new Object[]{this.dateFormatters.getDateFormat().format(Long.valueOf(timeMs)), this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
                    default:
                        SimpleDateFormat shortDateFormat = this.dateFormatters.getShortDateFormat();
                        return shortDateFormat.format(Long.valueOf(timeMs));
                }
            }
            case 35: {
                long elapsed = this.clock.now() - timeMs;
                // Counts truncate with no upper unit, so anything a week or more back is counted
                // in weeks: 400 days gives 57 weeks. Under a minute, or any future target, shows
                // the fixed string.
                if (elapsed >= 60000) {
                    int count;
                    int resId;
                    if (elapsed < 3600000L) {
                        count = (int) (elapsed / 60000);
                        resId = 2131831834;
                    } else if (elapsed < 86400000) {
                        count = (int) (elapsed / 3600000L);
                        resId = 2131831829;
                    } else if (elapsed < 604800000) {
                        count = (int) (elapsed / 86400000);
                        resId = 2131831825;
                    } else {
                        count = (int) (elapsed / 604800000);
                        resId = 2131831852;
                    }
                    return this.context.getString(resId, new Object[]{Integer.valueOf(count)});
                }
                return this.context.getString(2131831832);
            }
            case 36: {
                long elapsed = this.clock.now() - timeMs;
                SimpleDateFormat dateFormat;
                // Buckets 3 and 4 show only the time of day. Bucket 5 shows a day, buckets 6 to 8
                // a date without year, and bucket 9 a date with year.
                switch (getPastBucket(timeMs)) {
                    case 0:
                        return this.context.getString(2131831832);
                    case 1:
                    case 2: {
                        int minutes = (int) (elapsed / 60000);
                        return this.context.getResources().getQuantityString(2131689820, minutes, new Object[]{Integer.valueOf(minutes)});
                    }
                    case 3:
                    case 4:
                        return this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs));
                    case 5:
                        dateFormat = this.dateFormatters.getDayFormat();
                        break;
                    case 6:
                    case 7:
                    case 8:
                        dateFormat = this.dateFormatters.getDateFormat();
                        break;
                    default:
                        dateFormat = this.dateFormatters.getDateWithYearFormat();
                        break;
                }
                return dateFormat.format(Long.valueOf(timeMs));
            }
            case 37:
                // Same duration reading as style 31, but capped at hours: 3 days gives 72.
                return formatUnitAgo(timeMs, 10);
            case 38: {
                // Calendar-day offset: 0 and -1 get fixed strings, and any other offset, past or
                // future, gets a DateUtils date.
                long dayDiff = getDayAlignedDiffMs(this, this.clock.now(), timeMs) / 86400000;
                if (dayDiff != 0) {
                    if (dayDiff != -1) {
                        return DateUtils.formatDateTime(this.context, timeMs, 18);
                    }
                    return this.context.getString(2131831856);
                }
                return this.context.getString(2131831842);
            }
            case 39: {
                long elapsed = this.clock.now() - timeMs;
                // Uses the same rounding as style 19 but with its own resources. It also adds a
                // rounded day count for gaps under a week, with no separate previous-day string.
                if (elapsed < 60000) {
                    return this.context.getString(2131832640);
                }
                if (elapsed < 3600000L) {
                    int minutes = (int) ((30000 + elapsed) / 60000);
                    if (minutes < 60L) {
                        return this.context.getResources().getQuantityString(2131689858, minutes, new Object[]{Integer.valueOf(minutes)});
                    }
                }
                if (elapsed < 86400000) {
                    int hours = (int) ((1800000 + elapsed) / 3600000L);
                    if (hours < 24L) {
                        return this.context.getResources().getQuantityString(2131689857, hours, new Object[]{Integer.valueOf(hours)});
                    }
                }
                long agoMs = -getDayAlignedDiffMs(this, this.clock.now(), timeMs);
                if (agoMs < 604800000) {
                    // Adds half a day to round: 3 calendar days gives 3.5 days, which is 3. One
                    // calendar day back gives 1.
                    int days = (int) ((43200000 + agoMs) / 86400000);
                    if (days < 7L) {
                        return this.context.getResources().getQuantityString(2131689856, days, new Object[]{Integer.valueOf(days)});
                    }
                }
                if (agoMs < 2592000000L) {
                    int weeks = (int) ((302400000 + agoMs) / 604800000);
                    return this.context.getResources().getQuantityString(2131689860, weeks, new Object[]{Integer.valueOf(weeks)});
                }
                if (agoMs < 31536000000L) {
                    int months = (int) ((1296000000 + agoMs) / 2592000000L);
                    if (months < 12L) {
                        return this.context.getResources().getQuantityString(2131689859, months, new Object[]{Integer.valueOf(months)});
                    }
                }
                int years = (int) ((15768000000L + agoMs) / 31536000000L);
                return this.context.getResources().getQuantityString(2131689861, years, new Object[]{Integer.valueOf(years)});
            }
            case 40: {
                // timeMs is read as a duration in ms and truncated to whole days: 129600000 gives
                // 1.
                int days = (int) (timeMs / 86400000);
                return this.context.getResources().getQuantityString(2131689795, days, new Object[]{Integer.valueOf(days)});
            }
            case 41: {
                // Same cascade as formatUnitAgo without a cap, using a separate set of plural
                // resources; the sign is dropped.
                long abs = Math.abs(timeMs);
                Resources resources = this.context.getResources();
                int count;
                int resId;
                if (abs >= 60000) {
                    if (abs >= 3600000L) {
                        if (abs >= 86400000) {
                            if (abs >= 604800000) {
                                if (abs >= 2592000000L) {
                                    if (abs >= 31536000000L) {
                                        count = (int) (abs / 31536000000L);
                                        resId = 2131689807;
                                    } else {
                                        count = (int) (abs / 2592000000L);
                                        resId = 2131689804;
                                    }
                                } else {
                                    count = (int) (abs / 604800000);
                                    resId = 2131689806;
                                }
                            } else {
                                count = (int) (abs / 86400000);
                                resId = 2131689801;
                            }
                        } else {
                            count = (int) (abs / 3600000L);
                            resId = 2131689802;
                        }
                    } else {
                        count = (int) (abs / 60000);
                        resId = 2131689803;
                    }
                } else {
                    count = (int) (abs / 1000);
                    resId = 2131689805;
                }
                return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
            }
            case 42: {
                long elapsed = this.clock.now() - timeMs;
                int count;
                // Only minutes and hours are spelled out; anything a day or more old uses the
                // default format.
                switch (getPastBucket(timeMs)) {
                    case 0:
                        return this.context.getString(2131831832);
                    case 1:
                    case 2:
                        count = (int) (elapsed / 60000);
                        return this.context.getResources().getQuantityString(2131689817, count, new Object[]{Integer.valueOf(count)});
                    case 3:
                    case 4:
                        count = (int) (elapsed / 3600000L);
                        return this.context.getResources().getQuantityString(2131689814, count, new Object[]{Integer.valueOf(count)});
                    default:
                        return this.dateFormatters.fallback.getDefaultFormat().format(Long.valueOf(timeMs));
                }
            }
            case 43: {
                long elapsed = this.clock.now() - timeMs;
                if (elapsed < 60000) {
                    return this.context.getString(2131831832);
                }
                if (elapsed < 3600000L) {
                    int minutes = (int) ((30000 + elapsed) / 60000);
                    if (minutes < 60L) {
                        return this.context.getResources().getQuantityString(2131689819, minutes, new Object[]{Integer.valueOf(minutes)});
                    }
                }
                if (elapsed < 86400000) {
                    int hours = (int) ((1800000 + elapsed) / 3600000L);
                    if (hours < 24L) {
                        return this.context.getResources().getQuantityString(2131689810, hours, new Object[]{Integer.valueOf(hours)});
                    }
                }
                long agoMs = -getDayAlignedDiffMs(this, this.clock.now(), timeMs);
                // Differs from style 19 only in the two-to-six-day range: it shows a rounded day
                // count instead of a weekday, e.g. 3 days gives (0.5 + 3), which is 3.
                if (agoMs < 172800000) {
                    return this.context.getString(2131831856);
                }
                if (agoMs < 604800000) {
                    int days = (int) ((43200000 + agoMs) / 86400000);
                    return this.context.getResources().getQuantityString(2131689793, days, new Object[]{Integer.valueOf(days)});
                }
                if (agoMs < 2592000000L) {
                    int weeks = (int) ((302400000 + agoMs) / 604800000);
                    return this.context.getResources().getQuantityString(2131689826, weeks, new Object[]{Integer.valueOf(weeks)});
                }
                if (agoMs < 31536000000L) {
                    int months = (int) ((1296000000 + agoMs) / 2592000000L);
                    if (months < 12L) {
                        return this.context.getResources().getQuantityString(2131689823, months, new Object[]{Integer.valueOf(months)});
                    }
                }
                int years = (int) ((15768000000L + agoMs) / 31536000000L);
                return this.context.getResources().getQuantityString(2131689829, years, new Object[]{Integer.valueOf(years)});
            }
            case 44: {
                Integer futureBucket = getFutureBucket(timeMs);
                Resources resources = this.context.getResources();
                long remaining = timeMs - this.clock.now();
                int count;
                int resId;
                switch (futureBucket) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4: {
                        // Hours round up and are capped at 23 so the hour form never reaches a
                        // full day: 22.2 h gives 23, and 23.5 h also gives 23. A tiny positive
                        // remainder such as 0.01 h becomes 1.
                        double hours = remaining / 3.6E06;
                        if (hours >= 23.0) {
                            count = 23;
                        } else {
                            count = (int) Math.ceil(hours);
                        }
                        resId = 2131689813;
                        break;
                    }
                    default:
                        count = (int) Math.round((double) remaining / 86400000L);
                        if (count == 0) {
                            count = 1;
                        }
                        resId = 2131689794;
                        break;
                }
                return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
            }
            case 45: {
                // 59 is the cap for minutes. It is kept when the minutes reach 59, so 59.5 minutes
                // shows 59, while 58.3 minutes rounds up to 59. Hours are capped at 23 the same
                // way.
                double value = 59.0;
                Integer futureBucket = getFutureBucket(timeMs);
                Resources resources = this.context.getResources();
                long remaining = timeMs - this.clock.now();
                int resId;
                switch (futureBucket) {
                    case 0:
                    case 1:
                    case 2: {
                        double minutes = remaining / 60000.0;
                        if (!(minutes >= 59.0)) {
                            value = Math.ceil(minutes);
                        }
                        resId = 2131689828;
                        break;
                    }
                    case 3:
                    case 4: {
                        double hours = remaining / 3.6E06;
                        value = hours >= 23.0 ? 23.0 : Math.ceil(hours);
                        resId = 2131689827;
                        break;
                    }
                    default: {
                        // A day or more ahead is shown in rounded days, with a zero raised to 1,
                        // as in styles 28 and 44.
                        int days = (int) Math.round((double) remaining / 86400000L);
                        if (days == 0) {
                            days = 1;
                        }
                        return resources.getQuantityString(2131689794, days, new Object[]{Integer.valueOf(days)});
                    }
                }
                int count = (int) value;
                return resources.getQuantityString(resId, count, new Object[]{Integer.valueOf(count)});
            }
            case 46:
                return formatRelativeCompact(timeMs, true);
            case 47: {
                int resId;
                // Buckets 0 to 3 wrap the time in one resource and bucket 4 in another. Buckets 5
                // to 7 pair a date with a time, and buckets 8 and 9 pair a month-day with a time.
                switch (getPastBucket(timeMs)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        resId = 2131831845;
                        break;
                    case 4:
                        resId = 2131831858;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        return this.context.getString(2131831822, new Object[]{this.dateFormatters.getDateFormat().format(Long.valueOf(timeMs)), this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
                    default:
                        return this.context.getString(2131831822, new Object[]{this.dateFormatters.getMonthDayFormat().format(Long.valueOf(timeMs)), this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
                }
                return this.context.getString(resId, new Object[]{this.dateFormatters.getTimeFormat().format(Long.valueOf(timeMs))});
            }
            case 48: {
                // Today and tomorrow get fixed day labels. Other days are formatted under the lock
                // with or without the year, depending on whether the target is in the current
                // year. The label is then joined with the time.
                long dayOffset = getDayOffset(timeMs);
                String formatDateTime;
                if (dayOffset == 0) {
                    formatDateTime = this.context.getString(2131831842);
                } else if (dayOffset == 1) {
                    formatDateTime = this.context.getString(2131831847);
                } else {
                    synchronized (this) {
                        updateCalendars(timeMs, this.clock.now());
                        formatDateTime = this.startCalendar.get(1) == this.endCalendar.get(1) ? DateUtils.formatDateTime(this.context, timeMs, 98322) : DateUtils.formatDateTime(this.context, timeMs, 98326);
                    }
                }
                return this.context.getString(2131831823, new Object[]{formatDateTime, DateUtils.formatDateTime(this.context, timeMs, 2561)});
            }
            default:
                // Thrown for any ordinal not handled above, so adding an enum constant without a
                // matching case fails at runtime.
                throw new IllegalArgumentException("Unknown style");
        }
    }
}
