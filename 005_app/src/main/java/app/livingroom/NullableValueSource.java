package app.livingroom;

/**
 * Gives a value that may be missing, in which case it is null.
 */
public interface NullableValueSource {
    String getNullableValue();
}
