/*
 * Holds the props of a fragment scope together with a LocationClient fetched through the given
 * injector, after passing the props and template context to ScopedComponent.
 */
package app.livingroom;

public final class FriendshipFragmentContext extends ScopedComponent {
    public final LocationClient graphQlDeps;
    public final ComponentProps2 fragmentScope;

    /**
     * The argument named componentProps is the InjectorContext handed to
     * LocationClient.getInstance.
     */
    public FriendshipFragmentContext(InjectorContext componentProps, ComponentProps2 fragmentScope, TemplateContext templateContext) {
        super(fragmentScope, templateContext);
        this.graphQlDeps = LocationClient.getInstance(componentProps);
        this.fragmentScope = fragmentScope;
    }
}
