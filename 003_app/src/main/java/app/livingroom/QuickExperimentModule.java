package app.livingroom;

public final class QuickExperimentModule {
    public static volatile ExperimentIndexPair indexes;
    public static volatile Object logger;
}
