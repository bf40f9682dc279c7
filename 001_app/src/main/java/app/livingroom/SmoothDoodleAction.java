/*
 * Click handler for the smooth doodle panel. It may set the SMOOTH brush, then switches the
 * composer to DOODLE mode.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleState;
import com.google.common.base.Preconditions;

public final class SmoothDoodleAction extends InterstitialTriggerBase {
    public final SmoothDoodlePanel panel;

    public SmoothDoodleAction(SmoothDoodlePanel smoothDoodlePanel) {
        this.panel = smoothDoodlePanel;
    }

    public final void onClick() {
        Object holder = this.panel.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerHost2 host = (ComposerHost2) holder;
        // The brush is set only when the sticker tool experiment is on. It is committed as its own
        // transaction before the mode switch.
        if (((InspirationQuickExperiments) ServiceLocator.getInstance(1, 18120, this.panel.scope)).isStickerToolEnabled()) {
            Object holder2 = this.panel.composerRef.get();
            Preconditions.checkNotNull(holder2);
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) (ComposerHost2) holder2).getSession().beginTransaction(SmoothDoodlePanel.SOURCE);
            // Each weak-reference read is checked on its own, so a collected composer throws
            // before the edit is built.
            Object holder3 = this.panel.composerRef.get();
            Preconditions.checkNotNull(holder3);
            InspirationDoodleState doodleState = ((ComposerModelImpl) ((ComposerHost2) holder3).getComposerModel()).getDoodleState();
            DoodleStateBuilder builder = new DoodleStateBuilder(doodleState);
            builder.setBrushType(BrushStyle.SMOOTH);
            editor.setDoodleState(new InspirationDoodleState(builder));
            ((DataChangeNotifier) editor).commit();
        }
        // Runs whether or not the experiment is on, using the host read at the start.
        ComposerEventDispatcher.switchToMode(host, ComposerMode.DOODLE, SmoothDoodlePanel.SOURCE);
    }
}
