package app.livingroom;

/** Gives a float value for a request id. */
public interface FloatSource {
    float getFloatValue(int requestId);
}
