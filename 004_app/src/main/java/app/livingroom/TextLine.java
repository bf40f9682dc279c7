package app.livingroom;

/** One optional line of a text block, such as its subtitle: shown only once set visible and applied. */
public final class TextLine {
    public CharSequence text;
    public boolean visible;
    public boolean applied;

    public void setText(CharSequence text) {
        this.text = text;
    }

    /** Takes the line into the block as it now stands: shown when visible with text, left out otherwise. */
    public void apply() {
        this.applied = this.visible && this.text != null;
    }
}
