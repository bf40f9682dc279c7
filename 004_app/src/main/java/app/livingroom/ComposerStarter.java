/*
 * Wraps the launcher fetched from the injector context. create is the only way to make one,
 * because the constructor is private.
 */
package app.livingroom;

/**
 * Starts the composer through the app's composer launcher.
 */
public final class ComposerStarter {
    public final ComposerLauncher launcher;

    private ComposerStarter(ComposerLauncher launcher) {
        this.launcher = launcher;
    }

    public static final ComposerStarter create(InjectorContext injectorContext) {
        return new ComposerStarter(ComposerLauncher.getInstance(injectorContext));
    }
}
