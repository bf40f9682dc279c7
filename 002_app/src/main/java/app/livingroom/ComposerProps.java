package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** The props of the compact composer's fetch: the params of its thread. */
public final class ComposerProps {
    public final Context context;
    public FreddieMessengerParams params;

    public ComposerProps(Context context) {
        this.context = context;
    }
}
