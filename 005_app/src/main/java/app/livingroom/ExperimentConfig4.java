package app.livingroom;

public final class ExperimentConfig4 {
}
