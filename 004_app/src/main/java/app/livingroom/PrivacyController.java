package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the privacy picked on the group privacy screen and tells its listener of each pick. One
 * controller serves each injector.
 */
public final class PrivacyController {
    private static final Map<InjectorLike, PrivacyController> INSTANCES = new WeakHashMap<>();

    public PrivacyCallback listener;
    public GraphQLGroupVisibility visibility;

    public static synchronized PrivacyController get(InjectorLike injector) {
        PrivacyController controller = INSTANCES.get(injector);
        if (controller == null) {
            controller = new PrivacyController();
            INSTANCES.put(injector, controller);
        }
        return controller;
    }

    public void select(GraphQLGroupVisibility visibility) {
        this.visibility = visibility;
        if (this.listener != null) {
            this.listener.onPrivacySelected(visibility);
        }
    }
}
