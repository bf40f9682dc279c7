/*
 * Callback for the messenger opt-in mutation. Results are discarded, and failures are logged
 * through the state holder's error logger under MessengerOptInMutation.
 */
package app.livingroom;

public final class MessengerOptInSubscriber extends BaseProcessCallback {

    public final BoostedComponentStateHolder presenter;

    public MessengerOptInSubscriber(BoostedComponentStateHolder boostedComponentStateHolder) {
        this.presenter = boostedComponentStateHolder;
    }

    /**
     * Successful results are ignored.
     */
    public final void onNext(Object obj) {
    }

    public final void handleFailure(Throwable th) {
        this.presenter.errorLogger.logClassException(MessengerOptInMutation.class, "Failed calling messenger bot opt in mutation", th);
    }
}
