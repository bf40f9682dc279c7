/*
 * Model with one mutable boolean flag, set first by the constructor.
 */
package app.livingroom;

public final class ToggleFlagHolder extends PaddingModelBase {
    public boolean flag;

    public ToggleFlagHolder(boolean z) {
        this.flag = z;
    }
}
