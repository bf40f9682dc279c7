/*
 * Creates one shared instance on the first call and returns that same instance on every later
 * call.
 */
package app.livingroom;

public class UriIntentMapper {
    private static volatile UriIntentMapper sInstance;

    private UriIntentMapper() {
    }

    public static UriIntentMapper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (UriIntentMapper.class) {
                // Checked again under the lock so two racing threads don't both create an
                // instance.
                if (sInstance == null) {
                    sInstance = new UriIntentMapper();
                }
            }
        }
        return sInstance;
    }
}
