/*
 * Tracks fetch events for two image URLs with latched flags, and once both have arrived it asks
 * the scroll controller to jump to the first page without animating.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Hears that the goodwill player's two images are fetched: the player starts on the first page
 * once they are in.
 */
public final class GpsPrefetchListener implements AnnounceActionListener {
    public final String firstUrl;
    public final String secondUrl;
    public final ComponentContext context;
    public final RecyclerScrollController controller;
    private boolean firstFetched;
    private boolean secondFetched;

    /**
     * Watch the argument order: the second URL comes third, after the context.
     */
    public GpsPrefetchListener(String firstUrl, ComponentContext context, String secondUrl, RecyclerScrollController controller) {
        this.firstUrl = firstUrl;
        this.context = context;
        this.secondUrl = secondUrl;
        this.controller = controller;
    }

    @Override
    public void onEvent(Object payload, Object key) {
        // Each flag only ever turns on, so the two images may arrive in either order.
        if (firstUrl.equals(key)) {
            firstFetched = true;
        }
        if (secondUrl.equals(key)) {
            secondFetched = true;
        }
        // For example, with the events A then B, nothing happens on A and the scroll runs on B.
        // After that, every further event for either URL scrolls again, and events for other keys
        // are ignored.
        if ((firstUrl.equals(key) || secondUrl.equals(key)) && firstFetched && secondFetched) {
            controller.requestScrollToPosition(0, false);
        }
    }
}
