/*
 * Sends one AudioLibraryLogConversionMutation for each logConversion call. The create factory
 * wraps the injector in a ScopeSnapshot. Each call fills a fresh input from a track item and three
 * strings and attaches it under "data". It then executes the built request on a GraphServiceClient
 * looked up through ServiceLocator with that snapshot.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class AudioLibraryLogConversionRunner {
    private ScopeSnapshot mutationService;

    private AudioLibraryLogConversionRunner(InjectorContext injector) {
        this.mutationService = new ScopeSnapshot(1, injector);
    }

    public static final AudioLibraryLogConversionRunner create(InjectorContext injector) {
        return new AudioLibraryLogConversionRunner(injector);
    }

    /**
     * mTrackItem must be non-null, because its trackId and sessionId are read without a check;
     * whatever execute returns is ignored.
     */
    public final void logConversion(TrackItem mTrackItem, String feature, String trackingCode, String action) {
        AudioLibraryLogConversionMutation audioLibraryLogConversionMutation = new AudioLibraryLogConversionMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(32);
        input.setStringField(mTrackItem.trackId, 18);
        input.setStringValue("alacorn_session_id", mTrackItem.sessionId);
        input.setStringField(action, 27);
        input.setStringField(feature, 187);
        input.setStringField(trackingCode, 76);
        // The key matches the "data" string that AudioLibraryLogConversionMutation passes to its
        // base constructor.
        audioLibraryLogConversionMutation.putCallInput("data", input);
        ((GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.mutationService)).execute(GraphQLRequestFactory.buildRequest(audioLibraryLogConversionMutation));
    }
}
