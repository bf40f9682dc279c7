package app.livingroom;

/**
 * A sound to play: the name of its asset and the volume it plays at.
 */
public interface SoundSpec {
    String getName();

    float getVolume();
}
