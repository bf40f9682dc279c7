/*
 * Decides whether comment input is allowed from caller-supplied flags plus gatekeeper checks read
 * through two injected experiment objects.
 */
package app.livingroom;

public final class CommentFeatureGate {
    public ExperimentGate6 gateConfig;
    public final AdBreakFeatures experimentReader;

    public CommentFeatureGate(InjectorContext injectorContext) {
        this.gateConfig = ExperimentGate6.create(injectorContext);
        this.experimentReader = AdBreakFeatures.create(injectorContext);
    }

    public static final CommentFeatureGate create(InjectorContext injectorContext) {
        return new CommentFeatureGate(injectorContext);
    }

    public static final boolean isInputAllowed(boolean bl, boolean bl2, boolean bl3) {
        // True only when bl and bl2 are set and bl3 is clear; for example (true, true, false)
        // gives true and (true, true, true) gives false.
        return !bl3 && bl && bl2;
    }

    public final boolean isEligibleForInput(boolean bl, boolean bl2, int n, boolean bl3) {
        // bl vetoes everything before any gatekeeper is read.
        if (bl) {
            return false;
        }
        // Mode 1 passes when bl3 is clear and either bl2 is set or the first gatekeeper is on;
        // that gatekeeper is consulted only when bl2 is false.
        if (n == 1 && !bl3 && (bl2 || this.experimentReader.gatekeepers.isEnabled(284567359590458L, ConfigDefaults.DEFAULT))) {
            return true;
        }
        boolean eligible = false;
        // Mode 2 needs bl2 and both gatekeepers, and the second is read only when the first is on.
        // Any other n returns false.
        if (n == 2 && bl2) {
            ExperimentGate6 experimentGate6 = this.gateConfig;
            if (((GatekeeperStore)ServiceLocator.getService(0, 41425, experimentGate6.injector)).isEnabled(289824394192501L, ConfigDefaults.DEFAULT)) {
                eligible = ((GatekeeperStore)ServiceLocator.getService(0, 41425, experimentGate6.injector)).isEnabled(289824394258038L, ConfigDefaults.DEFAULT);
            }
        }
        return eligible;
    }
}
