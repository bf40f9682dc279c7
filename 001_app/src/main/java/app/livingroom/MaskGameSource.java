package app.livingroom;

/**
 * The instant game a game mask effect plays with; none is running here.
 */
public final class MaskGameSource {
    public String gameId;

    public MaskGameSource(InjectorLike injector) {
    }

    public static MaskGameSource get(InjectorContext injector) {
        return new MaskGameSource(injector);
    }
}
