package app.livingroom;

import java.util.Locale;

/**
 * Resolves an icon name, such as "coffee" or "chinese-food", to the glyph style of the same name,
 * or NONE when no style has it.
 */
public final class ButtonStyleResolver {
    private ButtonStyleResolver() {
    }

    public static ButtonStyle fromName(String name) {
        try {
            return ButtonStyle.valueOf(name.trim().replace('-', '_').toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return ButtonStyle.NONE;
        }
    }
}
