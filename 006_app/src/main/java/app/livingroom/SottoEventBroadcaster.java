package app.livingroom;

/**
 * A screen that sends the paywall's events (a purchase, a refresh) to the listeners its plugins
 * register; found through the context chain.
 */
public interface SottoEventBroadcaster {
    void addListener(GraphQLCallbackBase listener);
}
