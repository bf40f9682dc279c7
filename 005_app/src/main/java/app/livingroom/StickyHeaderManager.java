/*
 * Tracks views that should stick while a list scrolls and tells each request's callback when its
 * view enters or leaves a scroll range. addView queues a StickyRequest in pendingRequests and adds
 * the offset and layout listeners to a bus. Each ScrollEvent given to onEvent adds its dy to
 * totalScrollY. It then moves requests between attachedRequests and detachedRequests as
 * totalScrollY leaves or enters their bottom-to-top range, and recomputes each pending request's
 * range from its position on screen. setOffset feeds topOffset and bottomOffset into those ranges,
 * and removeView drops a view from all three lists.
 */
package app.livingroom;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class StickyHeaderManager extends StickyControllerBase {
    /**
     * Every request added by addView; onEvent recomputes ranges from these and never removes them,
     * so they stay here after being sorted into the other lists.
     */
    public final List pendingRequests = new ArrayList();
    /**
     * Requests whose range held totalScrollY at their last check; each has already had
     * onViewAttached.
     */
    public final List attachedRequests = new ArrayList();
    /**
     * Requests outside their range; an entry moves back to attachedRequests once its range holds
     * totalScrollY again.
     */
    public final List detachedRequests = new ArrayList();
    private final StickyScrollSubscriber scrollListener = new StickyScrollSubscriber(this);
    private final LayoutListenerBase layoutListener = new AnchorLayoutListener(this);
    /**
     * Narrow each range that is neither centered nor top-anchored: topOffset raises its lower
     * bound and bottomOffset lowers its upper bound. Top-anchored ranges use them as well, and
     * centered ranges ignore them.
     */
    public int topOffset = 0;
    public int bottomOffset = 0;
    /**
     * Rewritten during the pending pass from the display height or the list height.
     */
    public int viewportHeight = 0;
    /**
     * Running sum of every dy received, never reset in this class, so it measures scroll since the
     * manager was built.
     */
    public int totalScrollY;
    private final GatekeeperStore2 viewUtils;
    private ScopeSnapshot lazyContext;
    private final ManagedProvider heightProvider;
    private static ContextScopedInjection instanceHolder;
    public final ParentRecyclerChecker stickyViewFinder;

    /**
     * Registers the new manager on the given bus so it receives events in onEvent.
     */
    private StickyHeaderManager(InjectorContext context, EventBus9 eventBus) {
        this.lazyContext = new ScopeSnapshot(1, context);
        this.viewUtils = GatekeeperProvider.getInstance(context);
        this.heightProvider = ProviderFactory.create(8195, context);
        this.stickyViewFinder = new ParentRecyclerChecker(context);
        ((EventBus2) eventBus).register(this);
    }

    /**
     * Returns the manager for the injector context under a class-wide lock.
     * ContextScopedInjection.enter decides whether a new manager is built, and the holder is
     * released on the normal path and when construction throws, with the error rethrown.
     */
    public static final StickyHeaderManager getInstance(InjectorContext context) {
        StickyHeaderManager stickyHeaderManager;
        synchronized (StickyHeaderManager.class)
        {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection holder;
            try {
                if (instanceHolder.enter(context)) {
                    InjectorContext injectorContext = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new StickyHeaderManager(injectorContext, EventBus9.getInstance(injectorContext));
                }
                holder = instanceHolder;
                stickyHeaderManager = (StickyHeaderManager)holder.value;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }

            holder.release();
            return stickyHeaderManager;
        }
    }

    /**
     * Removes each request whose view is this exact instance. Stepping the index back after a
     * removal rechecks the slot the next element shifted into, so adjacent matches are not
     * skipped.
     */
    private static void removeViewRequests(List list, View view) {
        for (int index = 0; index < list.size(); ++index) {
            if (((StickyRequest) list.get(index)).view == view) {
                list.remove(index);
                --index;
            }
        }
    }

    /**
     * Runs three passes per event: recheck attached requests, recheck detached ones, then
     * recompute ranges for pending requests and sort new ones. The first two passes use the ranges
     * stored by the previous event, because recomputation comes last.
     */
    @Override
    public final void onEvent(Event input) {
        ScrollEvent scrollEvent = (ScrollEvent) input;
        this.totalScrollY = this.totalScrollY + scrollEvent.dy;

        int index;
        StickyRequest request;
        // Attached requests whose range no longer contains the scroll position become detached.
        for (index = 0; index < attachedRequests.size(); index++) {
            request = (StickyRequest) attachedRequests.get(index);
            // A request with a null view or callback skips the check and is dropped from this
            // list; the pending pass skips it too, so it never comes back.
            if (request.isAttached()) {
                // Inside the range means it stays attached: with a range of 50 to 1250,
                // totalScrollY 1300 fails and the callback gets onViewDetached.
                boolean isAbove = totalScrollY >= request.bottom && totalScrollY <= request.top;
                if (isAbove) {
                    continue;
                }
                if (request.isAttached()) {
                    request.callback.onViewDetached(request.view);
                }
                detachedRequests.add(request);
            }
            // Reached for requests that left their range or were dropped; decrementing the index
            // keeps the next element from being skipped.
            attachedRequests.remove(index);
            index--;
        }

        // Detached requests whose range contains the scroll position become attached again.
        for (index = 0; index < detachedRequests.size(); index++) {
            request = (StickyRequest) detachedRequests.get(index);
            if (request.isAttached()) {
                // A detached request whose range now holds totalScrollY gets onViewAttached and
                // moves back; one still outside stays where it is.
                boolean isAbove = totalScrollY >= request.bottom && totalScrollY <= request.top;
                if (!isAbove) {
                    continue;
                }
                if (request.isAttached()) {
                    request.callback.onViewAttached(request.view);
                }
                attachedRequests.add(request);
            }
            detachedRequests.remove(index);
            index--;
        }

        RecyclerView recyclerView = scrollEvent.recyclerView;
        int[] coords = new int[2];

        int _topOffset;
        int _scrollTop;
        for (index = 0; index < pendingRequests.size(); index++)
        {
            request = (StickyRequest) pendingRequests.get(index);
            if (!request.isAttached()) {
                continue;
            }
            View view = request.view;

            // With the finder enabled, a view counts only while its ancestor directly under the
            // nearest RecyclerView is one of that list's children; any other view is skipped this
            // pass and keeps its old range.
            if (stickyViewFinder.isEnabled()) {
                boolean hasParentRecycler = false;
                View child = view;
                View parent = (View) view.getParent();
                while (parent != null) {
                    if (parent instanceof RecyclerView) {
                        break;
                    }
                    child = parent;
                    parent = (View) parent.getParent();
                }
                if (parent != null && parent instanceof RecyclerView) {
                    int childPosition = ((RecyclerView) parent).indexOfChild(child);
                    if (childPosition != -1) {
                        hasParentRecycler = true;
                    }
                }
                if (!hasParentRecycler) {
                    continue;
                }
            }
            view.getLocationOnScreen(coords);
            // Skipped only when both screen coordinates are negative, and the request then keeps
            // its previous range.
            if (coords[0] < 0 && coords[1] < 0) {
                continue;
            }
            // A FullScreenRecyclerView measures against the whole display height; any other list
            // measures against its own height.
            if (recyclerView instanceof FullScreenRecyclerView) {
                viewportHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            }
            else {
                viewportHeight = recyclerView.getHeight();
            }
            // The item's top relative to the list's top edge, taken from the view's screen y.
            int viewRecyclerOffset = coords[1] - recyclerView.getTop();

            StickyOffset stickyOffset = request.offsetSpec;
            int offset;
            if (stickyOffset.anchorType == VisibilityState2.ZERO) {
                offset = stickyOffset.offset;
            }
            else {
                // Offset given as a percentage of the list height.
                offset = (((View) recyclerView).getHeight() * stickyOffset.offset) / 100;
            }
            // Centered requests ignore offset, topOffset and bottomOffset. A view under half the
            // viewport gets a range that ends at viewRecyclerOffset + totalScrollY and starts
            // viewportHeight minus the view height below that. For example, viewport 1000, height
            // 300, viewRecyclerOffset 800 and totalScrollY 200 give 300 to 1000, so 200 is
            // outside. Taller views get both ends shifted by half the viewport.
            if (request.centered) {
                if (view.getHeight() < viewportHeight >> 1) {
                    _topOffset = viewRecyclerOffset - viewportHeight + view.getHeight() + totalScrollY;
                    _scrollTop = viewRecyclerOffset + totalScrollY;
                } else {
                    _topOffset = viewRecyclerOffset + totalScrollY - (viewportHeight >> 1);
                    _scrollTop = (viewRecyclerOffset + view.getHeight() + totalScrollY) - (viewportHeight >> 1);
                }

            }
            else if (request.anchorTop) {
                // Top-anchored ranges split the view by ratio: ratio times the height goes into
                // the lower bound and the rest into the upper one. A ratio of 0.25 on a 400 px
                // view adds 100 and 300, and the int casts truncate toward zero.
                _topOffset = (int) (viewRecyclerOffset + totalScrollY + request.ratio * view.getHeight() - viewportHeight + topOffset);
                _scrollTop = (int) (viewRecyclerOffset + totalScrollY + (1.0f - request.ratio) * view.getHeight() - bottomOffset);
            }
            else {
                // With viewRecyclerOffset 800, totalScrollY 200, viewport 1000, topOffset 0,
                // offset 50, height 300 and bottomOffset 0, the range is 50 to 1250, so 200 lies
                // inside and the view attaches.
                _topOffset = viewRecyclerOffset + totalScrollY - viewportHeight + topOffset + offset;
                _scrollTop = viewRecyclerOffset + totalScrollY + view.getHeight() - bottomOffset - offset;
            }
            // bottom takes the lower bound and top the upper one; the attach and detach passes
            // compare totalScrollY with this pair.
            request.bottom = _topOffset;
            request.top = _scrollTop;
            // Requests already placed in either list are moved by the attach and detach loops.
            if (attachedRequests.contains(request) || detachedRequests.contains(request)) {
                continue;
            }
            // A request seen for the first time is sorted by its fresh range, and only the
            // attached side gets a callback now. The contains checks above compare callbacks, so a
            // request sharing a callback with one already listed is never sorted here.
            boolean isScrollTopBetweenViewBounds = totalScrollY >= _topOffset && totalScrollY <= _scrollTop;
            if (isScrollTopBetweenViewBounds)
            {
                attachedRequests.add(request);
                if (request.isAttached()) {
                    request.callback.onViewAttached(request.view);
                }
            }
            else {
                detachedRequests.add(request);
            }
        }
    }

    /**
     * Removes every request for this exact view from all three lists, matched by identity. It then
     * removes the offset listener, and the layout listener when the finder is enabled, from the
     * bus resolved through lazyContext, whether or not other views are still tracked.
     */
    public final void removeView(View view) {
        removeViewRequests(pendingRequests, view);
        removeViewRequests(attachedRequests, view);
        removeViewRequests(detachedRequests, view);
        ((EventBus9) ServiceLocator.getScoped(0, 25473, this.lazyContext)).removeListener(this.scrollListener);
        if (this.stickyViewFinder.isEnabled()) {
            ((EventBus9) ServiceLocator.getScoped(0, 25473, this.lazyContext)).removeListener(this.layoutListener);
        }
    }

    /**
     * Queues a request unless a pending one has the same callback, since StickyRequest.equals
     * compares callbacks; a later call with the same callback and a new view is ignored. The
     * offset listener is added to the bus on each call, and the layout listener too when the
     * finder is enabled.
     */
    public final void addView(View view, StickyOffset offsetSpec, StickyCallback callback, float ratio, boolean anchorTop, boolean centered) {

        StickyRequest request = new StickyRequest(view, callback, offsetSpec, ratio, anchorTop, centered);
        if (!pendingRequests.contains(request)) {
            pendingRequests.add(request);
        }
        ((EventBus9) ServiceLocator.getScoped(0, 25473, lazyContext)).addListener(scrollListener);
        if (this.stickyViewFinder.isEnabled()) {
            ((EventBus9) ServiceLocator.getScoped(0, 25473, lazyContext)).addListener(layoutListener);
        }
    }

    /**
     * Type 0 sets bottomOffset, 1 sets topOffset, and any other value is ignored; a null type
     * throws when unboxed. The new value takes effect at the next pending pass of onEvent.
     */
    public final void setOffset(Integer type, int offset) {
        switch (type.intValue()) {
            case 0:
                this.bottomOffset = offset;
                return;
            case 1:
                this.topOffset = offset;
                return;
            default:
                return;
        }

    }
}
