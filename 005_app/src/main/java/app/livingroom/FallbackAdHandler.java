package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Retries an ad break plugin's check on the main thread: message 1 has it register its ad break
 * check again. Messages for a collected plugin are dropped.
 */
public final class FallbackAdHandler extends Handler {
    private final WeakReference<AdBreakControlPlugin> pluginRef;

    public FallbackAdHandler(AdBreakControlPlugin plugin) {
        super(Looper.getMainLooper());
        this.pluginRef = new WeakReference<>(plugin);
    }

    @Override
    public final void handleMessage(Message msg) {
        AdBreakControlPlugin plugin = this.pluginRef.get();
        if (plugin != null && msg.what == 1) {
            plugin.registerAdBreakCheck();
        }
    }
}
