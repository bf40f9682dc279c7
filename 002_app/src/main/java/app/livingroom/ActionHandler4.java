package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the actions a reaction surface's units are tapped for and keeps what the viewer did on the
 * surface during its session: the stories liked, commented on, shared, reacted to, seen, shown,
 * clicked and expanded, the widest range of list positions shown, and how long the surface was
 * visible.
 */
public class ActionHandler4 {
    public final ReactionEventSink session;
    /** The surface's list, or null until its view exists; the visible range is read from it. */
    public FaqLayoutManager layoutManager;
    public final LoggerProvider2 errorReporter;
    private final StoryUriResolver uriResolver;
    public final Set<String> likedStories = new HashSet<>();
    public final Set<String> commentedStories = new HashSet<>();
    public final Set<String> sharedStories = new HashSet<>();
    public final Set<String> reactedStories = new HashSet<>();
    public final Set<String> seenStories = new HashSet<>();
    public final Set<String> visibleStories = new HashSet<>();
    public final Set<String> clickedStories = new HashSet<>();
    public final Set<String> expandedStories = new HashSet<>();
    /** When the surface last became visible; 0 while it is not. */
    public long visibleSince;
    public long visibleMillis;
    public int firstVisiblePosition = -1;
    public int lastVisiblePosition = -1;
    /** The impression of the surface left open when it was last hidden; null when none is. */
    public ImpressionRecord impression;
    /** Logs the surface's impressions. */
    public ReactionEventLogger logger;

    public ActionHandler4(ReactionEventSink session, FaqLayoutManager layoutManager, LoggerProvider2 errorReporter, StoryUriResolver uriResolver) {
        this.session = session;
        this.layoutManager = layoutManager;
        this.errorReporter = errorReporter;
        this.uriResolver = uriResolver;
    }

    /** Adds the time since the surface became visible to the visible time. */
    public static void recordVisibility(ActionHandler4 handler, long now) {
        if (handler.visibleSince > 0) {
            handler.visibleMillis += now - handler.visibleSince;
        }
        handler.visibleSince = 0;
    }

    /** Widens the range of list positions shown; a negative position (an empty list) is ignored. */
    public static void recordVisibleRange(ActionHandler4 handler, int first, int last) {
        if (first < 0 || last < 0) {
            return;
        }
        handler.firstVisiblePosition = handler.firstVisiblePosition < 0 ? first : Math.min(handler.firstVisiblePosition, first);
        handler.lastVisiblePosition = Math.max(handler.lastVisiblePosition, last);
    }

    /**
     * Opens what the tapped action names: the intent of a resolved action, or the url of a
     * GraphQL action model. The unit counts as clicked either way.
     */
    public final void handleAction(Object action, String unitType, String unitId, View view) {
        if (unitId != null) {
            this.clickedStories.add(unitId);
        }
        Context context = view.getContext();
        Intent intent = null;
        if (action instanceof ActionEventListener) {
            intent = ((ActionEventListener) action).intent;
        } else if (action instanceof GSTModelShape1S0000000) {
            String url = ((GSTModelShape1S0000000) action).getStringField(116079);
            if (url != null) {
                intent = this.uriResolver.createStoryActionListener(url, unitId, null, ActionStyle.PRIMARY).intent;
            }
        }
        if (intent == null) {
            this.errorReporter.logError("ActionHandler4", "No intent for the action of unit " + unitId + " (" + unitType + ")");
            return;
        }
        context.startActivity(intent);
    }

    /** Records a tap on a unit's event under the session's clicked stories. */
    public final void logAction(String eventId, String source, ActionStyle style, String unitId) {
        this.clickedStories.add(unitId != null ? unitId : eventId);
    }
}
