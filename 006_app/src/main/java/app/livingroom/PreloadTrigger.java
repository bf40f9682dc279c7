/*
 * Preload callback that records prefetch state on its entry's listener. Unlike
 * ExperimentalPreloadTrigger, it ignores cancels.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.preloader.PreloadManager;

public final class PreloadTrigger implements PreloadCallback {
    public final PreloadEntry delegate;
    public final PreloadManager preloadManager;

    public PreloadTrigger(PreloadManager preloadManager, PreloadEntry delegate) {
        this.preloadManager = preloadManager;
        this.delegate = delegate;
    }

    @Override
    public final boolean tryStartPreload(Context context) {
        PreloadManager preloadManager = this.preloadManager;
        PreloadEntry preloadEntry = this.delegate;
        // The viewer gate is asked first, even for a null context. Did-prefetch is set only when
        // both checks pass.
        if (preloadEntry.getListener().canPrefetchForViewer((GatekeeperStore) ServiceLocator.getInstance(5, 41425, preloadManager.provider)) && context != null) {
            preloadEntry.getListener().setDidPrefetch(true);
            return true;
        }
        return false;
    }

    @Override
    public final void onPreloadComplete() {
        // Completion marks the entry's listener as done.
        this.delegate.getListener().setPrefetchDone(true);
    }

    @Override
    public final void onPreloadCancel() {
    }
}
