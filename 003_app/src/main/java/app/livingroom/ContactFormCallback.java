/*
 * Tells the host fragment that its request finished on both success and failure, ignoring the
 * result and the ServiceException.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class ContactFormCallback extends Finalizeable {
public final EditFormFragment host;
public ContactFormCallback(EditFormFragment host) {
this.host = host;
}

public final void handleResult(Object result) {
this.host.onRequestFinished();
}

public final void handleFailure(ServiceException error) {
this.host.onRequestFinished();
}
}
