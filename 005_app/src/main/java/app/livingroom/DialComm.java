/*
 * Base class for a connection to one DIAL device. Subclasses supply connect, disconnect, message
 * sending and request tracking. This class holds the event and close listener sets and fans
 * notifications out on a background executor. notifyEvent and notifyClosed each queue one runnable
 * per listener, so listeners run asynchronously rather than inside the notifying call.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public abstract class DialComm implements ServiceComponent {
    public final DialDevice device;
    public final Set commListeners;
    public final Set closeListeners;
    public BackgroundExecutor2 executor;

    public DialComm(Context context, DialDevice device) {
        this.device = device;
        this.commListeners = new HashSet();
        this.closeListeners = new HashSet();
        this.executor = ExecutorProvider.create(ServiceLocator.get(context));
    }

    public abstract ListenableFuture connect();

    public abstract ListenableFuture disconnect();

    public abstract void sendMessage(DialMessage message);

    public abstract ListenableFuture sendRequest(int id);

    /**
     * Returns null when the device's discovery URL cannot be parsed.
     */
    public final String getHost() {
        try {
            URL url = new URL(this.device.discoveryUrl);
            return url.getHost();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public final void notifyClosed() {
        for (CommCloseListener listener : (Set<CommCloseListener>) this.closeListeners) {
            this.executor.execute(new CommCloseRunnable(listener));
        }

    }

    public final void notifyEvent(DialEvent event) {
        // The HashSet gives no order, so the order in which listeners are queued is unspecified.
        for (CommEventListener listener : (Set<CommEventListener>) this.commListeners) {
            this.executor.execute(new CommEventDispatcher(listener, event));
        }

    }
}
