/*
 * Tracks from a live game's round events whether the overlay is up. Once registerEvents has
 * subscribed to RoundEvent, a released question sets overlayShown and released results clear it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Whether the game show overlay is up: shown from the first question the host releases until the
 * results are released.
 */
public final class GameshowOverlayController implements ChannelRequestListener {
    public final ScopeSnapshot injector;
    public boolean overlayShown;

    public GameshowOverlayController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event instanceof RoundEvent) {
            GraphQLTriviaGamePublisherEvent publisherEvent = ((RoundEvent) event).payload.getPublisherEvent();
            // Any other publisher event, such as a released answer, leaves the flag as it was, so
            // the overlay stays up from the question to the results.
            if (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
                this.overlayShown = true;
            } else if (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
                this.overlayShown = false;
            }
        }
    }
}
