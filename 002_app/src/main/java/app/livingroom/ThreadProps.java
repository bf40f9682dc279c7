package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** The props of the compact composer's data fetch container: the params of its thread. */
public final class ThreadProps {
    public final Context context;
    public FreddieMessengerParams params;

    public ThreadProps(Context context) {
        this.context = context;
    }
}
