/*
 * Holds an injector scope that PrivateGalleryDeleter uses to look up the graph service client. The
 * constructor is private, so instances come only from create.
 */
package app.livingroom;

public final class VideoDeleteRequestFactory {
    public ScopeSnapshot injector;

    private VideoDeleteRequestFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final VideoDeleteRequestFactory create(InjectorContext injectorContext) {
        return new VideoDeleteRequestFactory(injectorContext);
    }
}
