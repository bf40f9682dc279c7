package app.livingroom;

import android.content.res.Resources;

/**
 * The button of an attachment that opens its story, or shows it is already open.
 */
public final class OpenStoryActionBuilder extends ScopedServiceBase {
    public final Resources resources;
    public final ActionLinkHelper linkHelper;

    public OpenStoryActionBuilder(InjectorLike injector) {
        this.resources = ActionConfig.initialize(injector);
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
