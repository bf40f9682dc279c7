package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Whether the composer's tagging surface is showing (service 24726). The attachment-area parts
 * that follow it register here and are told when it changes.
 */
public final class TaggingVisibility {
    public final Set<AttachmentAreaVisibilityListener> listeners = new LinkedHashSet<>();
    private boolean visible;

    public final boolean isTagged() {
        return this.visible;
    }

    public final void addListener(AttachmentAreaVisibilityListener listener) {
        this.listeners.add(listener);
    }

    /** Only a change is passed on, so a listener that reports back here does not loop. */
    public final void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        for (AttachmentAreaVisibilityListener listener : new LinkedHashSet<>(this.listeners)) {
            listener.onVisibilityChanged(visible);
        }
    }
}
