package app.livingroom;

import android.content.res.Resources;

/** What the feedback flyout's header reads its strings, colours and tinted icons from. */
public final class FlyoutResources {
    public final Provider<Resources> resourcesProvider;
    public final Provider<DrawableResolver> drawableResolverProvider;

    public FlyoutResources(final InjectorLike injector) {
        this.resourcesProvider = () -> ResourcesProvider.getResources(injector);
        this.drawableResolverProvider = () -> DrawableResolver.getInstance(injector);
    }
}
