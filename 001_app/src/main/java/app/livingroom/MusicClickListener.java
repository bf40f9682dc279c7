/*
 * Click handler that switches the composer held by its MusicEditingBottomTrayController into
 * EDITING mode, passing the controller's static logger to setComposerMode.
 */
package app.livingroom;

import android.view.View;

public final class MusicClickListener implements View.OnClickListener {
    public final MusicEditingBottomTrayController owner;

    public MusicClickListener(final MusicEditingBottomTrayController controller) {
        this.owner = controller;
    }

    @Override
    public final void onClick(final View v) {
        final ComposerStateHolder store = (ComposerStateHolder) owner.composerRef.get();
        NullChecks.checkNotNull(store);
        InspirationComposerUtil.setComposerMode(store, ComposerMode.EDITING, MusicEditingBottomTrayController.logger);
    }
}
