package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Decides where a profile's message button sends the viewer (service 17214): the one-way message
 * popover, once per recipient, while the in-app messaging gate is on; otherwise the thread.
 */
public final class DiodeMessageRouter {
    private static final long DIODE_GATE = 289231687590947L;

    public final GatekeeperStore experiments;
    public final DiodeGate diodeGate;
    public final DiodeMessageLogger logger;
    public final FbSharedPreferences prefs;

    public DiodeMessageRouter(InjectorLike injector) {
        this.experiments = (GatekeeperStore) ServiceLocator.get(0, 41425, injector);
        this.diodeGate = new DiodeGate(this.experiments);
        this.logger = new DiodeMessageLogger((FunnelLogger) ServiceLocator.getInstance(49375, injector));
        this.prefs = (FbSharedPreferences) ServiceLocator.get(1, 25872, injector);
    }

    /** The in-app messaging gate. */
    public static final class DiodeGate {
        private final GatekeeperStore experiments;

        DiodeGate(GatekeeperStore experiments) {
            this.experiments = experiments;
        }

        public final boolean isEnabled() {
            return this.experiments.getBoolean(DIODE_GATE);
        }
    }
}
