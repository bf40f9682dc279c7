/*
 * Runnable that calls onPreviewStarted on each entry of the given list in index order; every entry
 * must be a PreviewStartedCallback or the cast throws. The size is read once, before the loop.
 */
package app.livingroom;

import java.util.List;

public final class PreviewStartedNotifier implements Runnable {
    public static final String __redex_internal_original_name
            = "com.facebook.optic.camera1.PreviewController$3";

    public final List listeners;

    public PreviewStartedNotifier(List listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void run() {
        int n = listeners.size();
        for (int i = 0; i < n; i++) {
            Object cb = listeners.get(i);
            ((PreviewStartedCallback) cb).onPreviewStarted();
        }
    }
}
