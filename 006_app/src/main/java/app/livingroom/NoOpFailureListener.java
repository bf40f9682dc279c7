package app.livingroom;

/**
 * Error callback that ignores failures.
 */
public final class NoOpFailureListener implements ErrorCallback {

    /**
     * Empty: failures are neither logged nor rethrown.
     */
    @Override
    public final void onError(Throwable e) {

    }

}
