/*
 * A SizeListener that ignores every size change.
 */
package app.livingroom;

public final class NoOpSizeListener implements SizeListener {
    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4, int i5) {
    }
}
