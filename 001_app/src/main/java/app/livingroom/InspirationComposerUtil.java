package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * Reads and moves the camera (inspiration) composer of a state holder.
 */
public final class InspirationComposerUtil {
    private InspirationComposerUtil() {
    }

    /** Puts the holder's composer in the given mode in a transaction of its own, in the source's name. */
    public static void setComposerMode(ComposerStateHolder store, ComposerMode mode, Logger3 source) {
        DataChangeNotifier notifier = ((ControllerSupplier) store).getSession().beginTransaction(source);
        ComposerEventDispatcher.dispatchModeChange(notifier, (ComposerModelImpl) store.getComposerModel(), mode, source.name);
        notifier.notifyDataChanged();
    }

    /** Whether the composer shows its inspiration (capture and effects) surface. */
    public static boolean isInspirationEnabled(ComposerModelImpl model) {
        return ComposerEventDispatcher.isInspirationMode(model);
    }
}
