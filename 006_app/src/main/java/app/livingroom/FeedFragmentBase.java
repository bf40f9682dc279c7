package app.livingroom;

/**
 * The base of the feed screens. A feed drops its data and event subscriptions in unsubscribeAll
 * when its view goes away; subclasses add their own and call up.
 */
public abstract class FeedFragmentBase extends BaseFragment {
    public void unsubscribeAll() {
    }

    /** The name the feed is logged under. */
    public abstract String getFeedName();
}
