package app.livingroom;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Singleton;

/**
 * Date/time helper for boost UI formatting and day calculations.
 *
 * Provides:
 * - Static date formatting (formatDate, formatDateTime)
 * - Instance day calculations (daysUntil, daysBetween, timestampAfterDays)
 */
@Singleton
public final class BoostDateHelper {

    /**
     * Cached instance (lazy singleton).
     */
    public static volatile BoostDateHelper instance;

    /**
     * The day count of a boost that runs until it is stopped.
     */
    public static final int NO_END_DAYS = -1;

    /**
     * Clock used as the time source.
     */
    public final Clock clock;

    /**
     * Gatekeeper store for feature flags.
     */
    private final GatekeeperStore gatekeepers;

    /**
     * Both dependencies come from the injector passed in, which getInstance always supplies as the
     * application injector.
     */
    private BoostDateHelper(InjectorContext lp) {
        this.clock = ClockProvider.create();
        this.gatekeepers = MobileConfigProvider.getProvider(lp);
    }

    /**
     * Double-checked locking singleton accessor.
     */
    public static final BoostDateHelper getInstance(InjectorContext lp) {
        // The instance field is volatile, so a thread that reads it non-null here sees a fully
        // constructed helper without taking the lock.
        if (instance == null) {
            synchronized (BoostDateHelper.class) {
                // An instance is built only when the guard is non-null. Otherwise the current
                // value, which may still be null, is returned.
                ScopeGuard guard = ScopeGuard.guard(instance, lp);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = lp.getApplicationInjector();
                        // Built from the application injector rather than the caller's injector.
                        instance = new BoostDateHelper(applicationInjector);
                    } finally {
                        // The guard is closed even if construction throws.
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Formats a Unix timestamp (seconds) as a long date in the context's locale.
     */
    public static String formatDate(long timestampSeconds, Context context) {
        // Seconds are scaled to milliseconds, so 1,000 s becomes 1,000,000 ms.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, context.getResources().getConfiguration().locale);
        return dateFormat.format(new Date(timestampSeconds * 1000L));
    }

    /**
     * Formats a Unix timestamp (seconds) as a long date with a short time in the context's locale.
     */
    public static String formatDateTime(long timestampSeconds, Context context) {
        DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, context.getResources().getConfiguration().locale);
        return dateTimeFormat.format(new Date(timestampSeconds * 1000L));
    }

    /**
     * Calculates the number of days from "now" until a target timestamp, rounded up.
     * Returns 0 if target is 0, otherwise at least 1.
     */
    public final int daysUntil(long targetMillis) {
        if (targetMillis == 0L) return 0;
        long now = clock.now();
        // Ceiling division by 86,400,000 ms per day. A target 1.5 days ahead (129,600,000 ms)
        // gives 2. A past target gives 0 or less and is clamped to 1.
        long daysLong = (targetMillis - now + 86400000L - 1L) / 86400000L;
        int days = (int) daysLong;
        return days >= 1 ? days : 1;
    }

    /**
     * Calculates whole days between two timestamps, rounding a partial day up.
     * When the gatekeeper is enabled, a remainder under 12 hours is rounded down instead.
     */
    public final int daysBetween(long startMillis, long endMillis) {
        long diff = endMillis - startMillis;
        // Java truncates toward zero, and the remainder takes the sign of diff.
        long days = diff / 86400000L;
        long remainder = diff % 86400000L;

        if (remainder != 0L) {
            days++; // Round up
            // For example, 2 days 6 h rounds up to 3, or to 2 with the gatekeeper on. 2 days 18 h
            // always gives 3.
            if (remainder < 43200000L) { // Less than 12 hours
                if (((GatekeeperStoreImpl) gatekeepers).getBoolean(281595237695633L)) {
                    days--; // Round down if gatekeeper is active
                }
            }
        }
        return (int) days;
    }

    /**
     * Returns a Unix timestamp (in seconds) for the given number of days from now.
     * Returns 0 for the special sentinel value, and one day from now for non-positive input.
     */
    public final long timestampAfterDays(int days) {
        // The sentinel day count maps to 0 instead of a timestamp.
        if (days == NO_END_DAYS) return 0L;
        long now = clock.now();
        long nowSeconds = now / 1000L;
        if (days <= 0) {
            return nowSeconds + 86400L; // 1 day
        }
        // days * 86400L is computed in long, so large day counts don't overflow int. For example,
        // 7 days adds 604,800 s.
        return nowSeconds + days * 86400L;
    }
}
