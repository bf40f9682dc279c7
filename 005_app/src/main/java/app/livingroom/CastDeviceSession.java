package app.livingroom;

import javax.annotation.Nullable;

/**
 * The connection to one cast receiver: the device it is attached to, the message channel to that
 * device while it is active, and the tick listeners told when the device changes.
 */
public final class CastDeviceSession {
    @Nullable
    public CastDeviceEntry device;
    @Nullable
    public CastMediaController castChannel;
    public boolean active;
    @Nullable
    public CastTickListener tickListener;

    /** Opens the channel to the device. */
    public final void start() {
        setActive(true);
    }

    /** An inactive session has no channel; activating it opens a new one. */
    public final void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        this.castChannel = active ? new CastMediaController() : null;
    }

    public final boolean isSameDevice(@Nullable CastDeviceEntry entry) {
        return entry != null && this.device != null && this.device.id.equals(entry.id);
    }

    /** Moves this session onto the device and its channel. */
    public final void attachDevice(CastDeviceEntry entry) {
        CastDeviceSession deviceSession = entry.getSession();
        this.device = entry;
        this.active = deviceSession.active;
        this.castChannel = deviceSession.castChannel;
        if (this.tickListener != null) {
            this.tickListener.onSessionChanged(entry);
        }
    }
}
