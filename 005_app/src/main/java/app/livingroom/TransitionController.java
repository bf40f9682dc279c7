package app.livingroom;

import android.animation.ValueAnimator;

/**
 * Moves the watch-and-more panel under the player: it animates the panel's position, lays the
 * panels out to follow it, and tells its callback. Back on the player sends the panel home.
 */
public class TransitionController {
    public ValueAnimator animator;
    public TransitionListener callback;
    public PanelPositionInterface panel;
    public PanelController panelController;
    public ExperimentConfigs experimentConfigs;

    public TransitionController() {
    }

    public TransitionController(ExperimentConfigs experimentConfigs, PanelPositionInterface panel, TransitionListener callback) {
        this.experimentConfigs = experimentConfigs;
        this.panel = panel;
        this.callback = callback;
        this.panelController = new PanelController();
        if (panel != null) {
            this.panelController.panels.add(panel);
        }
    }

    /** Puts every panel where the current one is. */
    public static void updateLayout(TransitionController controller) {
        if (controller.panel == null || controller.panelController == null) {
            return;
        }
        float position = controller.panel.getPosition();
        for (PanelPositionInterface other : controller.panelController.panels) {
            if (other != controller.panel) {
                other.setPosition(position);
            }
        }
    }

    /** Stops any move in progress and sends the panel back to its start. */
    public void resetPanel() {
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        if (this.panel != null) {
            this.panel.resetPosition();
        }
    }

    public void onPlayerBackPressed() {
        resetPanel();
    }
}
