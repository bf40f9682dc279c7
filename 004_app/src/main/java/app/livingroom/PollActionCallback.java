/*
 * Receives the poll editor's actions and logs each one under the reshare funnel. Removing the poll
 * also closes the share sheet's poll editing UI.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentContext;

/** What the poll editor's actions do: each is logged, and removing the poll closes its editing UI. */
public final class PollActionCallback {
    public final PollActionHandler pollActionHandler;
    public final GraphQLStory story;
    public final ComponentContext context;
    public final ReshareFunnelLogger funnelLogger;

    public PollActionCallback(PollActionHandler pollActionHandler, GraphQLStory story, ComponentContext context, ReshareFunnelLogger funnelLogger) {
        this.pollActionHandler = pollActionHandler;
        this.story = story;
        this.context = context;
        this.funnelLogger = funnelLogger;
    }

    public final void onPollAction(String action) {
        this.funnelLogger.funnelLogger.logAction(ReshareFunnelLogger.FUNNEL, action);
    }

    public final void onRemovePoll() {
        // Logging runs first, so the removal is recorded before the editing UI state is cleared.
        // The false with null poll data is the reverse of PollEditingCallback.onStartEditing,
        // which passes true with its poll.
        onPollAction("remove_poll");
        SharesheetComponent.updateShouldShowPollEditingUI(this.context, false, null);
    }
}
