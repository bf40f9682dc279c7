package app.livingroom;

/**
 * A video cue shown over a living room's video: its data, which the cue component renders, or
 * none while it has nothing to show.
 */
public final class LivingRoomState2 {
    public Object data;
    /** What shows before the cue is ready. */
    public Object preCueData;
}
