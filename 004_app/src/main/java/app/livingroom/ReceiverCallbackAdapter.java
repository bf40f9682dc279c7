/*
 * Adapts a broadcast callback to ReceiverService: every received broadcast triggers
 * service.refresh(), ignoring the context, intent and pending-result argument.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class ReceiverCallbackAdapter implements BroadcastReceiverCallback {
    private ReceiverService service;

    public final void onReceive(Context context, Intent intent, PendingResult2 callback) {
        this.service.refresh();
    }

    public ReceiverCallbackAdapter(ReceiverService service) {
        this.service = service;
    }
}
