/*
 * Applies a fitted size to its AutoFitTextView through the base setter, then relays it to the
 * view's own callback.
 */
package app.livingroom;

public final class TextSizeCallbackForwarder implements TextSizeCallback {
    public final AutoFitTextView owner;

    public TextSizeCallbackForwarder(AutoFitTextView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextSizeChanged(int unit, float size) {
        // Applied first, so the relayed callback sees the new size already set.
        AutoFitTextView.callSuperSetTextSize(this.owner, unit, size);
        this.owner.textSizeCallback.onTextSizeChanged(unit, size);
    }
}
