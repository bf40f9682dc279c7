/*
 * Calls onStateChanged on each listener held in the VideoDialManager's listener map. That map has
 * weak keys, so listeners that have been garbage collected drop out of the iteration.
 */
package app.livingroom;

import java.util.Set;

public final class DialDeviceListNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.tv.dial.VideoDialManager$16";

    public final VideoDialManager manager;

    public DialDeviceListNotifier(VideoDialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        for (CastListener listener : (Set<CastListener>) this.manager.listeners.keySet()) {
            listener.onStateChanged();
        }
    }
}
