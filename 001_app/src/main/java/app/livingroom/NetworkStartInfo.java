package app.livingroom;

/** What a network fetch of feed stories was started for: the kind of load and the cause behind it. */
public final class NetworkStartInfo {
    public final FetchCause loadType;
    public final String fetchCause;

    public NetworkStartInfo(FetchCause loadType, String fetchCause) {
        this.loadType = loadType;
        this.fetchCause = fetchCause;
    }
}
