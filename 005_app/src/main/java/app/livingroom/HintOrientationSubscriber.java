/*
 * Hides the rotate hint when an orientation-changed event with value 2 arrives while the plugin is
 * attached; any other value is ignored. The feature gate chooses between doing this at once and
 * posting HintOrientationRunnable to the UI thread. Both paths cancel the animation and then set
 * the view INVISIBLE.
 */
package app.livingroom;

import android.view.View;

public final class HintOrientationSubscriber extends VideoPlayerEventSubscriber {
    public final RotateHintPlugin plugin;

    public HintOrientationSubscriber(RotateHintPlugin rotateHintPlugin) {
        this.plugin = rotateHintPlugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        OrientationChangedEvent orientationChangedEvent = (OrientationChangedEvent) event;
        if (this.plugin.attached && orientationChangedEvent.orientation == 2) {
            if (!((FeatureGate2) ServiceLocator.getInstance(3, 33008, this.plugin.injector)).isEnabled()) {
                RotateHintPlugin rotateHintPlugin = this.plugin;
                RotateHintPlugin.cancelAnimation(rotateHintPlugin);
                rotateHintPlugin.hintView.setVisibility(View.INVISIBLE);
                // The return keeps the UI-thread post below from also running after the direct
                // hide.
                return;
            }
            ((MainThreadExecutor2) ServiceLocator.getInstance(4, 17994, this.plugin.injector)).runOnUiThread(new HintOrientationRunnable(this));
        }
    }
}
