package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Finds DIAL devices on the local network and tells its listeners of each. Network discovery is a
 * device service this build does not have: discovery starts, and no device is ever found.
 */
public final class DialCommManager {
    public final Set<DialManagerStateListener> listeners = new CopyOnWriteArraySet<>();
    public boolean discovering;

    public final void startDiscovery() {
        this.discovering = true;
    }
}
