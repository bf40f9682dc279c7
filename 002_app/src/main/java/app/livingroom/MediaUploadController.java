/*
 * Holds the injector, the request, the callbacks and the listener for one upload, all final and
 * set once by the constructor.
 */
package app.livingroom;

public class MediaUploadController {
    public final InjectorLike injector;
    public final MediaUploadRequest request;
    public final MediaUploadCallbacks callbacks;
    public final MediaUploadListener listener;

    public MediaUploadController(InjectorLike injector, MediaUploadRequest request, MediaUploadCallbacks callbacks, MediaUploadListener listener) {
        this.injector = injector;
        this.request = request;
        this.callbacks = callbacks;
        this.listener = listener;
    }
}
