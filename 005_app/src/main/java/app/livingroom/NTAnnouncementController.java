package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The game show's announcement for new players: queried once for a video, kept until the game
 * controller shows it in the card view, and taken down after its time or when the game moves on.
 */
public final class NTAnnouncementController {
    public final String tag = "GemNTAnnouncementController";
    private final ScopeSnapshot injector;
    public final ScheduledExecutorService scheduler;
    /** The game controller to show the announcement through once the query answers. */
    public AnnouncementHolder holder;
    public LithoView view;
    public Future pendingQuery;
    public GSTModelShape1S0000000 announcement;
    public boolean shown;

    public NTAnnouncementController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.scheduler = (ScheduledExecutorService) ServiceLocator.getInstance(33964, this.injector);
    }

    /** Asks for the video's announcement; a query still running is not started twice. */
    public void queryForNT(String videoId) {
        if (this.pendingQuery != null) {
            return;
        }
        GraphQLQueryInput query = new GraphQLQueryInput();
        query.putVariable("video_id", videoId);
        GraphServiceClient client = ServiceLocator.get(0, 27315, this.injector);
        ListenableFuture future = GraphServiceClient.toListenableFuture(client.execute(GraphQLRequestFactory.create(query)));
        this.pendingQuery = future;
        // The answer may show the announcement, so it is handled on the main thread.
        FutureCallbacks.addCallback(future, new NTAnnouncementQueryCallback(this), (Executor) ServiceLocator.get(1, 17994, this.injector));
    }

    /** Takes a shown announcement off the card view; the announcement itself is kept. */
    public void hide() {
        if (this.shown) {
            this.shown = false;
            if (this.view != null) {
                this.view.A0V();
            }
        }
    }

    /** Forgets the announcement and the game it was for. */
    public void clear() {
        hide();
        this.announcement = null;
        this.holder = null;
    }
}
