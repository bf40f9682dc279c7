package app.livingroom;

/** The comment experiments (service 9495): reads their flags from the app's config. */
public final class ExperimentHolder3 {
    public final ConfigReader config;

    public ExperimentHolder3(ConfigReader config) {
        this.config = config;
    }

    public static ExperimentHolder3 getInstance(InjectorLike injector) {
        return new ExperimentHolder3((ConfigReader) ServiceLocator.get(0, 41425, injector));
    }
}
