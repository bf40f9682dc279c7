package app.livingroom;

/**
 * A listener registered on a SottoEventBroadcaster. It is told of each event the broadcaster sends
 * and does nothing with it unless a subclass acts on it.
 */
public abstract class GraphQLCallbackBase {
    public void onEvent(Object event) {
    }
}
