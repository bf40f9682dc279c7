/*
 * Context-scoped holder for a reservation performance marker and a state flag. getInstance returns
 * one cache per injection scope through a recycled scope holder, and builds it from that scope's
 * injector on first use. Every marker method is synchronized and acts only while reservationLogger
 * is set: logCacheHit annotates the marker, while finishReservation and failReservation close it,
 * reset the state to 0 and drop the reference, so a dropped marker is never touched again.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReservationCache {
    /**
     * Holder reused across calls: obtain is given the previous one, and its result is kept for the
     * next call.
     */
    private static ContextScopedInjection holderPool;
    /**
     * 0 means no marker is open; finishReservation closes a marker only in state 1.
     */
    public int reservationState = 0;
    public PerformanceMarker reservationLogger = null;
    public final MarkerRegistry timeSource;
    public final Clock4 clock;

    private ReservationCache(InjectorContext injectorContext) {
        timeSource = MarkerRegistry.getInstance(injectorContext);
        clock = ClockProvider.getClock(injectorContext);
    }

    public static final ReservationCache getInstance(InjectorContext injectorContext) {
        // The class lock guards the shared holderPool for the whole lookup.
        synchronized (ReservationCache.class) {
            ContextScopedInjection holder = ContextScopedInjection.obtain(holderPool);
            holderPool = holder;
            ContextScopedInjection holder1;
            ReservationCache cache;
            try {
                // A new cache is built, with the holder's scope-aware injector, only when enter
                // returns true; otherwise the value already held is returned.
                if (holder.enter(injectorContext)) {
                    InjectorContext lp1 =
                            (InjectorContext) holderPool.getScopeAwareInjector();
                    holderPool.value = new ReservationCache(lp1);
                }
                holder1 = holderPool;
                cache = (ReservationCache) holder1.value;
            } catch (Throwable e) {
                holderPool.release();
                throw e;
            }
            holder1.release();
            return cache;
        }
    }

    /**
     * Adds a cache-hit annotation to the open marker, if there is one; the state is left
     * unchanged.
     */
    public final synchronized void logCacheHit() {
        PerformanceMarker logger = reservationLogger;
        if (logger != null) {
            logger.annotate("cached_reservation", "cache hit");
        }
    }

    /** Closes the running marker in state 1: outcome 0 cancels it, outcome 1 ends it. */
    public final synchronized void finishReservation(int outcome) {
        PerformanceMarker logger = reservationLogger;
        // In any state other than 1, both the marker and the state are left as they are.
        if (logger != null && reservationState == 1) {
            switch (outcome) {
                case 0:
                    logger.cancel();
                    reservationState = 0;
                    break;
                case 1:
                    logger.finish("EventTicketReservation");
                    reservationState = 0;
                    break;
                default:
                    break;
            }
            // Reached for every outcome in state 1, so an outcome other than 0 or 1 drops the
            // marker without closing it and keeps state 1.
            reservationLogger = null;
        }
    }

    /**
     * Unlike finishReservation, this fails the marker in any state, then resets the state to 0 and
     * clears the reference.
     */
    public final synchronized void failReservation(String reason) {
        PerformanceMarker logger = reservationLogger;
        if (logger != null) {
            logger.fail(reason);
            reservationState = 0;
            reservationLogger = null;
        }
    }
}
