/*
 * Litho component that wraps a child in a flex container and starts or stops duration logging as
 * the wrapper gains or loses visibility or focus. buildLayout registers two handlers whose ids
 * dispatchEvent switches on: visible and invisible by default, focused and unfocused when
 * useAlternateLayout is set. Start events pass the LoggerState a value chosen from the action
 * context, player origin and a ConfigHolder2 setting, together with durationState; stop events
 * pass only durationState. loggingContext must also implement DurationLoggerHost, or the cast in
 * dispatchEvent fails.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class VpvDurationLoggingComponent extends Component {
    /**
     * Scope snapshot used to look up ConfigHolder2 when logging starts.
     */
    public ScopeSnapshot injector;
    /**
     * Wrapped component; makeCopy gives each copy its own copy of it.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component child;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionContext loggingContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin loggingParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useAlternateLayout;
    /**
     * The same object goes to startLogging and to the matching stopLogging.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DurationState durationState;

    public VpvDurationLoggingComponent(Context context) {
        super("VpvDurationLoggingComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        boolean z = this.useAlternateLayout;
        Component component = this.child;
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        flexBoxBuilder.attachChildNode(component);
        flexBoxBuilder.attachChildNode(null);
        // The handler ids here must match the case labels in dispatchEvent; each handler carries
        // the ComponentContext as its only parameter.
        if (z) {
            ((LayoutBuilder2) flexBoxBuilder).focusedHandler(ComponentUtils.newEventHandler(componentContext, 1706202311, new Object[]{componentContext}));
            ((LayoutBuilder2) flexBoxBuilder).unfocusedHandler(ComponentUtils.newEventHandler(componentContext, 1065496236, new Object[]{componentContext}));
        } else {
            ((LayoutBuilder2) flexBoxBuilder).visibleHandler(ComponentUtils.newEventHandler(componentContext, 1586152960, new Object[]{componentContext}));
            ((LayoutBuilder2) flexBoxBuilder).invisibleHandler(ComponentUtils.newEventHandler(componentContext, -985288057, new Object[]{componentContext}));
        }
        return flexBoxBuilder.node;
    }

    /**
     * Deep-copies the child after the shallow super copy, so a copy does not share the child
     * instance with the original.
     */
    @Override
    public final Component makeCopy() {
        VpvDurationLoggingComponent vpvDurationLoggingComponent = (VpvDurationLoggingComponent) super.makeCopy();
        Component component = vpvDurationLoggingComponent.child;
        vpvDurationLoggingComponent.child = component != null ? component.makeCopy() : null;
        return vpvDurationLoggingComponent;
    }

    /**
     * Routes by handler id and reads props from the component stored on the handler rather than
     * from this instance, while the ConfigHolder2 lookup uses this instance's injector; every case
     * returns null.
     */
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Error events go to the context taken from the handler's first parameter.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -985288057:
            case 1065496236:
                // Stop handlers: end duration logging
                VpvDurationLoggingComponent vpvDurationLoggingComponent = (VpvDurationLoggingComponent) eventHandler.component;
                DurationState durationState = vpvDurationLoggingComponent.durationState;
                ((DurationLoggerHost) vpvDurationLoggingComponent.loggingContext).getLoggerState().stopLogging(durationState);
                return null;
            case 1586152960:
            case 1706202311:
                // Start handlers: begin duration logging
                VpvDurationLoggingComponent vpvDurationLoggingComponent2 = (VpvDurationLoggingComponent) eventHandler.component;
                DurationState durationState2 = vpvDurationLoggingComponent2.durationState;
                ActionContext actionContext = vpvDurationLoggingComponent2.loggingContext;
                PlayerOrigin playerOrigin = vpvDurationLoggingComponent2.loggingParams;
                ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getInstance(0, 33166, this.injector);
                ((DurationLoggerHost) actionContext).getLoggerState().startLogging(VideoHomeUtil.chooseByGatekeeper(TemplateResolver.resolve(actionContext), playerOrigin, liveScribeSettings), durationState2);
                return null;
            default:
                return null;
        }
    }
}
