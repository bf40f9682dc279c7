/*
 * Finds the newest screen on the composer's navigation stack and, only when it is one of the two
 * capture screens, creates a controller for the given key and pushes that same screen through it.
 * findTransaction looks up an existing controller for a key and returns null when the host is not
 * a ControllerSupplier or has no controllers.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

public final class ComposerSessionHelper {
    public static DataChangeNotifier createCaptureSession(ComposerModelHolder composerModelHolder, Logger3 logger3) {
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        ImmutableList<ComposerScreen> immutableList = composerModelImpl.getNavigationState().screens;
        // An empty navigation stack has no current screen, so no controller is created.
        if (immutableList.isEmpty()) {
            return null;
        }
        // The last entry is treated as the current screen. For a stack of [GALLERY, CAPTURE_A],
        // CAPTURE_A is the one checked.
        ComposerScreen composerScreen = immutableList.get(immutableList.size() - 1);
        if (composerScreen != ComposerScreen.CAPTURE_A && composerScreen != ComposerScreen.CAPTURE_B) {
            return null;
        }
        // The holder must also implement ControllerSupplier. Otherwise this cast throws
        // ClassCastException instead of returning null.
        DataChangeNotifier createController = ((ControllerSupplier) composerModelHolder).getControllers().createController(logger3);
        ComposerEventDispatcher.addScreen(createController, composerModelImpl, composerScreen);
        return createController;
    }

    /**
     * The transaction the host's controllers open for source; null when the host keeps no
     * controllers, so callers must check.
     */
    public static DataChangeNotifier findTransaction(ComposerHost2 host, Logger3 source) {
        // Hosts that supply no controllers get null rather than a cast failure.
        if (!(host instanceof ControllerSupplier)) {
            return null;
        }
        TransitionFactory controllers = ((ControllerSupplier) host).getController();
        return controllers == null ? null : controllers.getController(source);
    }
}
