package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

/**
 * The camera roll tray of the composer's footer: the container holding its view stub, the
 * LithoView the tray is drawn in from its first open on, and the session tracker its opens and
 * closes are logged through.
 */
public final class CameraRollTrayHost {
    public final ScopeSnapshot injector;
    public final View trayContainer;
    public final ComposerLogger sessionTracker;
    public final TrayComponentHolder componentHolder = new TrayComponentHolder();
    public LithoView lithoView;
    public boolean trayAttached;

    public CameraRollTrayHost(InjectorLike injector, View trayContainer, ComposerLogger sessionTracker) {
        this.injector = new ScopeSnapshot(5, injector);
        this.trayContainer = trayContainer;
        this.sessionTracker = sessionTracker;
    }

    public static TrayComponentHolder getComponentHolder(CameraRollTrayHost host) {
        return host.componentHolder;
    }

    /** Draws the tray's component again; before the tray is first attached there is nothing to draw. */
    public static void refresh(CameraRollTrayHost host) {
        host.componentHolder.render();
    }
}
