package app.livingroom;

/** The quick experiments' indexes and logger, one of each for the process. */
public final class QuickExperimentModule {
    public static volatile ExperimentIndexPair indexes;
    public static volatile QuickExperimentLogger logger;
}
