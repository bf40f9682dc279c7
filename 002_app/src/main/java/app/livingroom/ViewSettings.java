package app.livingroom;

/** The application's video view settings, read from its experiments. */
public class ViewSettings extends ExperimentHolder {
    public static volatile ViewSettings instance;
    public final InjectorContext applicationInjector;

    public ViewSettings(InjectorContext applicationInjector) {
        super(applicationInjector);
        this.applicationInjector = applicationInjector;
    }
}
