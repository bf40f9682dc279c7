package app.livingroom;

import com.facebook.litho.LithoView;

/** Shows what the non-compact composer's fetch delivers for a message in the controller's LithoView. */
public final class ComposerFragmentCallback implements FetchCallback4 {
    public final ThreadViewComposerController controller;

    public ComposerFragmentCallback(ThreadViewComposerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object response) {
        LithoView lithoView = controller.lithoView;
        if (lithoView != null && response instanceof MessageEvent) {
            lithoView.setComponent(ThreadViewComposerController.buildRenderContext(controller, (MessageEvent) response));
        }
    }
}
