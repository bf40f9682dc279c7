package app.livingroom;

import java.util.concurrent.TimeUnit;

/** The timeouts of the app's HTTP client, in milliseconds; 0 is none. */
public final class HttpClientBuilder {
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;

    /** The duration in milliseconds; name says which duration a bad value is. */
    public static long toMillis(String name, long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException(name + " < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException(name + " too small.");
        }
        return millis;
    }
}
