/*
 * Holds an injector, an upload source and a request context holder, each set once by the
 * constructor in a final field.
 */
package app.livingroom;

public class UploadTask {
    public final InjectorLike injector;
    public final UploadSource uploadSource;
    public final RequestContextHolder requestContextHolder;

    public UploadTask(InjectorLike injector, UploadSource uploadSource, RequestContextHolder requestContextHolder) {
        this.injector = injector;
        this.uploadSource = uploadSource;
        this.requestContextHolder = requestContextHolder;
    }
}
