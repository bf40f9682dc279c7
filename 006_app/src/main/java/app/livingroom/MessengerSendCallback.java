/*
 * Attached to the mutation's future, it forwards the outcome to MessengerSendLogger with the ad,
 * page and messenger context captured at construction. The logger is looked up through the
 * handler's injector only when the callback fires.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Logs how the call-to-action mutation of a message to a page ended. */
public final class MessengerSendCallback implements FutureCallback {
    private final MessengerSendMessageHandler handler;
    private final String adId;
    private final String pageId;
    private final String messengerContext;

    public MessengerSendCallback(MessengerSendMessageHandler handler, String adId, String pageId, String messengerContext) {
        this.handler = handler;
        this.adId = adId;
        this.pageId = pageId;
        this.messengerContext = messengerContext;
    }

    @Override
    public final void onSuccess(Object result) {
        ((MessengerSendLogger) InjectorLookup.get(7, 17514, this.handler.mInjectorLike)).logSendSuccess(this.adId, this.pageId, this.messengerContext);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((MessengerSendLogger) InjectorLookup.get(7, 17514, this.handler.mInjectorLike)).logSendFailure(this.adId, this.pageId, this.messengerContext, "send message failed: " + throwable.getMessage());
    }
}
