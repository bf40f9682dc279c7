/*
 * Collects, at construction, what this ScopedComponent host needs: the props, kept as hostConfig,
 * plus a chrome activity provider, a URI intent resolver and a ScopeSnapshot, all taken from the
 * injector after the superclass receives props and context.
 */
package app.livingroom;

import com.facebook.base.activity.FragmentChromeActivity;

public final class ChromeHost extends ScopedComponent {
    @FragmentChromeActivity
    public final Provider chromeActivity;
    public ScopeSnapshot executorProvider;
    public final ComponentProps2 hostConfig;
    public final UriIntentResolver stateStore;

    public ChromeHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.executorProvider = new ScopeSnapshot(0, injector);
        this.chromeActivity = ActivityResolver.getChromeActivityProvider(injector);
        this.stateStore = IntentResolverFactory.getUriIntentResolver(injector);
        this.hostConfig = props;
    }
}
