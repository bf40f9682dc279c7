package app.livingroom;

/** Hands a player or host the action context its playback was started from. */
public class SourceProvider {
    private final ActionContextInfo source;

    public SourceProvider(ActionContextInfo source) {
        this.source = source;
    }

    public ActionContextInfo getSource() {
        return source;
    }
}
