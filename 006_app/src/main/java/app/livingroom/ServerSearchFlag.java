package app.livingroom;

/**
 * Whether friends list search asks the server (true) or filters the rows already loaded. Unset
 * (null) until something sets it; readers count unset as false.
 */
public final class ServerSearchFlag {
    public Boolean value;

    public static ServerSearchFlag create(InjectorLike injector) {
        return new ServerSearchFlag();
    }
}
