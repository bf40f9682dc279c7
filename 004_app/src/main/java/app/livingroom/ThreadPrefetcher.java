package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/** Warms the threads the picker lists, so a thread opened from it shows at once. */
public final class ThreadPrefetcher {
    public final APAProviderShape0S0000000 provider;
    public final Context context;

    public ThreadPrefetcher(APAProviderShape0S0000000 provider, Context context) {
        this.provider = provider;
        this.context = context;
    }
}
