/*
 * Ends the host controller's request whatever the outcome: both result and failure call
 * CardFormController.onRequestFinished with the host and ignore their argument.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class CardFormErrorCallback extends Finalizeable {
public final CardFormController host;
public CardFormErrorCallback(CardFormController host)  {
this.host = host;
}

public final void handleResult(Object result) {
CardFormController.onRequestFinished(this.host);
}

public final void handleFailure(ServiceException error) {
CardFormController.onRequestFinished(this.host);
}
}
