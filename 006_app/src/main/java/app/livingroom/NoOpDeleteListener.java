/*
 * Delete listener that ignores both results and always reports no deletion.
 */
package app.livingroom;

public final class NoOpDeleteListener implements CallToActionDeleteListener {
    @Override
    public final boolean isCtaDeleted() {
        return false;
    }

    @Override
    public final void onRequestSuccess() {
    }

    @Override
    public final void onRequestFailure() {
    }
}
