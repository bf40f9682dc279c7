package app.livingroom;

import android.content.Context;

/**
 * Turns a thread's notifications off for good or back on: the thread's mute entry, under its key
 * (or its id when it has no key), is set to forever or cleared.
 */
public final class MuteNotifier {
    private static volatile MuteNotifier sInstance;
    private final ThreadMuteStore muteStore;

    private MuteNotifier(InjectorLike injector) {
        this.muteStore = ThreadMuteStore.getInstance(injector);
    }

    public static MuteNotifier getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MuteNotifier.class) {
                if (sInstance == null) {
                    sInstance = new MuteNotifier(injector);
                }
            }
        }
        return sInstance;
    }

    public final void setMuted(boolean muted, Context context, long threadId, String threadKey) {
        muteStore.mute(threadKey != null ? threadKey : String.valueOf(threadId), muted ? -1L : 0L);
    }
}
