package app.livingroom;

import com.google.common.collect.ImmutableList;

/** One swatch of the text-style picker: the rich text styles shown together, in order. */
public final class BackgroundStyleGroup {
    public final ImmutableList styles;

    public BackgroundStyleGroup(ImmutableList styles) {
        this.styles = styles == null ? ImmutableList.of() : styles;
    }
}
