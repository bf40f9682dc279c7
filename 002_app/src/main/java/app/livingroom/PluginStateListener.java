/*
 * Responds to a cast session starting for the live events plugin's current story. The session must
 * match that story and its device must be castable. When both hold, it shows the interaction
 * controller, binds the story to it if the story is bindable, and then unbinds the controller's
 * presenter. Every other session callback is empty, so only a session start has any effect.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class PluginStateListener implements CastSessionListener {
    public final LiveEventsPlugin plugin;

    public PluginStateListener(LiveEventsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onSessionStarted() {
        LiveEventsPlugin plugin2 = this.plugin;
        LiveCommentContext currentStory = plugin2.currentStory;
        // Without a current story and its id there is nothing to match against the session.
        if (currentStory != null && currentStory.data.storyId != null) {
            CastSession session = (CastSession) ((CastSessionManager) ServiceLocator.get(3, 33072, plugin2.injector)).getSession();
            LiveEventsPlugin plugin3 = this.plugin;
            // The session is fetched again for the device check, and both the story match and the
            // castable check must pass.
            if (session.matchesStory(plugin3.currentStory.data.storyId) && CastDeviceChecks.isCastable(((CastSession) ((CastSessionManager) ServiceLocator.get(3, 33072, plugin3.injector)).getSession()).getDevice())) {
                ((FacecastInteractionController) ServiceLocator.get(0, 25099, this.plugin.injector)).setViewVisibility(0);
                if (LiveEventsPlugin.hasBindableStory(this.plugin.currentStory)) {
                    LiveEventsPlugin plugin4 = this.plugin;
                    ((FacecastInteractionController) ServiceLocator.get(0, 25099, plugin4.injector)).bindStory(plugin4.currentStory);
                }
                ((FacecastInteractionController) ServiceLocator.get(0, 25099, this.plugin.injector)).unbindPresenter();
            }
        }
    }


    /**
     * Ending, resuming, starting and suspending a session need no action here.
     */
    @Override
    public final void onSessionEnding() {
    }

    @Override
    public final void onSessionResumed() {
    }

    @Override
    public final void onSessionStarting() {
    }

    @Override
    public final void onSessionSuspended() {
    }
}
