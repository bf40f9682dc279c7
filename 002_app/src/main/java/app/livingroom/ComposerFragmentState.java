package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** The props of the non-compact composer's fetch: the params of its thread. */
public final class ComposerFragmentState {
    public FreddieMessengerParams params;

    public ComposerFragmentState() {
    }
}
