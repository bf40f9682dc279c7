package app.livingroom;

/** Whether a zoomable transform has both its image and its view bounds and may be animated. */
public class AnimatorState {
    public boolean ready;
}
