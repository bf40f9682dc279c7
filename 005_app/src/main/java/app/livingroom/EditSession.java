package app.livingroom;

/**
 * One editing of a composer attachment (such as a 360 video), from opening the editor until the
 * edits are confirmed or dropped.
 */
public final class EditSession {
    /** When the editor was opened, in ms. */
    public final long startTimeMs = System.currentTimeMillis();
    /** The viewer confirmed the edits. */
    public boolean confirmed;
    /** For a 360 video, the heading it starts facing, in degrees, as the preview was last dragged to. */
    public float yaw;
    public float pitch;
}
