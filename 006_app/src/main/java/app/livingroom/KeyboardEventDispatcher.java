/*
 * Fans keyboard and bottom sheet events out to registered listeners, passing each event to every
 * listener in the order they were added.
 */
package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the keyboard's height and the bottom sheet's slide and dismissal on to its listeners. */
public final class KeyboardEventDispatcher implements KeyboardEventSource {
    /**
     * Copy-on-write, so a listener may add or remove listeners during dispatch; the running loop
     * keeps the snapshot it began with.
     */
    private final List<KeyboardEventSource> listeners = new CopyOnWriteArrayList<>();

    /** Adds the listener once. */
    public final void addListener(KeyboardEventSource listener) {
        // contains uses equals, so a repeated add keeps one entry.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void removeListener(KeyboardEventSource listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void translateForKeyboard(int keyboardHeight) {
        for (KeyboardEventSource listener : this.listeners) {
            listener.translateForKeyboard(keyboardHeight);
        }
    }

    @Override
    public final void onSheetSlide(int offset) {
        for (KeyboardEventSource listener : this.listeners) {
            listener.onSheetSlide(offset);
        }
    }

    @Override
    public final void onSheetDismissed() {
        for (KeyboardEventSource listener : this.listeners) {
            listener.onSheetDismissed();
        }
    }
}
