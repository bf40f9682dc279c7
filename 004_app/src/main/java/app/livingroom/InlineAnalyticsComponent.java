/*
 * A ScopedComponent that builds a ComponentDependencies helper from the injector context at
 * construction and keeps its props alongside it.
 */
package app.livingroom;

public final class InlineAnalyticsComponent extends ScopedComponent {
    public final ComponentDependencies helper;
    public final ComponentProps2 props;
    
    public InlineAnalyticsComponent(InjectorContext injectorContext, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        this.helper = new ComponentDependencies(injectorContext);
        this.props = props;
    }
}
