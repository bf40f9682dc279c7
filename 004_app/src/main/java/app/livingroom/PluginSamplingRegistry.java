/*
 * Computes and caches sampling rates. A name's rate is defaultRate times the source's multiplier,
 * and a plugin id's rate is that times the plugin's weight. Name rates live in a map and id rates
 * in an array, both filled lazily under this object's lock. Callers read rateCache, grow it, and
 * draw from the shared Random directly.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class PluginSamplingRegistry {
    private final SamplingRateSource rateSource;
    private final Map rateByName;
    // -1 marks a plugin whose rate is not computed yet
    public int[] rateCache;
    public final Random random;
    private final int defaultRate;

    public PluginSamplingRegistry(int cacheSize, SamplingRateSource rateSource, int defaultRate) {
        // A default of 0 or less becomes 1, so name rates are at least 1; plugin rates also depend
        // on the weight, which is not clamped.
        this.defaultRate = Math.max(1, defaultRate);
        this.rateSource = rateSource;
        this.random = new Random();
        this.rateByName = new HashMap();
        this.rateCache = new int[cacheSize];
        Arrays.fill(this.rateCache, -1);
    }

    public final int getSamplingRate(int pluginId, String name) {
        // Ids outside the cache, which includes every id while the cache has size 0, get the
        // default rate and are not cached.
        if (pluginId < 0 || pluginId >= this.rateCache.length) {
            return this.defaultRate;
        }
        int cachedRate = this.rateCache[pluginId];
        // Double-checked: the unlocked read skips the lock once an entry is cached, and the
        // re-read under the lock stops two threads from computing the same entry.
        if (cachedRate == -1) {
            synchronized (this) {
                cachedRate = this.rateCache[pluginId];
                if (cachedRate == -1) {
                    String pluginSpecName = FeedStoryPluginHost.getPluginSpecName(pluginId);
                    cachedRate = getRateForName(name);
                    // For example, a name rate of 15 and a weight of 2 store 30 for this id; later
                    // calls return 30 whatever name they pass.
                    cachedRate = this.rateSource.getWeight(pluginSpecName) * cachedRate;
                    this.rateCache[pluginId] = cachedRate;
                }
            }
        }
        return cachedRate;
    }

    /**
     * Looked up and, on a miss, stored under the lock as defaultRate × max(1, multiplier), e.g.
     * 5 × 3 = 15.
     */
    public final synchronized int getRateForName(String name) {
        Integer rate = (Integer) this.rateByName.get(name);
        if (rate != null) {
            return rate.intValue();
        }
        rate = Integer.valueOf(this.defaultRate * Math.max(1, this.rateSource.getMultiplier(name)));
        this.rateByName.put(name, rate);
        return rate.intValue();
    }
}
