package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the in-app browser keeps per session for the surveys shown after a landing page: the
 * survey's integration point, the click's tracking codes and first "ei", the tracking status and
 * the metrics join key.
 */
public final class BrowserSurveyStore {
    public static volatile BrowserSurveyStore instance;

    public final Map<String, String> integrationPoints = new ConcurrentHashMap<>();
    /** Raw tracking codes by session; a session without codes has none stored. */
    public final Map<String, String> trackingCodes = new SafeMap<>();
    public final Map<String, String> firstEiBySession = new SafeMap<>();
    public final Map<String, TrackingStatus> statuses = new ConcurrentHashMap<>();
    public final Map<String, String> joinKeys = new SafeMap<>();

    public BrowserSurveyStore(InjectorContext injector) {
    }

    /** A concurrent map that takes null values as "none": putting null removes the key. */
    private static final class SafeMap<K, V> extends ConcurrentHashMap<K, V> {
        @Override
        public V put(K key, V value) {
            return value == null ? remove(key) : super.put(key, value);
        }
    }
}
