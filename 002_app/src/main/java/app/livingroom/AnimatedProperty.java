package app.livingroom;

/**
 * A property of mounted content that a transition animates: it is read before the change, set on
 * each frame and put back when the animation ends.
 */
public interface AnimatedProperty {
    String getName();

    float get(Object mountContent);

    void set(Object mountContent, float value);

    void reset(Object mountContent);
}
