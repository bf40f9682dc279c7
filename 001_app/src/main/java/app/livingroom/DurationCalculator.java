package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * Works out how long a camera recording may run.
 */
public final class DurationCalculator {
    /** The length of a recording when the viewer picked none. */
    public static final long DEFAULT_DURATION_MS = TimeUnit.SECONDS.toMillis(15);

    /** The recording length in milliseconds for the picked option in seconds; 0 gives the default. */
    public final long calculate(int durationOption) {
        return durationOption > 0 ? TimeUnit.SECONDS.toMillis(durationOption) : DEFAULT_DURATION_MS;
    }
}
