/*
 * Stores a mute deadline for each thread in shared preferences, one entry per thread key, through
 * a single process-wide instance built on first use. mute either writes the deadline or deletes
 * the entry, and commits at once.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Keeps until when each message thread is muted, in epoch seconds: -1 mutes it for good and 0
 * unmutes it.
 */
public final class ThreadMuteStore {
    /**
     * Each thread's entry key is this prefix with the thread key appended.
     */
    private static final PrefKey2 MUTED_UNTIL = CacheRoot.ROOT.createKey("thread_mute/");
    private static volatile ThreadMuteStore sInstance;

    private final FbSharedPreferences prefs;

    public ThreadMuteStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The first caller's application injector is the one used to build the instance.
     */
    public static ThreadMuteStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ThreadMuteStore.class) {
                if (sInstance == null) {
                    sInstance = new ThreadMuteStore((FbSharedPreferences) ServiceLocator.get(25872, injector.getApplicationInjector()));
                }
            }
        }
        return sInstance;
    }

    public void mute(String threadKey, long untilSeconds) {
        PrefKey2 key = MUTED_UNTIL.createKey(threadKey);
        // Zero deletes the entry instead of storing it, so an unmuted thread leaves no stored
        // value.
        if (untilSeconds == 0L) {
            this.prefs.edit().remove(key).commit();
        } else {
            this.prefs.edit().putLong(key, untilSeconds).commit();
        }
    }
}
