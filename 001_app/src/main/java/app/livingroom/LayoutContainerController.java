/*
 * Shows one effect-owned view at a time inside a container and pools replaced views per key.
 * applyRequest must run on the main thread. It removes the previous entry's view and queues it
 * under its key. For a request with a key, it takes a pooled view or creates one, then adds, binds
 * and records it. A request without a key records an entry that has no view. The container is made
 * visible at the end of every request.
 */
package app.livingroom;

import android.view.View;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.LinkedList;

public final class LayoutContainerController {
    /**
     * The entry whose view is currently in the container, or the last keyless entry.
     */
    private LayoutEntry currentEntry;
    private final MainThreadExecutor2 viewManager;
    /**
     * Maps each key to a queue of detached views that are ready for reuse.
     */
    public final KeyedQueueSummary viewCache;
    public final ContentViewBase container;
    
    public LayoutContainerController(final ContentViewBase container, final MainThreadExecutor2 viewManager) {
        super();
        this.viewCache = new KeyedQueueSummary();
        this.container = container;
        this.viewManager = viewManager;
    }
    
    public final void applyRequest(final LayoutRequest layoutRequest) {
        this.viewManager.assertMainThread();
        final LayoutEntry currentEntry = new LayoutEntry(layoutRequest);
        if (this.currentEntry != null) {
            final LayoutEntry previousEntry = this.currentEntry;
            if (previousEntry.view != null) {
                this.container.removeView(previousEntry.view.getView());
                // Keep the removed view so a later request with the same key can reuse it.
                final KeyedQueueSummary cache = this.viewCache;
                final ViewState2 previousKey = previousEntry.key;
                final InspirationView previousView = previousEntry.view;
                LinkedList list;
                if ((list = (LinkedList)cache.queues.get(previousKey)) == null) {
                    final HashMap queues = cache.queues;
                    list = new LinkedList();
                    queues.put(previousKey, list);
                }
                // The contains check keeps each view in its queue at most once.
                if (!list.contains(previousView)) {
                    list.add(previousView);
                }
            }
        }
        if (currentEntry.key != null) {
            Preconditions.checkNotNull(currentEntry.key);
            final KeyedQueueSummary cache = this.viewCache;
            final ViewState2 key = currentEntry.key;
            final LinkedList list = (LinkedList)cache.queues.get(key);
            InspirationView cachedView;
            if (list != null) {
                // pollFirst takes the oldest pooled view for this key and removes it from the
                // queue, so the view is out of the pool while it is shown.
                cachedView = (InspirationView)list.pollFirst();
            }
            else {
                cachedView = null;
            }
            InspirationView view = cachedView;
            if (cachedView == null) {
                view = currentEntry.request.createView(this.container, currentEntry.key);
            }
            this.container.addView(view.getView());
            // The entry is rebuilt with the view, so that bindView and the next removal both see
            // it.
            final LayoutEntry layoutEntry = new LayoutEntry(currentEntry, view);
            layoutEntry.request.bindView(layoutEntry.view, layoutEntry.key);
            this.currentEntry = layoutEntry;
        }
        else {
            this.currentEntry = currentEntry;
        }
        this.container.setVisibility(View.VISIBLE);
    }
}
