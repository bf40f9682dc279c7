package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/** Opens the composer as its own screen (service 10268). */
public final class ComposerActivityLauncher {
    public final InjectorContext injector;

    public ComposerActivityLauncher(InjectorContext injector) {
        this.injector = injector;
    }

    /** Opens the composer configured as configuration; sessionId names the session, or null for a new one. */
    public final void launch(Context context, ComposerConfiguration configuration, String sessionId) {
        ComposerLauncher.getInstance(this.injector).startComposer(sessionId, configuration, context);
    }
}
