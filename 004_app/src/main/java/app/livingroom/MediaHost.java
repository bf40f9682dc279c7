/*
 * Keeps the props as hostConfig and, at construction, resolves a StringUtils and an IntentHandler
 * instance from the injector for a ScopedComponent host.
 */
package app.livingroom;

public final class MediaHost extends ScopedComponent {
    public final ComponentProps2 hostConfig;
    public final StringUtils configFactory;
    public final IntentHandler resourceCache;

    public MediaHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.configFactory = StringUtils.getInstance(injector);
        this.resourceCache = IntentHandler.getInstance(injector);
        this.hostConfig = props;
    }
}
