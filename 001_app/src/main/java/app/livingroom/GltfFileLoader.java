package app.livingroom;

/** The gltf file loader the injector makes from what it is given. */
public final class GltfFileLoader {
    public final InjectorContext injector;

    public GltfFileLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
