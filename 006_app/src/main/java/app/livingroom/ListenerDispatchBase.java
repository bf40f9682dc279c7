/*
 * Shared scroll-listener base whose two callbacks branch on the runtime class of this object:
 * ScrollDelegate, FeedSelectionHelper, PhotosFeedStateHolder, ListenerBroadcastEvent and, for
 * state changes, ProductModelWrapper. Only the first matching branch does any work, and a class
 * matching none gets no effect. For the photos feed it prefetches near the end of the loaded page,
 * forwards scrolls to the fragment's listeners, tracks the furthest item viewed, and starts or
 * stops frame tracking and perf-test frame logging. ListenerBroadcastEvent passes each callback on
 * to every ScrollCallback2 its holder keeps.
 */
package app.livingroom;

import com.facebook.common.perftest.DrawFrameLogger;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.google.common.base.Optional;

// A helper class for dispatching events to listeners.
public class ListenerDispatchBase implements ScrollEventListener {

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A ScrollDelegate refreshes its controller's anchor on every scroll, with no readiness
        // check.
        if (this instanceof ScrollDelegate) {
            ((ExpandableAnimationController) ((ScrollDelegate) this).controller).refreshAnchor();
            return;
        }
        if (this instanceof FeedSelectionHelper) {
            FeedSelectionHelper selectionHelper = (FeedSelectionHelper) this;
            FeedRowState state = selectionHelper.rowState;
            // A null row state counts as ready.
            boolean ready = (state == null) || state.isReady();
            if (ready) {
                ((ExpandableAnimationController) selectionHelper.holder).refreshAnchor();
            }
            return;
        }
        if (this instanceof PhotosFeedStateHolder) {
            PhotosFeedStateHolder holder = (PhotosFeedStateHolder) this;
            PhotosFeedFragment fragment = holder.fragment;

            PhotosFeedDataController loader = fragment.mediaFetcher;
            if (loader != null) {
                // Subtracting the prefix section turns an adapter position into a feed position.
                // Example: firstVisibleItem 22 with 3 prefix items gives 20; with pageLimit 25 the
                // threshold is 20, so a fetch starts if the cache has pending work, while
                // firstVisibleItem 21 gives 19 and does not.
                int lastVisibleHeader = (firstVisibleItem + 1) - fragment.feedAdapterHelper.prefixSection.items.size();
                if (lastVisibleHeader >= loader.pageLimit - 5) {
                    PrefetchCache fetcher = loader.fetchCache;
                    if (fetcher != null && fetcher.hasPending()) {
                        loader.fetchCache.fetch(PhotosFeedDataController.resolveLimit(loader), Optional.absent());
                    }
                }
            }
            // Scrolls are forwarded to the fragment's listeners whether or not a prefetch started.
            holder.fragment.scrollListeners.dispatchScrolled(listProxy, firstVisibleItem, visibleItemCount, totalItemCount);
            PhotosFeedFragment fragment2 = holder.fragment;
            // Example: first 10, visible 5, prefix 3 gives 12; Math.max keeps the value from
            // dropping when the user scrolls back up.
            fragment2.maxIndexViewed = Math.max(fragment2.maxIndexViewed, (firstVisibleItem + visibleItemCount) - fragment2.feedAdapterHelper.prefixSection.items.size());
            return;
        }
        if (this instanceof ListenerBroadcastEvent) {
            EmptyCallbackProvider kvStore = ((ListenerBroadcastEvent) this).holder;
            // The count is read once before the loop, so callbacks added during the loop are not
            // called this time.
            int count = kvStore.callbacks.size();
            for (int i = 0; i < count; i++) {
                ScrollCallback2 callback = (ScrollCallback2) kvStore.callbacks.get(i);
                callback.onScrollChanged();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(ListProxy listProxy, int newState) {
        if (this instanceof PhotosFeedStateHolder) {
            PhotosFeedStateHolder holder = (PhotosFeedStateHolder) this;
            // State 0 is idle. Going idle while the tracker is scrolling ends the scroll and
            // returns at once, so the frame logging below is not reached on that call; leaving
            // idle starts tracking only if it has not already started.
            if (newState == 0 && holder.fragment.scrollFrameTracker.scrolling) {
                holder.fragment.scrollFrameTracker.endScroll();
                return;
            }
            if (newState != 0 && !holder.fragment.scrollFrameTracker.scrolling) {
                holder.fragment.scrollFrameTracker.beginScroll();
            }
            PhotosFeedFragment fragment = holder.fragment;
            // Frame logging runs only when the perf-test config is enabled.
            if (!PerfTestConfigBase.isEnabled()) {
                return;
            }
            FrameLogHolder frameLogHolder = (FrameLogHolder) ServiceLocator.getComponent(1, 17543, fragment.scopeSnapshot);
            // States 1 and 2 are handled alike and start logging; 0 stops it; any other state does
            // nothing.
            switch (newState) {
                case 1:
                case 2: {
                    DrawFrameLogger frameLogger = frameLogHolder.frameLogger;
                    // Logging starts only if it is not already on; lastFrameTime is reset to -1
                    // before the listener gets onDrawStart.
                    if (!frameLogger.isLogging && PerfTestConfigBase.isEnabled()) {
                        if (!frameLogger.isLogging) {
                            frameLogger.lastFrameTime = -1L;
                        }
                        frameLogger.isLogging = true;
                        frameLogger.listener.onDrawStart(frameLogger.frameInfo);
                        return;
                    }
                    return;
                }
                case 0: {
                    DrawFrameLogger frameLogger = frameLogHolder.frameLogger;
                    // Idle turns logging off and reports onDrawEnd, without checking whether
                    // logging was on.
                    if (PerfTestConfigBase.isEnabled()) {
                        frameLogger.isLogging = false;
                        frameLogger.listener.onDrawEnd(frameLogger.frameInfo);
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
        if (this instanceof ListenerBroadcastEvent) {
            EmptyCallbackProvider kvStore = ((ListenerBroadcastEvent) this).holder;
            // Each callback gets true only for state 0.
            boolean idle = (newState == 0);
            int count = kvStore.callbacks.size();
            for (int i = 0; i < count; i++) {
                ScrollCallback2 callback = (ScrollCallback2) kvStore.callbacks.get(i);
                callback.onScrollIdle(idle);
            }
            return;
        }
        if (this instanceof ProductModelWrapper) {
            ScrollFrameTracker frameTracker = ((ProductModelWrapper) this).model;
            // Any non-zero state begins a scroll and 0 ends it, without checking the tracker's
            // current state.
            if (newState != 0) {
                frameTracker.beginScroll();
            } else {
                frameTracker.endScroll();
            }
        }
    }
}
