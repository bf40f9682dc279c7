/*
 * Two boolean flags, both false until set, whose setters are synchronized on the instance.
 */
package app.livingroom;

public final class SyncFlags {
    public boolean active;
    public boolean pending;

    public final synchronized void setActive(boolean value) {
        this.active = value;
    }

    public final synchronized void setPending(boolean value) {
        this.pending = value;
    }
}
