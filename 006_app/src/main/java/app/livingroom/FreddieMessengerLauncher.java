package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/** Opens a thread in the Freddie messenger activity with the given params. */
public final class FreddieMessengerLauncher {
    public void launch(Context context, FreddieMessengerParams params) {
        context.startActivity(FreddieMessengerIntentFactory.createIntent(context, params));
    }
}
