package X;

import android.content.Context;

/** Builds receivers of the app's broadcasts in one context. */
public final class BroadcastManager {
    private final Context context;

    public BroadcastManager(Context context) {
        this.context = context;
    }

    public final ReceiverBuilder newReceiverBuilder() {
        return new ReceiverBuilder(this.context);
    }
}
