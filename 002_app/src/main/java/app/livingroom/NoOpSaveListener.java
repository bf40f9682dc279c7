package app.livingroom;

/**
 * Save result listener that does nothing on either success or failure.
 */
public final class NoOpSaveListener implements SaveResultListener {
    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onSuccess() {
    }
}
