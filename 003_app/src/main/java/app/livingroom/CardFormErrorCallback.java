package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class CardFormErrorCallback extends Finalizeable {
public final PaymentFormFragment host;
public CardFormErrorCallback(PaymentFormFragment host)  {
this.host = host;
}

/**
 * Success and failure are handled identically by ending the controller's request.
 */
public final void handleResult(Object result) {
PaymentFormFragment.onRequestFinished(this.host);
}

public final void handleFailure(ServiceException error) {
PaymentFormFragment.onRequestFinished(this.host);
}
}
