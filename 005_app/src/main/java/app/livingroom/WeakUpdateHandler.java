/*
 * Main-thread handler that drives the plugin's periodic time updates while holding the plugin only
 * through a weak reference. A pending delayed message therefore does not keep a discarded plugin
 * alive. Once the plugin has been collected, messages are ignored and the loop ends.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakUpdateHandler extends Handler {

    private final WeakReference pluginRef;

    public WeakUpdateHandler(StreamingReactionsPlugin streamingReactionsPlugin) {
        super(Looper.getMainLooper());
        this.pluginRef = new WeakReference(streamingReactionsPlugin);
    }

    // Message 1 triggers the next periodic time update.
    @Override
    public final void handleMessage(Message message) {
        StreamingReactionsPlugin streamingReactionsPlugin = (StreamingReactionsPlugin) this.pluginRef.get();
        // Messages with any other code are ignored.
        if (streamingReactionsPlugin != null && message.what == 1) {
            StreamingReactionsPlugin.scheduleTimeUpdate(streamingReactionsPlugin);
        }
    }
}
