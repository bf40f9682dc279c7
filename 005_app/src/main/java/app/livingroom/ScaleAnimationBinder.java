/*
 * Listens for ControlsOverlapEvent and animates the host's controls container over 500 ms with the
 * controls fader's interpolator. The scale is 1.0 while the controls overlap and 1.25 otherwise.
 */
package app.livingroom;

import android.view.View;

public final class ScaleAnimationBinder extends VideoPlayerEventSubscriber {
    public final SocialPlayerControlsPlugin host;

    public ScaleAnimationBinder(SocialPlayerControlsPlugin host) {
        this.host = host;
    }

    @Override
    public final Class getModelClass() {
        return ControlsOverlapEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        float scale;
        ControlsOverlapEvent overlapEvent = (ControlsOverlapEvent) event;
        SocialPlayerControlsPlugin plugin = this.host;
        boolean isOverlapping = overlapEvent.isOverlapping;
        // The fader is fetched on each event only for its interpolator.
        ControlsFader controlsFader = (ControlsFader) ServiceLocator.getService(0, 33048, plugin.pluginContext);
        View view = ((PlayerControlsPlugin) plugin).controlsContainer;
        if (isOverlapping) {
            scale = 1.0f;
        } else {
            scale = 1.25f;
        }
        view.animate().scaleX(scale).scaleY(scale).setDuration(500).setInterpolator(controlsFader.interpolator).setListener(new ScaleAnimationEndListener()).start();
    }
}
