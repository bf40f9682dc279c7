package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Shows the reaction education tooltips (binding 10303): holds the tooltips of each design, the
 * config they follow and the logger of their funnel.
 */
public final class ReactionTooltipController {
    public final ScopeSnapshot scope;
    public final ReactionEducationConfig config;
    public final EducationLogger logger;
    public final Provider dockModelProvider;
    public TooltipCallback tooltipCallback;

    public ReactionTooltipController(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(7, injectorContext);
        this.config = (ReactionEducationConfig) ServiceLocator.getService(5, 10298, this.scope);
        this.logger = EducationLogger.getInstance(injectorContext);
        this.dockModelProvider = () -> new ReactionsDockModel(injectorContext);
    }

    /**
     * A tooltip was shown for the story over view: the view is highlighted when the config asks for
     * it, and the time is kept as the education's last showing.
     */
    public static void onTooltipShown(ReactionTooltipController controller, boolean highlight, View view, GraphQLStory story) {
        if (highlight) {
            view.setActivated(true);
        }
        ReactionEducationTracker tracker = (ReactionEducationTracker) ServiceLocator.getService(6, 10308, controller.scope);
        tracker.prefs.edit().putLong(ReactionEducationPrefKeys.LAST_SHOWN_TIME, tracker.clock.now()).commit();
    }
}
