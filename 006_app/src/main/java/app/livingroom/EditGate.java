package app.livingroom;

import android.os.SystemClock;

/**
 * Lets one tap through to the media editor, then stays shut for a moment so that a quick second
 * tap does not open the editor twice.
 */
public final class EditGate {
    private static final long SHUT_MS = 1000;
    private long lastOpened = -SHUT_MS;

    /** True when the gate lets this tap through; the gate then shuts for SHUT_MS. */
    public synchronized boolean isOpen() {
        long now = SystemClock.uptimeMillis();
        if (now - lastOpened < SHUT_MS) {
            return false;
        }
        lastOpened = now;
        return true;
    }
}
