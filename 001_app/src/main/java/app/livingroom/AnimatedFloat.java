/*
 * Holds a mutable float value together with the Track passed in at construction.
 */
package app.livingroom;

public final class AnimatedFloat {

    public float value;
    public Track track;

    public AnimatedFloat(Track track) {
        this.track = track;
    }
}
