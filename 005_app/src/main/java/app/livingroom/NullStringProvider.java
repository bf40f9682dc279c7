/*
 * Supplies a nullable value that is always null.
 */
package app.livingroom;

public final class NullStringProvider implements NullableValueSource {
    public final String getNullableValue() {
        return null;
    }
}
