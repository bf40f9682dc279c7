package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Logs the camera roll's post-capture steps (its selection confirmed or cancelled) as camera events
 * of the composer session whose roll it is.
 */
public final class CameraRollCaptureLogger {
    public final ScopeSnapshot injector;
    public final MultiSelectionCameraRollController controller;

    public CameraRollCaptureLogger(ScopeSnapshot injector, MultiSelectionCameraRollController controller) {
        this.injector = injector;
        this.controller = controller;
    }

    public final void logCaptureMode(AnalyticsEvent7 source, CaptureAction action) {
        Object host = this.controller.hostProvider.get();
        Preconditions.checkNotNull(host);
        EventParamsBuilder params = EventParamsFactory.create();
        params.addSource(source);
        InspirationLogger.logEvent((InspirationLogger) ServiceLocator.get(9, 18181, this.injector), action,
                (SessionIdProvider2) ((ComposerModelHolder) host).getComposerModel(), params);
    }
}
