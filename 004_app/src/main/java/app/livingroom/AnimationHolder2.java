package app.livingroom;

/**
 * The animated icon of a failed-loading state: the mutator that recolours its keyframes to the
 * theme before they play.
 */
public final class AnimationHolder2 {
    public KeyframesMutator mKeyframesMutator;
}
