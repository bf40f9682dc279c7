package app.livingroom;

import android.content.res.Resources;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * What the thread view composer's header plugin is built from: the thread's launch params and the
 * resources its text is read from.
 */
public final class HeaderParams2 {
    public FreddieMessengerParams params;
    public Resources resources;
}
