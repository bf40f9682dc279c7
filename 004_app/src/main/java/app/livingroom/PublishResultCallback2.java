package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer to the pages interception query. Whatever the server answers, or if the query fails,
 * the post is published; the interception flag on the helper makes later taps skip the query.
 */
public final class PublishResultCallback2 implements FutureCallback {
    public final PagesInterceptionHelper interception;
    public final PublishCallbackWrapper callback;

    public PublishResultCallback2(PagesInterceptionHelper interception, PublishCallbackWrapper callback) {
        this.interception = interception;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ComposerPublishController.onPublishClicked(this.callback.controller);
    }

    @Override
    public final void onFailure(Throwable t) {
        ComposerPublishController.onPublishClicked(this.callback.controller);
    }
}
