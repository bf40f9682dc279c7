/*
 * Stores the props as hostConfig and resolves a DataProvider from the injector once the superclass
 * has received props and context.
 */
package app.livingroom;

public final class ViewStateHost extends ScopedComponent {
    public final ComponentProps2 hostConfig;
    public final DataProvider sessionFactory;

    public ViewStateHost(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.sessionFactory = DataProvider.getInstance(injector);
        this.hostConfig = props;
    }
}
