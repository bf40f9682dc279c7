package app.livingroom;

import com.facebook.litho.sections.Section;

/**
 * The root section of the compass surface, made for its props in the surface's context. The
 * hosting fragment hears the surface's events through listener, and looks the surface's services
 * (its scroll controller) up in injector.
 */
public final class CompassSurfaceComponent extends Section {
    /** Where the hosting fragment hooks in. */
    public static final class Listener {
        public Object surfaceListener;
    }

    public final ScopeSnapshot injector;
    public final Listener listener = new Listener();
    public final CompassSurfaceUnitsProps props;

    private CompassSurfaceComponent(QueryKeyHolder context, CompassSurfaceUnitsProps props) {
        super("CompassSurfaceComponent");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context.getAndroidContext()));
        this.props = props;
    }

    public static CompassSurfaceComponent create(QueryKeyHolder context, CompassSurfaceUnitsProps props) {
        return new CompassSurfaceComponent(context, props);
    }
}
