package app.livingroom;

/**
 * A renderer that draws a filter into the effects pipeline: the track a visible filter of the
 * swipeable filter model is drawn with.
 */
public interface EffectRenderer extends MediaTrack {
}
