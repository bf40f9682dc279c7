/*
 * Model with one mutable enabled flag, set first by the constructor.
 */
package app.livingroom;

public final class EnabledFlagHolder extends PaddingModelBase {
    public boolean enabled;

    public EnabledFlagHolder(boolean z) {
        this.enabled = z;
    }
}
