/*
 * Text size callback that ignores every call; it is the default listener.
 */
package app.livingroom;

public final class NoOpTextSizeCallback implements TextSizeCallback {
    @Override
    public final void onTextSizeChanged(int unit, float size) {
    }
}
