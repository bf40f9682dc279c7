package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Sampling rates by structure key. A key names a structure, and "a:b" a part b of structure a.
 */
public final class SamplingRateStore {
    private final Map<String, Integer> rates = new HashMap<>();

    public synchronized void put(String key, int rate) {
        this.rates.put(key, rate);
    }

    /** A copy of every rate by its key. */
    public synchronized Map<String, Integer> getAll() {
        return new HashMap<>(this.rates);
    }
}
