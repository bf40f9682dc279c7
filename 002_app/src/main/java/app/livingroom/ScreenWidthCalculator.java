/*
 * Splits the screen width into a configured share and the rest.
 */
package app.livingroom;

import android.content.Context;

public final class ScreenWidthCalculator {
    private ExperimentGate6 config;

    public ScreenWidthCalculator(InjectorContext injectorContext) {
        this.config = ExperimentGate6.create(injectorContext);
    }

    public static final ScreenWidthCalculator create(InjectorContext injectorContext) {
        return new ScreenWidthCalculator(injectorContext);
    }

    /**
     * The remainder after getScaledWidth; for example, 1080 − 701 = 379.
     */
    public final int getRemainingWidth(Context context) {
        return new ScreenMetrics2(context).getScreenWidth() - getScaledWidth(context);
    }

    /**
     * Floors the screen width times the configured double; for example, 1080 × 0.6499999761581421
     * ≈ 701.99997, which floors to 701.
     */
    public final int getScaledWidth(Context context) {
        // Configured fraction of the screen width, about 0.65 by default.
        return (int) Math.floor(new ScreenMetrics2(context).getScreenWidth()
                * ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.config.scope)).getDouble(1134249324446134L, 0.6499999761581421));
    }
}
