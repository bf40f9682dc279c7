package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class ContactFormCallback extends Finalizeable {
public final ContactEditFragment host;
public ContactFormCallback(ContactEditFragment host) {
this.host = host;
}

/**
 * Both outcomes run the same finish step on the host fragment.
 */
public final void handleResult(Object result) {
ContactEditFragment.onRequestFinished(this.host);
}

public final void handleFailure(ServiceException error) {
ContactEditFragment.onRequestFinished(this.host);
}
}
