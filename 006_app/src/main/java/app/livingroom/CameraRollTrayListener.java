/*
 * Opens and closes the camera-roll tray session. On open it mounts a LithoView into the host's
 * view stub if the tray is not attached yet, then writes a new tray session id and start time into
 * the tracker's session data and logs a start event and an OPEN_GALLERY action. On close it sends
 * an end event with a duration only when a nonzero start time is stored, clears the session id and
 * logs DISMISS_GALLERY. Both paths read and replace the session data held by the host's
 * sessionTracker, which the open path fills for the close path to read. Expand and collapse do
 * nothing.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewStub;

import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.litho.LithoView;

public final class CameraRollTrayListener implements TrayEventsListener {
    public final CameraRollTrayHost host;

    public CameraRollTrayListener(CameraRollTrayHost cameraRollTrayHost) {
        this.host = cameraRollTrayHost;
    }

    @Override
    public final void onTrayOpened(AnalyticsEvent7 source, LogTrigger logTrigger) {
        // The tray view is built at most once per host; trayAttached is set only after mounting
        // and attaching, so later opens skip to the session bookkeeping.
        if (!this.host.trayAttached) {
            CameraRollTrayHost cameraRollTrayHost = this.host;
            if (!cameraRollTrayHost.trayAttached) {
                ViewStub viewStub = (ViewStub) ViewFinder2.find(cameraRollTrayHost.trayContainer, 2131299788);
                // The LithoView gets its Context from the host's injector, and refresh runs only
                // once the view is mounted, attached and the flag set.
                cameraRollTrayHost.lithoView = new LithoView((Context) ServiceLocator.get(0, 41360, cameraRollTrayHost.injector));
                CameraRollTrayHost.getComponentHolder(cameraRollTrayHost).mount(viewStub, cameraRollTrayHost.lithoView);
                CameraRollTrayHost.getComponentHolder(cameraRollTrayHost).attach();
                cameraRollTrayHost.trayAttached = true;
                CameraRollTrayHost.refresh(cameraRollTrayHost);
            }
        }
        ComposerLogger inspirationSessionTracker = this.host.sessionTracker;
        SessionDataBuilder builder = InspirationSessionData.toBuilder(inspirationSessionTracker.getSessionData());
        // Each open gets a fresh random session id and start time, and an open without a close
        // between them overwrites both.
        builder.cameraRollTraySessionId = UuidGenerator.generate().toString();
        builder.cameraRollTrayStartTime = ((Clock5) ServiceLocator.get(0, 17468, inspirationSessionTracker.injector)).now();
        // The session data is not edited in place: it is copied to a builder, changed and written
        // back through setSessionData.
        ComposerLogger.setSessionData(inspirationSessionTracker, builder.build());
        BackgroundStyleListener inspirationLogger2 = inspirationSessionTracker.logger;
        BackgroundStyleListener.sendEvent(inspirationLogger2, BackgroundStyleListener.createEvent(inspirationLogger2, "start_footer_camera_roll_tray_session", logTrigger));
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.get(4, 18181, this.host.injector);
        DiscardAction action = DiscardAction.OPEN_GALLERY;
        EventParamsBuilder params = EventParamsFactory.create();
        params.setSource(source);
        InspirationLogger.logEvent(composerCameraSource, action, params);
    }

    /**
     * Expanding and collapsing leave the session data and logs untouched.
     */
    @Override
    public final void onTrayExpanded(LogTrigger logTrigger) {
    }

    @Override
    public final void onTrayCollapsed(LogTrigger logTrigger) {
    }

    @Override
    public final void onTrayClosed(AnalyticsEvent7 source, LogTrigger logTrigger) {
        ComposerLogger inspirationSessionTracker = this.host.sessionTracker;
        InspirationSessionData sessionData = inspirationSessionTracker.getSessionData();
        long startTime = sessionData.cameraRollTrayStartTime;
        // With a zero start time no end event or duration is sent, but the session id is still
        // cleared and the dismiss action still logged.
        if (startTime != 0) {
            BackgroundStyleListener inspirationLogger2 = inspirationSessionTracker.logger;
            float duration = ComposerLogger.elapsedSeconds(inspirationSessionTracker, startTime);
            AnalyticsEvent2 event = BackgroundStyleListener.createEvent(inspirationLogger2, "end_footer_camera_roll_tray_session", logTrigger);
            event.putFloat("duration", duration);
            BackgroundStyleListener.sendEvent(inspirationLogger2, event);
        }
        SessionDataBuilder builder = InspirationSessionData.toBuilder(sessionData);
        // Only the id is reset here; the next open writes a new start time.
        builder.cameraRollTraySessionId = null;
        ComposerLogger.setSessionData(inspirationSessionTracker, builder.build());
        InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.get(4, 18181, this.host.injector);
        DiscardAction action = DiscardAction.DISMISS_GALLERY;
        EventParamsBuilder params = EventParamsFactory.create();
        params.setSource(source);
        InspirationLogger.logEvent(composerCameraSource, action, params);
    }
}
