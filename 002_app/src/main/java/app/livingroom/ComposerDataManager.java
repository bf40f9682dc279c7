/*
 * Holds a listener, cached data, a callback, an atomic released flag and a standalone flag that
 * isStandalone reads back.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

public class ComposerDataManager {
    public Object listener;
    public Object cachedData;
    public Object callback;
    public final AtomicBoolean released = new AtomicBoolean();
    public boolean isStandalone;

    public boolean isStandalone() {
        return isStandalone;
    }
}
