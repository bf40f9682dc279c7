package app.livingroom;

/** The fields of a request that starts a game's live stream on the server. */
public final class StartStreamRequestBuilder {
    public String sourceId;
    public String videoId;
    public String sourceType;
    public String description;
    public String privacyJson;
    public String title;
    public boolean challengeMeEnabled;
    public boolean primaryGateEnabled;
    public boolean secondaryGateEnabled;
    public boolean tertiaryGateEnabled;
}
