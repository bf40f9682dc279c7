/*
 * Creates a player session from the given factory and player. The session is configured with the
 * holder's camera logger, the enabled flag and an error handler bound back to this object.
 */
package app.livingroom;

import android.content.Context;

// Player session whose errors are reported through PrefetchErrorHandler.
public final class PrefetchSession {
    public final InspirationVideoPlayer session;
    public InjectionScope scope;

    public PrefetchSession(Context context, RichVideoPlayer richVideoPlayer, CameraLoggerHolder inspirationLoggerHolder, MediaPluginFactory mediaPluginFactory, boolean enabled) {
        // scope is assigned before the handler is created because PrefetchErrorHandler reads it to
        // find the error reporter.
        this.scope = new InjectionScope(1, ServiceLocator.get(context));
        CaptureSessionParams params = new CaptureSessionParams(new PrefetchErrorHandler(this));
        params.logger = inspirationLoggerHolder.cameraLogger;
        params.enabled = enabled;
        this.session = mediaPluginFactory.createSession(params, richVideoPlayer);
    }
}
