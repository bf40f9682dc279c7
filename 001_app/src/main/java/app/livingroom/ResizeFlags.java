/*
 * Four boolean flags together with a width and a height.
 */
package app.livingroom;

public final class ResizeFlags {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final int height;
    public final int width;

    public ResizeFlags(boolean z, boolean z2, boolean z3, boolean z4, int i, int i2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
        // The fifth argument is the width and the sixth is the height.
        this.width = i;
        this.height = i2;
    }
}
