package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Keeps whether the game show is on screen for one session: it hears the rounds the host
 * publishes, and the game shows from the first released question until the results are released.
 */
public final class ViewStateController implements GameSessionController, ChannelRequestListener {
    public final ViewerInfoProvider userInfoProvider;
    private EventBus eventBus;
    public boolean visible;

    public ViewStateController(ViewerInfoProvider userInfoProvider) {
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public final void register(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    @Override
    public final void reset() {
        if (this.eventBus != null) {
            this.eventBus.unregister(this);
            this.eventBus = null;
        }
        this.visible = false;
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        if (event instanceof RoundEvent) {
            GraphQLTriviaGamePublisherEvent publisherEvent = ((RoundEvent) event).payload.getPublisherEvent();
            if (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
                this.visible = true;
            } else if (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
                this.visible = false;
            }
        }
    }
}
