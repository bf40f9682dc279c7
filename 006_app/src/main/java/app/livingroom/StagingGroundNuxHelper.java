package app.livingroom;

/**
 * What the staging ground reads to decide on its frame tooltip: the experiment store and the
 * interstitial runner that holds the tooltip's controller.
 */
public final class StagingGroundNuxHelper {
    public final ExperimentHolder gatekeeperHolder;
    public final ActionRunner runner;

    public StagingGroundNuxHelper(InjectorLike injector) {
        this.gatekeeperHolder = ExperimentHolder.getInstance(injector);
        this.runner = ActionRunner.getInstance(injector);
    }

    public static StagingGroundNuxHelper get(InjectorLike injector) {
        return new StagingGroundNuxHelper(injector);
    }
}
