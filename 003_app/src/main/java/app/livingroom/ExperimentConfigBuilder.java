package app.livingroom;

public final class ExperimentConfigBuilder {
}
