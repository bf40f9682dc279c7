package app.livingroom;

public final class ExperimentOverrides {
    public static volatile ExperimentOverrides instance;
}
