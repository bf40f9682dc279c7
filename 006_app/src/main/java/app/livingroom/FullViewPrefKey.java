package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The jewels whose full-view count is kept in preferences. Each count has a backup key holding
 * the value before the last write, and a per-jewel flag key under keyFactory that permits writes.
 */
public enum FullViewPrefKey {
    JEWEL_KEY("jewel");

    public static final PrefKey2 keyFactory = PrefKeyFactory.ROOT.extend("full_view/");

    public final String mPrefKey;

    FullViewPrefKey(String prefKey) {
        this.mPrefKey = prefKey;
    }

    public final PrefKey2 getKey() {
        return keyFactory.extend("count/" + this.mPrefKey);
    }

    public final PrefKey2 getBackupKey() {
        return keyFactory.extend("backup/" + this.mPrefKey);
    }

    /** The count keys of every jewel; the backups are cleared separately. */
    public static List<PrefKey2> getClearKeys() {
        List<PrefKey2> keys = new ArrayList<>();
        for (FullViewPrefKey key : values()) {
            keys.add(key.getKey());
        }
        return keys;
    }
}
