package app.livingroom;

/**
 * A request that starts a game's live stream on the server: the game (source) streamed, the live
 * video, its title, description and privacy, whether viewers may challenge the streamer, and three
 * gates read when the request was made.
 */
public final class StartStreamRequest {
    public final String sourceId;
    public final String videoId;
    public final String sourceType;
    public final String description;
    public final String privacyJson;
    public final String title;
    public final boolean challengeMeEnabled;
    public final boolean primaryGateEnabled;
    public final boolean secondaryGateEnabled;
    public final boolean tertiaryGateEnabled;

    public StartStreamRequest(StartStreamRequestBuilder builder) {
        this.sourceId = builder.sourceId;
        this.videoId = builder.videoId;
        this.sourceType = builder.sourceType;
        this.description = builder.description;
        this.privacyJson = builder.privacyJson;
        this.title = builder.title;
        this.challengeMeEnabled = builder.challengeMeEnabled;
        this.primaryGateEnabled = builder.primaryGateEnabled;
        this.secondaryGateEnabled = builder.secondaryGateEnabled;
        this.tertiaryGateEnabled = builder.tertiaryGateEnabled;
    }
}
