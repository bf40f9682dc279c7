package app.livingroom;

import android.view.View;

/**
 * Simple view callback that sets hosts content views.
 * In this case, we implicitly also start the dialog on content ready.
 */
public final class DialogViewCallback implements ViewCallback {
    public final ComposerBottomSheetDialog dialog;

    public DialogViewCallback(ComposerBottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override // app.livingroom.ViewCallback
    public final void onContentCleared(View view) {
    }

    @Override // app.livingroom.ViewCallback
    public final void onContentReady(View view) {
        this.dialog.setContentView(view);
        this.dialog.show();
    }
}
