/*
 * Keeps a rolling history of connection samples in shared preferences and derives from it the
 * share of time spent offline, separately for background and foreground. saveSample writes each
 * normalized four-bucket sample into one of 48 slots under conn_tracking/ and advances a stored
 * index. recomputeOfflineFractions reads the slots back, totals them with
 * TimeWindowTracker.sumBuckets and stores both fractions in volatile fields, where -1 marks them
 * as stale. getConnectionType separately reads a stored ConnectionQuality name per key under
 * history/ and caches each answer in memory.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

@Singleton
public final class HistoricalConnectionQuality {

    private static volatile HistoricalConnectionQuality instance;

    /**
     * Keys nest under connection_manager/. Under it, history/ holds per-key quality names and
     * conn_tracking/ holds the sample slots and their index.
     */
    private static final PrefKey2 connectionManagerPrefix = (PrefKey2) ((PrefKeyFactory) CacheRoot.root).createKey("connection_manager/");
    public static final PrefKey2 historyPrefix = (PrefKey2) ((PrefKeyFactory) connectionManagerPrefix).createKey("history/");
    public static final PrefKey2 connTrackingPrefix = (PrefKey2) ((PrefKeyFactory) connectionManagerPrefix).createKey("conn_tracking/");

    /**
     * Per-key cache for getConnectionType. Nothing in this class removes entries, so once a key is
     * cached, later changes to its stored preference are not read again.
     */
    public final ConcurrentMap connectionTypeCache;
    public final AtomicBoolean flushScheduled;
    public ScopeSnapshot prefsProvider;
    public final TimeWindowTracker windowTracker;

    /**
     * Once computed, the fractions lie between 0 and 1. The value -1 means stale: it is set at
     * construction and after each save, and it makes the next reader recompute.
     */
    public volatile double offlineFractionInBg;
    public volatile double offlineFractionInFg;

    private HistoricalConnectionQuality(InjectorContext injector) {
        this.connectionTypeCache = ConcurrentMaps.create();
        this.flushScheduled = new AtomicBoolean();
        this.prefsProvider = new ScopeSnapshot(2, injector);
        try {
            // Samples span one hour: 3600000 ms is both the minimum tracked time before buckets
            // are handed out and the total they are scaled to.
            this.windowTracker = new TimeWindowTracker(3600000L);
        } catch (Throwable e) {
            throw e;
        }

        this.offlineFractionInBg = -1;
        this.offlineFractionInFg = -1;
    }

    /**
     * Builds the instance from the application injector, under the class lock, and only when
     * ScopeGuard.enter returns a guard. The guard is exited in finally even if construction
     * throws.
     */
    public static final HistoricalConnectionQuality getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (HistoricalConnectionQuality.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        new APAProviderShape0S0000000(applicationInjector, 110);
                        instance = new HistoricalConnectionQuality(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public static void recomputeOfflineFractions(HistoricalConnectionQuality conn) {
        ArrayList samples = new ArrayList<>();
        long slot = 0L;
        slots:
        while (slot < 48L) {
            // Each slot is a key prefix such as conn_tracking/5/, and its values sit under 0, 1, 2
            // and so on.
            PrefKeyFactory slotKey = (PrefKey2) ((PrefKeyFactory) connTrackingPrefix).createKey(StringUtil2.join(Long.toString(slot), '/'));
            int count = 0;
            // Counts consecutive index keys present in the slot, and the first missing index ends
            // the count. A second pass then reads exactly that many longs, with 0 as the default.
            while (true) {
                PrefKey2 countKey = (PrefKey2) slotKey.createKey(Integer.toString(count));
                if (!((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).contains(countKey)) {
                    if (count != 0) {
                        long[] sample = new long[count];
                        int index = 0;
                        while (true) {
                            PrefKey2 valueKey = (PrefKey2) slotKey.createKey(Integer.toString(index));
                            if (!((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).contains(valueKey)) {
                                samples.add(sample);
                                slot = 1L + slot;
                                continue slots;
                            }
                            sample[index] = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).getLong(valueKey, 0L);
                            index++;
                        }
                    }
                    // A slot with no entries stops the whole scan, so slots after it are not read
                    // even if they hold data.
                    break;
                }
                count++;
            }
            break;
        }
        // Bucket indices follow TimeWindowTracker's layout: 0 and 2 are treated as background
        // offline and online, and 1 and 3 as foreground offline and online. For example, totals
        // {600, 300, 2400, 900} give a background fraction of 600 / 3000 = 0.2 and a foreground
        // fraction of 300 / 1200 = 0.25. When both totals are zero, the fraction is 0.0 rather
        // than a division by zero.
        long[] totals = TimeWindowTracker.sumBuckets(samples);
        long offlineBg = totals[0];
        long onlineBg = totals[2];
        conn.offlineFractionInBg = offlineBg == 0L && onlineBg == 0L ? 0.0 : (double) offlineBg / (onlineBg + offlineBg);
        long[] fgTotals = TimeWindowTracker.sumBuckets(samples);
        long offlineFg = fgTotals[1];
        long onlineFg = fgTotals[3];
        conn.offlineFractionInFg = offlineFg == 0L && onlineFg == 0L ? 0.0 : (double) offlineFg / (onlineFg + offlineFg);
    }

    public static void saveSample(HistoricalConnectionQuality conn, long[] buffer) {
        // Before preferences are initialized, the sample is dropped and the fractions are left
        // untouched.
        if (((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).isInitialized()) {
            PrefKey2 historyPtrKey = (PrefKey2) ((PrefKeyFactory) connTrackingPrefix).createKey("index");
            long historyPtr = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).getLong(((PrefKey2) historyPtrKey), 0);
            // The index wraps around 48 slots, so after slot 47 the next write goes to slot 0 and
            // overwrites the oldest sample.
            long nextPtr = (1 + historyPtr) % 48;
            PrefKey2 slotKey = (PrefKey2) ((PrefKeyFactory) connTrackingPrefix).createKey(StringUtil2.join(Long.toString(historyPtr), '/'));
            PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, conn.prefsProvider)).edit();
            editor.remove(((PrefKey2) slotKey));
            int i = 0;
            while (i < buffer.length) {
                editor.putLong(((PrefKey2) ((PrefKeyFactory) slotKey).createKey(Integer.toString(i))), buffer[i]);
                ++i;
            }
            editor.putLong(((PrefKey2) historyPtrKey), nextPtr);
            editor.apply();
            // Marks both fractions stale so that the next reader recomputes them with this sample
            // included.
            conn.offlineFractionInBg = -1.0D;
            conn.offlineFractionInFg = -1.0D;
        }

    }

    public final ConnectionQuality getConnectionType(String key) {
        // This early UNKNOWN is not cached, so a later call made after initialization still reads
        // the stored value.
        if (!((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.prefsProvider)).isInitialized()) {
            return ConnectionQuality.UNKNOWN;
        }
        if (this.connectionTypeCache.containsKey(key)) {
            return (ConnectionQuality) this.connectionTypeCache.get(key);
        }
        PrefKey2 historyKey = (PrefKey2) ((PrefKeyFactory) historyPrefix).createKey(key);
        String stored = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.prefsProvider)).getString(historyKey, "");
        ConnectionQuality quality = ConnectionQuality.UNKNOWN;
        // A missing, empty or unrecognized name yields UNKNOWN, and that result is cached like any
        // other.
        if (!TextUtils.isEmpty(stored)) {
            try {
                quality = ConnectionQuality.valueOf(stored);
            } catch (IllegalArgumentException e) {
            }
        }
        this.connectionTypeCache.put(key, quality);
        return quality;
    }
}
