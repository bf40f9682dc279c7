package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

/**
 * Notes when the host released a game's results, by the session's polling time, while the session
 * shares its polling task with it.
 */
public final class TriviaResultsController implements ChannelRequestListener {
    public final ScopeSnapshot injector;
    public PollingTask pollingTask;
    public long resultsReleaseTime = -1L;

    public TriviaResultsController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public final void registerEvents(EventRegistrar registrar) {
        registrar.addEventType(RoundEvent.TYPE);
    }

    @Override
    public final void onEvent(Event2 event) {
        PollingTask pollingTask = this.pollingTask;
        if (pollingTask != null && event instanceof RoundEvent && ((RoundEvent) event).payload.getPublisherEvent() == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
            this.resultsReleaseTime = pollingTask.lastPollTime;
        }
    }
}
