package app.livingroom;

/**
 * The composer share mode of this build, as the share surfaces read it: the main app, not the
 * pages manager app.
 */
public final class CoefficientsSource {
    private CoefficientsSource() {
    }

    public static ComposerShareMode create(InjectorLike injector) {
        return ComposerShareMode.MAIN;
    }
}
