/*
 * Gives text styles for six of TextColor's colours. Each accessor passes its colour to resolve,
 * which asks ColorResolver2 for the colour's token against the stored context.
 */
package app.livingroom;

import android.content.Context;

/**
 * The text colours of a context's theme, one slot for each TextColor, that text styles resolve
 * against.
 */
public final class TypographyTheme {
    private final Context context;

    public TypographyTheme(final Context context) {
        this.context = context;
    }

    public final ResolvedTextStyle primary() {
        return resolve(TextColor.PRIMARY);
    }

    public final ResolvedTextStyle secondary() {
        return resolve(TextColor.SECONDARY);
    }

    public final ResolvedTextStyle tertiary() {
        return resolve(TextColor.TERTIARY);
    }

    public final ResolvedTextStyle disabled() {
        return resolve(TextColor.DISABLED);
    }

    public final ResolvedTextStyle blue() {
        return resolve(TextColor.BLUE);
    }

    public final ResolvedTextStyle red() {
        return resolve(TextColor.RED);
    }

    /**
     * Builds a new style on every call; nothing is cached, so repeated calls resolve the colour
     * again.
     */
    private ResolvedTextStyle resolve(final TextColor color) {
        return new ResolvedTextStyle(ColorResolver2.resolve(context, color.token));
    }
}
