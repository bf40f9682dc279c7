/*
 * On each successful fetch, sets the presenter's LithoView to a component that
 * ThreadViewComposerController.buildRenderContext builds from the response.
 */
package app.livingroom;

import com.facebook.litho.LithoView;

/** Shows what the compact composer's fetch delivers for a message in the presenter's LithoView. */
public final class ComposerBindingCallback implements FetchCallback4 {
    public final ComposerPresenter presenter;

    public ComposerBindingCallback(ComposerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        LithoView lithoView = presenter.lithoView;
        ThreadViewComposerController controller = presenter.controller;
        // The result is dropped without error when either LithoView or the controller is missing,
        // or when the response is not a MessageEvent.
        if (lithoView != null && controller != null && controller.lithoView != null && response instanceof MessageEvent) {
            lithoView.setComponent(ThreadViewComposerController.buildRenderContext(controller, (MessageEvent) response));
        }
    }
}
