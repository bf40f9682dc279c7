/*
 * Picks the wager view by the same option-count rules as the poll factory. Two options give
 * WagerBinaryContentComponent, which also receives the expanded flag and both event handlers.
 * Three to six options give the instream poll component when the action config is instream, and
 * the bottom-sheet poll component with an icon otherwise. A missing model or options, a count
 * outside two to six, or a missing bottom sheet on the last path is logged, and nothing renders.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;

/**
 * This component will create all UI shown for polls
 */
public final class WagerUIFactoryComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollActionConfig actionConfig;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetHolder bottomSheetSession;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoInteractivityListener style;

    /**
     * Passed to the binary wager component as its secondary handler; no other path uses it.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler secondaryUpdater;

    /**
     * Passed to the binary wager component as its primary handler; no other path uses it.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler primaryUpdater;

    /**
     * Becomes the binary component's showIcon; the other paths ignore it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isExpanded;

    public ScopeSnapshot injectors;

    public WagerUIFactoryComponent(Context context) {
        super("WagerUIFactoryComponent");
        ServiceLocator injectorLike = ServiceLocator.get(context);
        injectors = new ScopeSnapshot(1, injectorLike);
    }

    public final Component A0a(ComponentContext c) {
        PollModel model = this.model;
        PollActionConfig actionConfig = this.actionConfig;
        BottomSheetHolder bottomSheetSession = this.bottomSheetSession;
        EventHandler secondaryUpdater = this.secondaryUpdater;
        EventHandler primaryUpdater = this.primaryUpdater;
        boolean isExpanded = this.isExpanded;
        VideoInteractivityListener style = this.style;
        int size;

        ErrorReporter7 errorReporter = (ErrorReporter7)ServiceLocator.getService(0, 16967, injectors);
        // The log text names the first missing input, and the model is checked before its options.
        if (model == null || model.options == null) {
            errorReporter.logError("WagerUIFactoryComponentSpec", "Null input for " + (model == null ? "model" : "options"));
            return null;
        }

        size = model.options.size();
        // Counts below two or above six are rejected: one option or seven options log the count
        // and return null.
        if (size < 2 || size > 6) {
            errorReporter.logError("WagerUIFactoryComponentSpec", StringUtil2.format("Invalid number of options: ", model.options.size()));
            return null;
        }
        // Only the binary path gets the expanded flag and both handlers; the wider paths use the
        // shared poll components.
        if (size == 2) {
            WagerBinaryContentComponent component = new WagerBinaryContentComponent(c.A09);
            Component scope = c.A04;
            if (scope != null) {
                ((Component) component).A08 = scope.A06;
            }
            component.options = model;
            component.style = actionConfig;
            component.listener = style;
            component.showIcon = isExpanded;
            component.secondaryHandler = secondaryUpdater;
            component.primaryHandler = primaryUpdater;
            return component;
        }

        // actionConfig is read without a null check, so it must be set for wagers of three to six
        // options.
        if (actionConfig.isInstream) {
            InstreamPollComponent component = new InstreamPollComponent(c.A09);
            Component scope = c.A04;
            if (scope != null) {
                ((Component) component).A08 = scope.A06;
            }
            component.model = model;
            component.style = actionConfig;
            component.listener = style;
            return component;
        }

        // Only the bottom-sheet path needs the session, so its absence is a warning, and nothing
        // renders.
        if (bottomSheetSession == null) {
            errorReporter.logWarning("WagerUIFactoryComponentSpec", "bottomSheetSessionManager is null");
            return null;
        }
        BottomSheetPollComponent component = new BottomSheetPollComponent(c.A09);
        ResourceResolver static_resources = c.A0B;
        Component scope = c.A04;
        if (scope != null) {
            ((Component) component).A08 = scope.A06;
        }
        component.model = model;
        component.style = actionConfig;
        component.bottomSheetSession = bottomSheetSession;
        // The icon is loaded through the context's resource resolver by the same resource id the
        // poll factory uses.
        component.icon = static_resources.A08(2131233562);
        component.listener = style;
        return component;
    }
}
