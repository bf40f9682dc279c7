package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a receipt's tracked work, however it went, by fetching the receipt again (event type 4).
 */
public final class ReceiptFutureCallback implements FutureCallback {
    public final ReceiptController controller;

    public ReceiptFutureCallback(ReceiptController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        this.controller.handleEvent(new ReceiptEvent(4, null));
    }

    @Override
    public final void onFailure(Throwable error) {
        this.controller.handleEvent(new ReceiptEvent(4, null));
    }
}
