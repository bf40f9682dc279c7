/*
 * Mutable holder for the flags that LivePersistenceConfigFactory reads and passes on.
 */
package app.livingroom;

public final class LivePersistenceSettings {
    public String configValue = null;
    public boolean enabled = false;
    public boolean keepAlive = false;
}
