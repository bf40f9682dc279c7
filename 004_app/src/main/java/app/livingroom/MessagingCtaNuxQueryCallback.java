package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the server's answer whether the page's WhatsApp message nux shows, and shows it when the
 * answer is yes; a failure leaves it unshown.
 */
public final class MessagingCtaNuxQueryCallback implements FutureCallback {
    public final MessagingCtaNuxController controller;
    public final ComponentContext componentContext;

    public MessagingCtaNuxQueryCallback(MessagingCtaNuxController controller, ComponentContext componentContext) {
        this.controller = controller;
        this.componentContext = componentContext;
    }

    @Override
    public final void onSuccess(Object result) {
        if (Boolean.TRUE.equals(result)) {
            this.controller.nuxHelper.showNux(this.controller.interstitialId, MessagingCtaNuxController.TRIGGER, MessagingCtaNuxController.class, this.componentContext);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
