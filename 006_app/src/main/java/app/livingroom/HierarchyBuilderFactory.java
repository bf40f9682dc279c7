package app.livingroom;

/**
 * Hands out a new hierarchy builder on the resources of the given injector, as the image module
 * binds it.
 */
public final class HierarchyBuilderFactory {

    private HierarchyBuilderFactory() {
    }

    public static DraweeHierarchyBuilder create(InjectorLike injector) {
        return new DraweeHierarchyBuilder(ResourcesProvider.getResources(injector));
    }
}
