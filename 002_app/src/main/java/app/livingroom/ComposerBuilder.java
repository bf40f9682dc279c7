package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Mutable; the composer text field's setting until an EditTextRef is made from it: the hint shown
 * while empty, the text, the watchers told of edits, whether it takes focus, and its text size in
 * pixels.
 */
public final class ComposerBuilder {
    public String title;
    public CharSequence text;
    public ImmutableList textWatchers = ImmutableList.of();
    public boolean autoFocus;
    public int textSize;

    public ComposerBuilder() {
    }

    /** A builder holding the settings of ref, to make a changed copy of it. */
    public ComposerBuilder(EditTextRef ref) {
        this.title = ref.title;
        this.text = ref.text;
        this.textWatchers = ref.textWatchers;
        this.autoFocus = ref.autoFocus;
        this.textSize = ref.textSize;
    }
}
