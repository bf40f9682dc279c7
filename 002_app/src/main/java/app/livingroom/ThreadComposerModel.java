package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** What a composer shows of its thread: the thread's display name. */
public final class ThreadComposerModel {
    public final String info;

    private ThreadComposerModel(String info) {
        this.info = info;
    }

    public static ThreadComposerModel from(FreddieMessengerParams params) {
        return new ThreadComposerModel(params.displayName);
    }
}
