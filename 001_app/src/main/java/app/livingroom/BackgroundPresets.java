package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The text editor's preset background: the default gradient's colors as hex strings without '#'. */
public final class BackgroundPresets {
    public static final ImmutableList DEFAULT_COLORS = ImmutableList.of(
            Integer.toHexString(GradientUtils.gradientColors[0]).substring(2),
            Integer.toHexString(GradientUtils.gradientColors[1]).substring(2));

    private BackgroundPresets() {
    }
}
