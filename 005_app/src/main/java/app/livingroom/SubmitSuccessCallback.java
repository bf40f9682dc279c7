/*
 * Runs once a lead form is sent: it marks the deferred action complete, then reports SUCCESS to
 * the controller's result handler.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

/** Once a lead form is sent, reports it done, with the answers it was sent with. */
public final class SubmitSuccessCallback implements Runnable {
    public final FormController controller;
    public final LeadGenDeferredAction deferredAction;
    public final ImmutableMap answers;
    public final ImmutableMap secondaryAnswers;

    public SubmitSuccessCallback(FormController controller, LeadGenDeferredAction deferredAction, ImmutableMap answers, ImmutableMap secondaryAnswers) {
        this.controller = controller;
        this.deferredAction = deferredAction;
        this.answers = answers;
        this.secondaryAnswers = secondaryAnswers;
    }

    @Override
    public final void run() {
        // Marked before the handler is told, so a handler that reads the action already finds it
        // complete.
        this.deferredAction.complete = true;
        this.controller.resultHandler.onResult("SUCCESS");
    }
}
