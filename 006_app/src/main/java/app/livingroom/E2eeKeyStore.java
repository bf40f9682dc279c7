/*
 * Persists per-conversation encryption key parts in shared preferences and reports their state to
 * analytics. Key parts live under keys/<conversation>/<keyId>, with the write time under
 * last_update_ms/<conversation> and the newest key id under latest_key_id/<conversation>.
 * getLatestKeyIdx reads only the low byte of the stored id, matching ids built as conversationId
 * << 8 | index, as in E2eeKeyIdAllocator.nextKeyId. storeKey writes all three entries and then
 * deletes the key ten indexes behind. It then logs one of two sampled events, chosen by the
 * current activity status.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Set;

public final class E2eeKeyStore {
    public static final PrefKey2 e2eeRootKey = (PrefKey2) CacheRoot.root.child("e2ee/");
    public static final PrefKey2 keysKey = (PrefKey2) e2eeRootKey.child("keys/");
    public static final PrefKey2 lastUpdateMsKey = (PrefKey2) e2eeRootKey.child("last_update_ms/");
    public static final PrefKey2 latestKeyIdKey = (PrefKey2) e2eeRootKey.child("latest_key_id/");
    private final Clock5 clock;
    public final AnalyticsEventFactory3 analyticsLogger;
    public final FbSharedPreferences prefs;
    /**
     * Passed as the scope to ServiceLocator.get when storeKey looks up the ActivityStatus that
     * picks the analytics event.
     */
    public ScopeSnapshot lazyKeyCache;

    public E2eeKeyStore(InjectorContext injectorContext) {
        this.lazyKeyCache = new ScopeSnapshot(1, injectorContext);
        this.prefs = PrefsProvider.get(injectorContext);
        this.clock = ClockProvider.get();
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    }

    /**
     * Builds the path keys/<str>/<keyId>, with keyId written in decimal.
     */
    public static PrefKey2 keyPath(String str, long keyId) {
        return (PrefKey2) ((PrefKeyFactory) ((PrefKeyFactory) keysKey.child(str)).child("/")).child(Long.toString(keyId));
    }

    /**
     * Joins every key path stored under this conversation as "a, b, ", keeping the trailing
     * separator. It returns an empty string when none are stored.
     */
    private String describeKeyIds(String str) {
        PrefKey2 prefKey2 = keysKey;
        PrefKey2 prefKey22 = (PrefKey2) prefKey2.child(str);
        Set<PrefKey2> allKeys = prefs.B5E(prefKey22);
        StringBuilder sb = new StringBuilder();
        for (PrefKey2 prefKey23 : allKeys) {
            sb.append(prefKey23.toString());
            sb.append(", ");
        }
        return sb.toString();
    }

    /**
     * Returns the low byte (0 to 255) of the stored latest key id, or -1 when nothing is stored.
     * For example, a stored id of 0x1234_05 gives 5.
     */
    public final int getLatestKeyIdx(String str) {
        PrefKey2 prefKey2 = (PrefKey2) latestKeyIdKey.child(str);
        long j = prefs.B6s(prefKey2, -1L);
        if (j != -1) {
            return (int) (j & 255);
        }
        return -1;
    }

    public final void storeKey(String str, long keyIdx, String encryptedKeyPart) {
        PrefKey2 keyPath = keyPath(str, keyIdx);
        PrefKey2 lastUpdate = (PrefKey2) lastUpdateMsKey.child(str);
        PrefKey2 latestIdx = (PrefKey2) latestKeyIdKey.child(str);
        long now = clock.now();
        PrefsEditor edit = prefs.edit();
        edit.putString(keyPath, encryptedKeyPart);
        edit.putLong(lastUpdate, now);
        edit.putLong(latestIdx, keyIdx);
        // The key, the timestamp and the latest id go through one editor. They are applied
        // together, before the old-key cleanup below.
        edit.apply();
        long idxByte = 255L & keyIdx;
        // Rebuilds the id ten slots back, wrapping modulo 256. For example, index 3 gives (256 + 3
        // - 10) % 256 = 249, and index 200 gives 190. When indexes arrive one after another, this
        // keeps a rolling window of the ten newest keys. str must parse as a long, or this throws
        // NumberFormatException after the new key was already written.
        PrefKey2 previousKeyPath = keyPath(str, (Long.parseLong(str) << 8) | ((256 + (((int) idxByte) - 10)) % 256 & 255));
        // A removal is issued only when a value is found at the old path.
        if (prefs.BIS(previousKeyPath, null) != null) {
            PrefsEditor edit2 = prefs.edit();
            edit2.remove(previousKeyPath);
            edit2.apply();
        }
        ActivityStatus status = (ActivityStatus) ServiceLocator.get(0, 25000, lazyKeyCache);
        if (status == ActivityStatus.PERSISTENT_LOGGING) {
            AnalyticsEvent3 newEvent = analyticsLogger.newEvent("fb4a_push_e2ee_data_persistent_logging");
            USLEBaseShape0S0000000 builder = new USLEBaseShape0S0000000(newEvent, 268);
            if (builder.isSampled()) {
                PrefKey2 latestKeyIdKey2 = (PrefKey2) latestKeyIdKey.child(str);
                // Reads the latest id back after the write above. It falls back to -1 if the read
                // returns nothing.
                long j6 = prefs.B6s(latestKeyIdKey2, -1L);
                String keyIds = describeKeyIds(str);
                int size = prefs.B5E((PrefKey2) keysKey.child(str)).size();
                builder.addString("key_ids_list", keyIds);
                builder.addInt("key_value_pair_count", size);
                builder.addString("latest_key_id", String.valueOf(j6));
                builder.addInt("latest_key_idx", (int) (j6 & 255 & 255));
                ((AnalyticsEventBuilder) builder.A0H(String.valueOf(prefs.B6s((PrefKey2) lastUpdateMsKey.child(str), 0L)), 210)).log();
            }
        } else if (status == ActivityStatus.NOTIFICATION) {
            AnalyticsEvent3 newEvent2 = analyticsLogger.newEvent("messaging_encryption_notification_key_persistency");
            USLEBaseShape0S0000000 builder2 = new USLEBaseShape0S0000000(newEvent2, 505);
            if (builder2.isSampled()) {
                String keyIds2 = describeKeyIds(str);
                PrefKey2 latestKeyIdKey3 = (PrefKey2) latestKeyIdKey.child(str);
                long j7 = prefs.B6s(latestKeyIdKey3, -1L);
                builder2.addString("key_id_list", keyIds2);
                builder2.addLong("latest_key_id", (long) (int) (j7 & 255 & 255));
                builder2.A0H(String.valueOf(prefs.B6s((PrefKey2) lastUpdateMsKey.child(str), 0L)), 210);
                builder2.log();
            }
        }
    }
}
