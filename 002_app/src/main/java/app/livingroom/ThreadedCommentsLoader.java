package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.inject.AssistedProvider;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads a comment thread for the threaded comments dialog: set up with the thread (its top-level
 * or starting comment, how many to show, whether to follow new ones), it hands the dialog the
 * seed comments and then the replies its fetcher finds that the dialog does not know yet.
 */
public class ThreadedCommentsLoader implements FeedbackCallback2 {
    public final ScopeSnapshot scope;
    public final AssistedProvider provider;
    public final List<LiveEvent> seedComments = new ArrayList<>();
    public final Set<String> knownIds = new HashSet<>();
    public LiveThreadedCommentsDialog listener;
    public LiveCommentContext commentContext;
    public EventsListItem eventsListItem;
    public GraphQLComment topLevelComment;
    public String startingCommentId;
    public int maxComments;
    public boolean liveUpdates;
    public boolean isSetUp;
    public ThreadedCommentsFetcher fetcher;
    public FeedbackSubscriber newCommentsSubscriber;
    public FeedbackSubscriber updatesSubscriber;

    public ThreadedCommentsLoader(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(8, injectorContext);
        this.provider = new AssistedProvider(injectorContext, 0);
    }

    /** Forgets the thread, so the loader can be set up for another. */
    public void reset() {
        this.isSetUp = false;
        this.listener = null;
        this.commentContext = null;
        this.eventsListItem = null;
        this.topLevelComment = null;
        this.startingCommentId = null;
        this.seedComments.clear();
        this.knownIds.clear();
    }

    /** Gives the dialog the seed comments. */
    public static void notifyListener(ThreadedCommentsLoader loader) {
        if (loader.listener != null && !loader.seedComments.isEmpty()) {
            loader.listener.addEvents(new ArrayList<>(loader.seedComments));
        }
    }

    @Override
    public void onEvent(LiveEventType kind, List events, String feedbackId, boolean first) {
        List<Object> fresh = new ArrayList<>();
        for (Object event : events) {
            if (!(event instanceof CommentItem) || this.knownIds.add(((CommentItem) event).commentId)) {
                fresh.add(event);
            }
        }
        if (this.listener != null && !fresh.isEmpty()) {
            this.listener.addEvents(fresh);
        }
    }

    @Override
    public void onError(LiveEventType kind, Throwable error, boolean first) {
        ((ErrorReporter) ServiceLocator.getService(0, 16967, this.scope)).report(error);
    }
}
