/*
 * Message queued for PrefetchDrainTask; type selects the handling case, and surface stays UNKNOWN
 * unless the producer sets it.
 */
package app.livingroom;

public final class PrefetchCommand {
    public PrefetchContent content;
    public String id;
    public long timestamp;
    public ContentSurface surface = ContentSurface.UNKNOWN;
    public final int type;

    public PrefetchCommand(int type) {
        this.type = type;
    }
}
