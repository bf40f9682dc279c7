/*
 * A ScopedComponent that also takes a ScopeSnapshot of the injector context and a provider for the
 * chrome activity when it is built, and keeps its props in a field as well as passing them to its
 * parent.
 */
package app.livingroom;

import com.facebook.base.activity.FragmentChromeActivity;

public final class ChromeActivityComponent extends ScopedComponent {
    public ScopeSnapshot helper;
    
    @FragmentChromeActivity
    public final Provider chromeActivity;
    
    public final ComponentProps2 props;
    
    public ChromeActivityComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        this.helper = new ScopeSnapshot(3, injectorContext);
        this.chromeActivity = ActivityResolver.provideChromeActivity(injectorContext);
        this.props = props;
    }
}
