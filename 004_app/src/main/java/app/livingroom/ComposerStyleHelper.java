package app.livingroom;

import android.content.Context;
import android.graphics.Color;

/** The look of the inline comment composers: the hint's colour and the switches read for it. */
public final class ComposerStyleHelper {
    /** Slot 0 holds the experiment config (41425). */
    public final ScopeSnapshot scope;

    public ComposerStyleHelper(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** The colour the theme gives secondary text, which the composer's hint is drawn in. */
    public final int getHintTextColor(Context context) {
        return ContextThemeHelper.resolveColor(context, 2130969543, Color.GRAY);
    }
}
