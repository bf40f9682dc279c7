/*
 * Bundles the collaborators that PymkActions uses to accept and reject. host takes bucket updates,
 * friendStore takes query invalidation, requestStore removes suggestions, navigator receives event
 * posts and interactionLogger records interactions.
 */
package app.livingroom;

public final class PymkContext {
    public static final FetchSource surface = FetchSource.PYMK_REQUESTS_TAB;
    public final AdBreakController3 host;
    public final PymkNavigation navigator;
    public final ExecutorFactory requestStore;
    public final FriendsStore friendStore;
    public final ProfileNavigator interactionLogger;

    public PymkContext(AdBreakController3 adBreakController3, ExecutorFactory executorFactory, PymkNavigation pymkNavigation, FriendsStore friendsStore, ProfileNavigator profileNavigator) {
        this.host = adBreakController3;
        this.requestStore = executorFactory;
        this.navigator = pymkNavigation;
        this.friendStore = friendsStore;
        this.interactionLogger = profileNavigator;
    }
}
