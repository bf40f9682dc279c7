package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners of every ListenerDialogFragment: sharedListeners hear all dialogs and are read
 * without a lock; listeners are those the dialogs added, guarded by locking the set itself.
 */
public final class DialogListenerRegistry {
    public final Set<DialogEventListener> sharedListeners = new CopyOnWriteArraySet<>();
    public final Set<DialogEventListener> listeners = new LinkedHashSet<>();
}
