package app.livingroom;

/** Runs the share mutations of the live end screen. */
public class WasLiveShareMutator {
    public final GraphServiceClient graphQLService;

    public WasLiveShareMutator(InjectorContext injectorContext) {
        this.graphQLService = GraphServiceClient.getInstance(injectorContext);
    }
}
