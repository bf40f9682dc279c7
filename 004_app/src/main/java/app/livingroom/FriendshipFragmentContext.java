package app.livingroom;

public final class FriendshipFragmentContext extends ScopedComponent {
    public final LocationClient graphQlDeps;
    public final ComponentProps2 fragmentScope;

    /**
     * The argument named componentProps is the InjectorContext handed to
     * ImageLoaderProvider.create.
     */
    public FriendshipFragmentContext(InjectorContext componentProps, ComponentProps2 fragmentScope, TemplateContext templateContext) {
        super(fragmentScope, templateContext);
        this.graphQlDeps = ImageLoaderProvider.create(componentProps);
        this.fragmentScope = fragmentScope;
    }
}
