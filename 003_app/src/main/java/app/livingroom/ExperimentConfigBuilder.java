package app.livingroom;

/**
 * The parts the quick experiment config is built from; every part but logger and errorHandler must
 * be set.
 */
public final class ExperimentConfigBuilder {
    public ExperimentListener listener;
    public ExperimentDataFetcher fetcher;
    public ExperimentSyncer syncer;
    public ExperimentUpdater updater;
    public ExperimentStorage sessionedStorage;
    public ExperimentStorage sessionlessStorage;
    public ExperimentIndex sessionedIndex;
    public ExperimentIndex sessionlessIndex;
    public Boolean readOnly;
    public Boolean enabled;
    public QuickExperimentLogger logger;
    public ExperimentErrorHandler errorHandler;
}
