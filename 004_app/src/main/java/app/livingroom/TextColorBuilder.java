package app.livingroom;

import android.content.Context;

/** The colour of an FDS text, named by its theme token (primary text when unset). */
public final class TextColorBuilder {
    public ColorToken color = ColorToken.PRIMARY_TEXT;

    public int resolve(Context context) {
        return ColorResolver2.resolve(context, this.color);
    }
}
