/*
 * Reacts to player state changes for the live events plugin. It acts only when the player that
 * ended is playing the plugin's current story and that story is not being cast. In that case it
 * closes the feedback popups and resets the about banner. For stories with comments it also
 * unbinds and hides the interaction controller. Events for other videos, or events that arrive
 * while no story is set, are ignored.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class LiveEventSubscriber extends EventSubscriber {
    public final LiveEventsPlugin plugin;

    public LiveEventSubscriber(LiveEventsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        PlayerStateChangedEvent playerEvent = (PlayerStateChangedEvent) event;
        LiveEventsPlugin plugin2 = this.plugin;
        LiveCommentContext currentStory = plugin2.currentStory;

        if (currentStory != null) {
            String storyId = currentStory.data.storyId;
            // The event's video id must equal the current story id, and a null story id never
            // matches.
            if (storyId != null && storyId.equals(playerEvent.videoId)) {
                // True while this story is being shown on a connected cast session.
                boolean castingStory;
                // The session is fetched only when the manager reports a connection, so it is
                // never read while disconnected.
                if (((CastSessionManager) ServiceLocator.get(3, 33072, plugin2.injector)).connected) {
                    castingStory = ((CastSession) ((CastSessionManager) ServiceLocator.get(3, 33072, this.plugin.injector)).getSession()).matchesStory(this.plugin.currentStory.data.storyId);
                } else {
                    castingStory = false;
                }
                // Only the ENDED state acts, and only when the ended story is not playing on a
                // cast session.
                if (playerEvent.state == PlayerState2.ENDED && !castingStory) {
                    LiveEventsPlugin plugin3 = this.plugin;
                    if (!plugin3.currentStory.isEmpty()) {
                        ((LiveFeedbackInputController) ServiceLocator.get(1, 25163, plugin3.injector)).presenter.dismissPopups();
                        LiveAboutBanner.resetBanner((LiveAboutBanner) ServiceLocator.get(2, 25162, this.plugin.injector));
                        LiveEventsPlugin plugin4 = this.plugin;
                        // Only stories flagged as having comments get the interaction controller
                        // unbound and hidden.
                        if (plugin4.currentStory.data.hasComments) {
                            ((FacecastInteractionController) ServiceLocator.get(0, 25099, plugin4.injector)).unbindPresenterBase();
                            ((FacecastInteractionController) ServiceLocator.get(0, 25099, this.plugin.injector)).setViewVisibility(8);
                        }
                    }
                }
            }
        }
    }
}
