/*
 * Picks the poll view by the number of options and the action config. Two options always give the
 * binary content component. Three to six options give the instream component when the config is
 * instream, and a bottom-sheet component with an icon otherwise. A missing model or options, a
 * count outside two to six, or a missing bottom sheet on the last path is logged, and nothing
 * renders. The listener in style is passed to whichever component is built.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

/**
 * This component will create all UI shown for polls
 */
public final class VideoInteractivityUIFactoryComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PollActionConfig actionConfig;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public BottomSheetHolder bottomSheetSession;

    /**
     * Passed on unchanged as the built component's listener.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoInteractivityListener style;

    public ScopeSnapshot injectors;

    public VideoInteractivityUIFactoryComponent(Context context) {
        super("VideoInteractivityUIFactoryComponent");
        ServiceLocator injectorLike = ServiceLocator.get(context);
        injectors = new ScopeSnapshot(1, injectorLike);
    }

    public final Component A0a(ComponentContext c) {
        PollModel model = this.model;
        PollActionConfig actionConfig = this.actionConfig;
        BottomSheetHolder bottomSheetSession = this.bottomSheetSession;
        VideoInteractivityListener style = this.style;
        int size;

        ErrorReporter7 errorReporter = (ErrorReporter7)ServiceLocator.getService(0, 16967, injectors);
        // The log text names the first missing input, and the model is checked before its options.
        if (model == null || model.options == null) {
            errorReporter.logError("VideoInteractivityUIFactoryComponentSpec", "Null input for " + (model == null ? "model" : "options"));
            return null;
        }

        size = model.options.size();
        // Example: one option or seven options log the count and return null.
        if (size < 2 || size > 6) {
            errorReporter.logError("VideoInteractivityUIFactoryComponentSpec", StringUtil2.format("Invalid number of options: ", model.options.size()));
            return null;
        }
        if (size == 2) {
            VideoInteractivityBinaryContentComponent component = new VideoInteractivityBinaryContentComponent(c.A09);
            Component scope = c.A04;
            if (scope != null) {
                ((Component) component).A08 = scope.A06;
            }
            component.binaryContent = model;
            component.style = actionConfig;
            component.listener = style;
            return component;
        }

        // actionConfig is read without a null check, so it must be set for polls of three to six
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

        // Only this last path needs the session, so its absence is logged as a warning, not an
        // error.
        if (bottomSheetSession == null) {
            errorReporter.logWarning("VideoInteractivityUIFactoryComponentSpec", "bottomSheetSessionManager is null");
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
        // The icon is loaded through the context's resource resolver by this resource id.
        component.icon = static_resources.A08(2131233562);
        component.listener = style;
        return component;
    }
}
