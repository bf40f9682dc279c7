package app.livingroom;

/** The experiment config of the page tabs (binding 41425). */
public final class QeConfigHolder {
    public final ExperimentConfig config;

    private QeConfigHolder(ExperimentConfig config) {
        this.config = config;
    }

    public static QeConfigHolder getInstance(InjectorLike injector) {
        return new QeConfigHolder((ExperimentConfig) ServiceLocator.getInstance(41425, injector));
    }
}
