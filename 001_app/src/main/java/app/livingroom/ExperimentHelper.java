package app.livingroom;

/**
 * The switches of the AR asset delivery: the experiment config (41425) and the product the app runs
 * as. The asset manager provider reads each switch once and keeps the answer here.
 */
public final class ExperimentHelper {
    public String experimentName;
    public String paramName;

    public ExperimentHelper(InjectorLike injector, String experimentName, String paramName) {
        this(injector);
        this.experimentName = experimentName;
        this.paramName = paramName;
    }

    public final Object experimentConfig;
    public final ActivityState shareMode;
    public Boolean scheduledDownloaderEnabled;
    public Boolean overrideEnabled;
    public Boolean resolved;

    public ExperimentHelper(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.get(0, 41425, injector);
        this.shareMode = ActivityState.getInstance(injector);
    }
}
