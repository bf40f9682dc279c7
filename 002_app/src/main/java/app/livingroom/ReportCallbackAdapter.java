/*
 * A FailureHandler whose failure and success handlers both do nothing, so any outcome passed to it
 * is discarded.
 */
package app.livingroom;

public final class ReportCallbackAdapter extends FailureHandler {
    public ReportCallbackAdapter() {
    }

    public final void handleFailure(Throwable throwable) {
    }

    public final void onSuccess(Object maybeResult) {
    }
}
