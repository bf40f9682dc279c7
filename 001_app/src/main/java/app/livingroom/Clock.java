package app.livingroom;

/**
 * Tells the time now, in milliseconds since the epoch. The injector binds it as id 17468;
 * {@link #SYSTEM} is the wall clock it hands out.
 */
public interface Clock {
    /** The injector id callers fetch the clock by. */
    int BINDING_ID = 17468;

    /** The wall clock, under every clock interface callers hold it as. */
    SystemClock SYSTEM = new SystemClock();

    /** The injector id of the clock that only moves forward. */
    int MONOTONIC_BINDING_ID = 10;

    /** The time since boot, sleep included: it only moves forward. */
    MonotonicClock MONOTONIC = new MonotonicClock();

    long now();

    /** Looks up what the injector binds to id, kept in slot of a scope snapshot when one is given. */
    static <T> T getInstance(int slot, int id, Object injector) {
        if (id == BINDING_ID) {
            return (T) SYSTEM;
        }
        if (injector instanceof ScopeSnapshot) {
            return ServiceLocator.getInstance(slot, id, (ScopeSnapshot) injector);
        }
        return ServiceLocator.getInstance(slot, id, (InjectorLike) injector);
    }

    /** The wall clock. */
    final class SystemClock extends AppClock implements Clock, Clock3, Clock4, Clock5, Clock6, TimeSource {
        SystemClock() {
        }

        @Override
        public long now() {
            return System.currentTimeMillis();
        }
    }

    /** The time since boot, in milliseconds (or nanoseconds), sleep included. */
    final class MonotonicClock extends AppClock implements Clock, Clock2, Clock3, Clock4, TimeSource {
        /** Calls from Java into the JS engine so far; each JSValue call advances it by one. */
        public static long ticks;

        MonotonicClock() {
        }

        @Override
        public long now() {
            return android.os.SystemClock.elapsedRealtime();
        }

        @Override
        public long getTimestampNs() {
            return android.os.SystemClock.elapsedRealtimeNanos();
        }
    }
}
