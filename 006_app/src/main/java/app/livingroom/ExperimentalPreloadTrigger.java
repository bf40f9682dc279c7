/*
 * Preload callback that reports prefetch progress to a listener. It allows a preload only for a
 * non-null context, a foreground app and a viewer who passes canPrefetchForViewer.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.preloader.ExperimentalPreloadManager;

public final class ExperimentalPreloadTrigger implements PreloadCallback {
    public final PrefetchListener2 listener;
    public final ExperimentalPreloadManager experimentalPreloadManager;

    public ExperimentalPreloadTrigger(ExperimentalPreloadManager experimentalPreloadManager, PrefetchListener2 listener) {
        this.experimentalPreloadManager = experimentalPreloadManager;
        this.listener = listener;
    }

    @Override
    public final boolean tryStartPreload(Context context) {
        // Set before any check, so even a refused preload is recorded as prefetched. A later
        // cancel sets the flag back to false.
        this.listener.setDidPrefetch(true);
        if (context == null) {
            return false;
        }
        // An app out of the foreground refuses the preload before the viewer gate is asked.
        if (!this.experimentalPreloadManager.inForeground) {
            return false;
        }
        ExperimentalPreloadManager preloadManager = this.experimentalPreloadManager;
        PrefetchListener2 preloadEntry = this.listener;
        // The gatekeeper store comes from the preload manager's injector.
        return preloadEntry.canPrefetchForViewer((GatekeeperStore) ServiceLocator.getInstance(1, 41425, preloadManager.injector));
    }

    @Override
    public final void onPreloadComplete() {
        this.listener.setPrefetchDone(true);
    }

    @Override
    public final void onPreloadCancel() {
        this.listener.setDidPrefetch(false);
    }
}
