package app.livingroom;

import android.content.res.Resources;

/**
 * The like or follow button of a story from a page the viewer is not connected to.
 */
public final class UnconnectedStoryActionBuilder extends ScopedServiceBase {
    public final GatekeeperStore gatekeeper;
    public final Resources resources;
    public final ActionLinkHelper linkHelper;

    public UnconnectedStoryActionBuilder(InjectorLike injector) {
        this.gatekeeper = (GatekeeperStore) ServiceLocator.get(41425, injector);
        this.resources = ActionConfig.initialize(injector);
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
