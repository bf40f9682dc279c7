package app.livingroom;

/**
 * Makes an image node into a ConfiguredImageViewFactory: the node's image, loaded through the
 * provider's request builders with the ImageViewConfig the host gave the template.
 */
public final class ConfiguredImageComponentFactory extends DrawableComponentFactory {
    public final InjectedProvider provider;

    private ConfiguredImageComponentFactory(InjectorContext injectorContext) {
        this.provider = ImageRequestBuilder2.getProvider(injectorContext);
    }

    public static final ConfiguredImageComponentFactory getInstance(InjectorContext injectorContext) {
        return new ConfiguredImageComponentFactory(injectorContext);
    }
}
