package app.livingroom;

/** The light story tray's query operations, which the tray fetches with when its light form is on. */
public final class DelightsFetcher extends StoryTrayLightQueryOps {
    public DelightsFetcher(InjectorContext injector) {
        super(injector);
    }
}
