/*
 * Value holder for the composer text field, built from a ComposerBuilder. Two holders with the
 * same title, text, watchers, auto-focus flag and text size compare and hash alike. The weakly
 * held view is left out of both, so showing a setting in a field never changes its equality.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Immutable setting of the composer's text field; equals and hashCode use every field.
 */
public final class EditTextRef implements ViewRef {
    public final String title;
    public final CharSequence text;
    public final ImmutableList textWatchers;
    public final boolean autoFocus;
    public final int textSize;
    /** The field this setting is shown in, held weakly; empty until the text plugin shows it. */
    public WeakReference view = new WeakReference(null);

    /**
     * Takes each field from the builder once, here. Later changes to the builder's fields do not
     * reach this object.
     */
    public EditTextRef(ComposerBuilder builder) {
        this.title = builder.title;
        this.text = builder.text;
        this.textWatchers = builder.textWatchers;
        this.autoFocus = builder.autoFocus;
        this.textSize = builder.textSize;
    }

    public final WeakReference getView() {
        return this.view;
    }

    /**
     * Compares the same five fields that hashCode folds in, so equal holders always hash alike.
     * The text is compared through its own equals, so whether two texts match depends on the
     * text's class.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditTextRef)) {
            return false;
        }
        EditTextRef ref = (EditTextRef) other;
        return ArgumentChecks.objectsEqual(this.title, ref.title) && ArgumentChecks.objectsEqual(this.text, ref.text)
                && ArgumentChecks.objectsEqual(this.textWatchers, ref.textWatchers) && this.autoFocus == ref.autoFocus && this.textSize == ref.textSize;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash in turn, starting from 1, in the order equals compares
        // them. The flag and the size are boxed so they go through the same combine step.
        int hash = ArgumentChecks.combineHash(1, this.title);
        hash = ArgumentChecks.combineHash(hash, this.text);
        hash = ArgumentChecks.combineHash(hash, this.textWatchers);
        hash = ArgumentChecks.combineHash(hash, Boolean.valueOf(this.autoFocus));
        return ArgumentChecks.combineHash(hash, Integer.valueOf(this.textSize));
    }
}
