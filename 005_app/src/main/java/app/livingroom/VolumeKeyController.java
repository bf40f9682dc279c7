package app.livingroom;

/**
 * Turns the volume keys into volume changes of the cast device while a cast session controls the
 * volume.
 */
public final class VolumeKeyController {
    public final ScopeSnapshot injector;

    public VolumeKeyController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
