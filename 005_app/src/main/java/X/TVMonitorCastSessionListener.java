package X;

import app.livingroom.CastSessionListener;
import app.livingroom.InjectorContext;
import app.livingroom.ServiceLocator;
import app.livingroom.TVMonitorController;

/**
 * The TV monitor's cast session listener: as a session starts, resumes or ends, the monitor
 * controller checks again whether its video plays on the TV, pausing or resuming the local player.
 */
public final class TVMonitorCastSessionListener implements CastSessionListener {
    public final InjectorContext injector;

    public TVMonitorCastSessionListener(InjectorContext injector) {
        this.injector = injector;
    }

    public static TVMonitorCastSessionListener A01(InjectorContext injector) {
        return new TVMonitorCastSessionListener(injector);
    }

    private void onSessionChanged() {
        TVMonitorController.onPlayerStateChanged((TVMonitorController) ServiceLocator.get(0, 32899, this.injector));
    }

    @Override
    public final void onSessionStarting() {
    }

    @Override
    public final void onSessionStarted() {
        onSessionChanged();
    }

    @Override
    public final void onSessionSuspended() {
    }

    @Override
    public final void onSessionResumed() {
        onSessionChanged();
    }

    @Override
    public final void onSessionEnding() {
        onSessionChanged();
    }
}
