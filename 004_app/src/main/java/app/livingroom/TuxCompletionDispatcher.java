/*
 * Maps a finished educator type to the matching completion event on the composer host by its
 * ordinal. Ordinals 0, 1 and 2 each dispatch one of the three completion events; any other
 * ordinal, or a null type, dispatches nothing.
 */
package app.livingroom;

public final class TuxCompletionDispatcher {
    public final ComposerController mHolder;

    public TuxCompletionDispatcher(ComposerController composerController) {
        this.mHolder = composerController;
    }

    public final void dispatchTuxResult(EducatorType educatorType) {
        if (educatorType != null) {
            // Depends on the enum's declaration order, so reordering EducatorType changes which
            // event is dispatched.
            switch (educatorType.ordinal()) {
                case 0:
                    this.mHolder.host.dispatchEvent(ComposerEvent.ON_AAA_TUX_COMPLETED);
                    return;
                case 1:
                    this.mHolder.host.dispatchEvent(ComposerEvent.ON_AAA_ONLY_ME_COMPLETED);
                    return;
                case 2:
                    this.mHolder.host.dispatchEvent(ComposerEvent.ON_NEWCOMER_AUDIENCE_SELECTOR_COMPLETED);
                    return;
                default:
                    return;
            }
        }
    }
}
