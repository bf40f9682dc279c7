/*
 * Sets up the panel transition for a watch-and-more session: the shared configs, panel and
 * listener go to the base controller, and this class keeps its own helpers and puts the panel at
 * its starting offset.
 */
package app.livingroom;

import android.content.Context;

/** Moves a watch-and-more session's panel, which starts below the player at the given offset. */
public class DefaultTransitionController extends TransitionController {
    public final WatchAndMoreEventLogger eventLogger;
    public final CallToActionUtil callToActionUtil;
    public final ScreenMetrics screenMetrics;
    public final int panelOffset;
    public final Context context;

    public DefaultTransitionController(WatchAndMoreEventLogger eventLogger, CallToActionUtil callToActionUtil, ExperimentConfigs experimentConfigs, ScreenMetrics screenMetrics, PanelPositionInterface panel, int panelOffset, Context context, TransitionListener callback) {
        // The base constructor runs first, so the panel is offset only after the base controller
        // has taken it.
        super(experimentConfigs, panel, callback);
        this.eventLogger = eventLogger;
        this.callToActionUtil = callToActionUtil;
        this.screenMetrics = screenMetrics;
        this.panelOffset = panelOffset;
        this.context = context;
        // A null panel is allowed; the offset is then only kept in panelOffset and nothing is
        // moved.
        if (panel != null) {
            panel.setOffset(panelOffset);
        }
    }
}
