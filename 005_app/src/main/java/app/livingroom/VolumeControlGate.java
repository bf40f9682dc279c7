package app.livingroom;

/**
 * Whether the volume keys control a cast device instead of the phone: active while set so.
 */
public final class VolumeControlGate {
    public volatile boolean active;

    public VolumeControlGate(InjectorLike injector) {
    }

    public final boolean isActive() {
        return this.active;
    }
}
