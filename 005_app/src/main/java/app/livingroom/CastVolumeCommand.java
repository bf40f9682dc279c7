package app.livingroom;

/**
 * The volume up and down commands of the cast device.
 */
public final class CastVolumeCommand extends CastCommand {
    public int succeeded;
    public int failed;

    public CastVolumeCommand(InjectorLike injector) {
    }
}
