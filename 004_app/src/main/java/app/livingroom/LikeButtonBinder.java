/*
 * A scoped component that keeps its props plus a DataProvider obtained from the given injector at
 * construction.
 */
package app.livingroom;

public final class LikeButtonBinder extends ScopedComponent {

    public final DataProvider dataProvider;
    public final ComponentProps2 props;

    public LikeButtonBinder(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        this.dataProvider = DataProvider.getInstance(injector);
        this.props = props;
    }
}
