/*
 * Runnable that opens the doodle bottom tray, then reorders the navigation screens so the doodle
 * screen and a configured number of doodle-sticker screens come last. The tray is opened through
 * ComposerChevronHelper before the transaction starts, and the screen change is committed on its
 * own.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class DoodleTabUpdater implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.doodle.InspirationCanvasDoodleController$4";
    public final DoodleCanvasController controller;

    public DoodleTabUpdater(DoodleCanvasController doodleCanvasController) {
        this.controller = doodleCanvasController;
    }

    @Override
    public final void run() {
        Object holder = this.controller.composerRef.get();
        Preconditions.checkNotNull(holder);
        ComposerHost2 host = (ComposerHost2) holder;
        PrivacyEditableCheck model = (PrivacyEditableCheck) host.getComposerModel();
        ((ComposerChevronHelper) ServiceLocator.getInstance(1, 18117, this.controller.scope)).openBottomTray(host, DoodleCanvasController.SOURCE, BottomTrayState.DOODLE_TRAY);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getSession().beginTransaction(DoodleCanvasController.SOURCE);
        InspirationNavigationState navigationState = ((ComposerModelImpl) model).getNavigationState();
        NavigationStateBuilder navigationStateBuilder = InspirationNavigationState.toBuilder(navigationState);
        // Count read from the controller's DoodleConfig supplier. Zero or a negative value adds no
        // sticker screens.
        int stickerScreenCount = ((DoodleConfig) this.controller.configSupplier.get()).stickerScreenCount;
        // Move the doodle screen to the top, followed by the configured number of doodle sticker screens.
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = navigationState.screens.iterator();
        while (it.hasNext()) {
            ComposerScreen next = (ComposerScreen) it.next();
            // Drops every existing DOODLE and DOODLE_STICKER entry, so the result holds exactly
            // one DOODLE whatever the input had.
            if (next != ComposerScreen.DOODLE && next != ComposerScreen.DOODLE_STICKER) {
                builder.add(next);
            }
        }
        builder.add(ComposerScreen.DOODLE);
        // For example, screens [MAIN, DOODLE, X] with a count of 2 become [MAIN, X, DOODLE,
        // DOODLE_STICKER, DOODLE_STICKER].
        for (int i = 0; i < stickerScreenCount; i++) {
            builder.add(ComposerScreen.DOODLE_STICKER);
        }
        navigationStateBuilder.setScreens(builder.build());
        editor.setNavigationState(navigationStateBuilder.build());
        ((DataChangeNotifier) editor).commit();
    }
}
