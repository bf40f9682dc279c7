package app.livingroom;

/**
 * Tells the TV's app what to play: the switch payload, the video of the session and whether it
 * starts at once.
 */
public final class InstalledAppMetadataCommand extends DialCommand {
    public InstalledAppMetadataCommand(String name, String payload, DialSession session, boolean autoplay) {
        super(name, payload, session == null ? null : session.videoId, autoplay);
    }
}
