/*
 * Works out the text size in pixels and the link colour for linkified text, and hands them back
 * with the context in an Options value. textStyle may be changed before build is called, and each
 * build call reads it again.
 */
package app.livingroom;

import android.content.Context;

/** The look of linkified text: the size of its text level and the theme's link colour. */
public final class SpannableOptionsBuilder {
    private final Context context;
    public TextStyleLevel textStyle = TextStyleLevel.LEVEL_2;

    public SpannableOptionsBuilder(Context context) {
        this.context = context;
    }

    public Options build() {
        // The level is matched by name, so every TextStyleLevel constant needs a TextLevel
        // constant of the same name, or valueOf throws IllegalArgumentException.
        float sizeSp = TextLevel.valueOf(this.textStyle.name()).titleSizeSp;
        // Adding 0.5 before the cast rounds to the nearest pixel: 14sp at scale 1.75 is 24.5 and
        // becomes 25.
        int sizePx = (int) (sizeSp * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        return new Options(this.context, sizePx, ColorResolver2.resolve(this.context, ColorToken.LINK));
    }

    public static final class Options {
        public final Context context;
        public final int textSizePx;
        public final int linkColor;

        Options(Context context, int textSizePx, int linkColor) {
            this.context = context;
            this.textSizePx = textSizePx;
            this.linkColor = linkColor;
        }
    }
}
