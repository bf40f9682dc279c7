package app.livingroom;

/** The request that creates a live broadcast, as its builder left it. */
public class ComposerRequest {
    public final ComposerRequestBuilder composerRequestBuilder;

    public ComposerRequest(ComposerRequestBuilder composerRequestBuilder) {
        this.composerRequestBuilder = composerRequestBuilder;
    }
}
