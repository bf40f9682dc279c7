package app.livingroom;

/**
 * Loads the audience feedback of a boosted event, post or page; a load that finds no feedback is
 * reported through its ads logger under this class.
 */
public final class FeedbackLoader {
    public final AdInterfacesLogger logger;

    public FeedbackLoader(InjectorContext injectorContext) {
        this.logger = AdInterfacesLogger.getInstance(injectorContext);
    }
}
