/*
 * Receives the template query result and fills the dialog view. It walks down from the result
 * value to a nested model and then to the template object. When all are present it sets the view
 * with the template, a fullscreen flag and two image models, then shows the view unless the
 * gatekeeper path already did. A null at any level, or a failure, goes to the failure callback.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NtTemplateCallback implements TemplateCallback {
    public final NtDialogController controller;
    public final FailureCallback failureCallback;

    public NtTemplateCallback(NtDialogController ntDialogController, FailureCallback failureCallback) {
        this.controller = ntDialogController;
        this.failureCallback = failureCallback;
    }

    @Override
    public final void onTemplateLoaded(GraphQLResult result) {
        if (result != null) {
            // The cast assumes the result is a ReactionDataResult; any other GraphQLResult fails
            // with ClassCastException.
            Object obj = ((ReactionDataResult) (Object) result).value;
            if (obj != null) {
                GSTModelShape1S0000000 queries = ((GSTModelShape1S0000000) obj).A8R(676);
                if (queries != null) {
                    Object template = queries.A8h(18);
                    if (template != null) {
                        NtDialogController ntDialogController = this.controller;
                        // The dialog is fullscreen only when the display-type string equals
                        // "fullscreen_dialog"; a null string gives false.
                        boolean isFullscreen = NtDialogController.FULLSCREEN_DIALOG.equals(((GraphQLModel) queries).getStringValue(-924862550));
                        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                        GSTModelShape1S0000000 fullscreenUrl = ((GraphQLModel) queries).getModel(-1221270899, modelClass, 369377121);
                        GSTModelShape1S0000000 thumbnailImage = ((GraphQLModel) queries).getModel(-1268861541, modelClass, 369377121);
                        ntDialogController.ntView.setNTView(template, isFullscreen, fullscreenUrl, thumbnailImage);
                        // Skipped when the gatekeeper is on, because NtDialogFinishRunnable has
                        // already shown the view.
                        if (!((GatekeeperStore) ServiceLocator.get(0, 41425, ((GraphQlConfig) ServiceLocator.get(2, 40990, this.controller.scope)).scope)).getBoolean(286555923093965L)) {
                            NtDialogController currentController = this.controller;
                            ((ViewAnimator) ServiceLocator.get(0, 25999, currentController.scope)).show(currentController.ntView, null);
                        }
                        return;
                    }
                }
            }
        }
        // Reached for a null result or any missing level. The failure carries a null cause, so
        // every FailureCallback passed here must accept null.
        this.failureCallback.onFailure(null);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.failureCallback.onFailure(error);
    }
}
