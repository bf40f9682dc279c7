package app.livingroom;

/**
 * Success and failure both end the controller's request; submitter.callbacks must be set.
 */
public final class CardFormResultCallback extends BaseProcessCallback {
public final CardFormSubmitter submitter;

public CardFormResultCallback(CardFormSubmitter submitter) {
this.submitter = submitter;
}

public final void handleResult(Object result) {
CardFormController.onRequestFinished(this.submitter.callbacks.cardFormController);
}

public final void handleFailure(Throwable error) {
CardFormController.onRequestFinished(this.submitter.callbacks.cardFormController);
}
}
