package app.livingroom;

/**
 * Loads the audiences a boosted component can target; a failed load is reported through its ads
 * logger under this class.
 */
public final class AudienceLoader {
    public final AdInterfacesLogger logger;

    public AudienceLoader(InjectorContext injectorContext) {
        this.logger = AdInterfacesLogger.getInstance(injectorContext);
    }
}
