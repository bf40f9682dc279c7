package X;

/** Builds the start of a publish session: its id, the target and where the composer was opened from. */
public final class PublishSessionStartDataBuilder {
    public String sessionId;
    public long targetId;
    public String composerSource;
}
