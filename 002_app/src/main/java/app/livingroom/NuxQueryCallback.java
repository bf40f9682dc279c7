package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Receives the live video's nux for the story the manager asked about and binds it to the nux
 * controller; a failure leaves the nux unshown.
 */
public final class NuxQueryCallback implements FutureCallback {
    public final GodzillaNuxManager manager;

    public NuxQueryCallback(GodzillaNuxManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        this.manager.pendingLoad = null;
        if (result instanceof GodzillaNuxModel && this.manager.nuxController != null) {
            this.manager.nuxController.bindContent((GodzillaNuxModel) result);
            this.manager.nuxController.showIfReady();
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.manager.pendingLoad = null;
    }
}
