package app.livingroom;

public final class ExperimentIndex {
}
