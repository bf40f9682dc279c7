/*
 * Bundles a clock holder, a mobile config reader and an executor, each fixed at construction in a
 * final field.
 */
package app.livingroom;

public final class ComposerDataProvider2 {
    public final ClockHolder clockHolder;
    public final MobileConfigReader mobileConfig;
    public final BackgroundExecutor2 uiExecutor;

    public ComposerDataProvider2(ClockHolder clockHolder, MobileConfigReader mobileConfig, BackgroundExecutor2 uiExecutor) {
        this.clockHolder = clockHolder;
        this.mobileConfig = mobileConfig;
        this.uiExecutor = uiExecutor;
    }
}
