/*
 * Holds everything about one failed post publish as final fields set once in the constructor: the
 * injector, request, params, payload and options.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.composer.publish.api.model.PublishPostParams;

/** A failed post publish: handed to the publish dispatcher, and the coordinator goes inactive. */
public final class PostPublishFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;
    public final Object request;
    public final PublishPostParams params;
    public final Object payload;
    public final Bundle options;

    /**
     * Stores each argument exactly as given, with no null checks, so code that reads these fields
     * must allow for nulls.
     */
    public PostPublishFailureHandler(InjectorLike injector, Object request, PublishPostParams params, Object payload, Bundle options) {
        this.injector = injector;
        this.request = request;
        this.params = params;
        this.payload = payload;
        this.options = options;
    }
}
