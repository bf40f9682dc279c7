package app.livingroom;

/**
 * Supplies one fixed string.
 */
public interface StringSource {
    String getConstantString();
}
