package app.livingroom;

import android.content.Context;

/** The colour of an FDS text, named by its theme token (primary text when unset), and the lines it shows. */
public final class TextColorBuilder {
    public ColorToken color = ColorToken.PRIMARY_TEXT;
    // The lines the text is bounded to, when set.
    public Integer maxLines;

    public TextColorBuilder build() {
        return this;
    }

    public int resolve(Context context) {
        return ColorResolver2.resolve(context, this.color);
    }
}
