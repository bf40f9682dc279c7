/*
 * Model with one mutable visibility flag, set first in the constructor.
 */
package app.livingroom;

public final class VisibilityFlagHolder extends PaddingModelBase {
    public boolean visible;

    public VisibilityFlagHolder(boolean z) {
        this.visible = z;
    }
}
