/*
 * Reaches the fragment through the host controller and calls its onRequestFinished on both success
 * and failure; host.fragment must be set.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;

public final class ContactFormResultCallback extends Finalizeable {
public final EditFormController host;

public ContactFormResultCallback(EditFormController host) {
this.host = host;
}

public final void handleResult(Object result) {
this.host.fragment.onRequestFinished();
}

public final void handleFailure(ServiceException error) {
this.host.fragment.onRequestFinished();
}
}
