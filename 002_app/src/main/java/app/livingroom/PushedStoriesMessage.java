package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.google.common.collect.ImmutableList;

/** Stories the server pushed to a feed, handed to its network handler as message 3. */
public final class PushedStoriesMessage {
    public final ImmutableList edges;
    public final FeedType feedType;
    /** Primed pushes are delivered as updates (16), the others as new stories (11). */
    public final boolean primed;

    public PushedStoriesMessage(ImmutableList edges, FeedType feedType, boolean primed) {
        this.edges = edges;
        this.feedType = feedType;
        this.primed = primed;
    }
}
