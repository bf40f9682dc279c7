package app.livingroom;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Changes who can see an event, through the GraphQL client of the scope it is made in. */
public final class EventPrivacyMutator {
    public final GraphServiceClient client;

    private EventPrivacyMutator(InjectorContext injectorContext) {
        this.client = GraphServiceClient.get(injectorContext);
    }

    public static EventPrivacyMutator get(InjectorContext injectorContext) {
        return new EventPrivacyMutator(injectorContext);
    }

    /**
     * Fetches the viewer context of the page the event is shared as and hands it to then, whose
     * result the returned future carries.
     */
    public final ListenableFuture mutate(String pageId, Function then) {
        return Futures.transform(PageViewerContextFetcher.getInstance(this.client).fetch(pageId), then, MoreExecutors.directExecutor());
    }
}
