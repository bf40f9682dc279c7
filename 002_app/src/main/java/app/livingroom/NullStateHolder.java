/*
 * Wraps one MibNullStateRegistry in a final field set at construction.
 */
package app.livingroom;

public final class NullStateHolder {

    public final MibNullStateRegistry nullStateRegistry;

    public NullStateHolder(MibNullStateRegistry nullState) {
        this.nullStateRegistry = nullState;
    }
}
