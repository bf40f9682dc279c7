/*
 * Holds what a failed edit publish carries: the injector, the request, kept as a plain Object, and
 * the edit's params. All are fixed at construction.
 */
package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;

/** A failed edit publish, handed to the publish dispatcher. */
public final class EditPublishFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;
    public final Object request;
    public final EditPostParams params;

    public EditPublishFailureHandler(InjectorLike injector, Object request, EditPostParams params) {
        this.injector = injector;
        this.request = request;
        this.params = params;
    }
}
