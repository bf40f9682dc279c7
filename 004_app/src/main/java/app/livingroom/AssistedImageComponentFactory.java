package app.livingroom;

/**
 * Makes an image node into an AssistedImageViewFactory: the node's image, loaded through the
 * request builders of the injector's provider.
 */
public final class AssistedImageComponentFactory extends DrawableComponentFactory {
    public final InjectedProvider provider;

    private AssistedImageComponentFactory(InjectorContext injectorContext) {
        this.provider = ImageRequestBuilder2.getProvider(injectorContext);
    }

    public static final AssistedImageComponentFactory getInstance(InjectorContext injectorContext) {
        return new AssistedImageComponentFactory(injectorContext);
    }
}
