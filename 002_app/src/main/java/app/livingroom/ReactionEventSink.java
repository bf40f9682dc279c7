package app.livingroom;

import com.facebook.reaction.ReactionQueryParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A reaction surface's session: the stories fetched for it that no fragment has shown yet, the
 * fragment it delivers to, and where its request stands.
 */
public class ReactionEventSink {
    public final String sessionKey;
    public final String surfaceId;
    public final List pendingStories = new ArrayList();
    public String pageId;
    /** What the session's request asked for; later loads of the session reuse and adjust it. */
    public ReactionQueryParams params;
    public String pendingStoryId;
    public Runnable onReady;
    public TabSessionListener listener;
    public boolean dirty;
    public boolean delivered;
    public boolean requestPending;
    public boolean requestStarted;
    /** The surface kind and the flags the session's request asks for. */
    public String requestedKind;
    public long requestedFlags;

    public ReactionEventSink(String sessionKey, String surfaceId) {
        this.sessionKey = sessionKey;
        this.surfaceId = surfaceId;
    }

    public final String getPageId() {
        return pageId;
    }

    public final boolean hasPendingStories() {
        return !pendingStories.isEmpty();
    }

    public final boolean isActive() {
        return listener != null;
    }

    public final void attach(TabSessionListener listener) {
        this.listener = listener;
    }
}
