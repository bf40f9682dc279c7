/*
 * Handles the case where the native template dialog cannot be shown. It resets the fragment's
 * full-bleed state, shows the fallback dialog with the same shortcut type and finish listener, and
 * then reports the error, which may be null.
 */
package app.livingroom;

public final class NtDialogFailureListener implements FailureCallback {
    public final InstantGameFragment fragment;
    public final FinishListener finishListener;
    public final Integer shortcutType;

    public NtDialogFailureListener(InstantGameFragment fragment, Integer shortcutType, FinishListener finishListener) {
        this.fragment = fragment;
        this.shortcutType = shortcutType;
        this.finishListener = finishListener;
    }

    @Override
    public final void onFailure(Throwable error) {
        this.fragment.fullBleedManager.reset();
        InstantGameFragment.showFallbackDialog(this.fragment, this.shortcutType, this.finishListener);
        this.fragment.errorReporter.report(InstantGameParam.NATIVE_TEMPLATES_ERROR, "Error rendering NT Shortcut Dialog", error);
    }
}
