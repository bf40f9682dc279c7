package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Where a damaged flat buffer is noted: a flag under prefKey, so that the cache that handed the
 * buffer out can be dropped.
 */
public final class FlatBufferErrorHandler {
    public final FbSharedPreferences prefs;
    public final PrefKey2 prefKey;

    public FlatBufferErrorHandler(FbSharedPreferences prefs, PrefKey2 prefKey) {
        this.prefs = prefs;
        this.prefKey = prefKey;
    }
}
