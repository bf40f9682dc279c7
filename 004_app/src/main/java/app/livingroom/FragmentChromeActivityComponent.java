/*
 * A ScopedComponent that forwards to its parent and also holds a provider for the chrome activity,
 * resolved from the injector context, together with its props.
 */
package app.livingroom;

import com.facebook.base.activity.FragmentChromeActivity;

public final class FragmentChromeActivityComponent extends ScopedComponent {
    @FragmentChromeActivity
    public final Provider chromeActivity;
    
    public final ComponentProps2 props;
    
    public FragmentChromeActivityComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        this.chromeActivity = ActivityResolver.provideChromeActivity(injectorContext);
        this.props = props;
    }
}
