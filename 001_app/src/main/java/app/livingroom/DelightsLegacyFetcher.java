package app.livingroom;

/** The full story tray's query operations, which the tray fetches with when its light form is off. */
public final class DelightsLegacyFetcher extends StoryTrayFetchQueryOps {
    public DelightsLegacyFetcher(InjectorContext injector) {
        super(injector);
    }
}
