/*
 * Model with one boolean that is fixed at construction.
 */
package app.livingroom;

public final class ConstantFlagHolder extends PaddingModelBase {
    public final boolean flag;

    public ConstantFlagHolder(boolean z) {
        this.flag = z;
    }
}
