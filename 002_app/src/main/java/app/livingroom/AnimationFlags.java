/*
 * Holds one mutable flag, animationsEnabled, which is false until a caller sets it.
 */
package app.livingroom;

public class AnimationFlags {
    public boolean animationsEnabled;

}
