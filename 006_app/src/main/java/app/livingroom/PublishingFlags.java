package app.livingroom;

/**
 * What a composer asks of the camera's publish pre-processing beyond the usual: forceStateUpdate
 * writes the processed attachments and the "success" status into the composer even when nothing
 * else asks for it, and forceMediaUpdate does so for the attachments. Both off until the launcher
 * sets them.
 */
public final class PublishingFlags {
    public boolean forceStateUpdate;
    public boolean forceMediaUpdate;
}
