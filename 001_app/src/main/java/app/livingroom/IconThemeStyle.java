/*
 * Keeps one icon color per theme variant and paints it onto the first three layers under root
 * child 0. Default and light set the same value and inverted sets another. applyTo paints nothing
 * while no variant has set the color.
 */
package app.livingroom;

public final class IconThemeStyle extends KeyframesMutator {

    public ColorValue iconColor;

    @Override
    public final void applyDefaultTheme() {
        iconColor = color(-4407100);
    }

    @Override
    public final void applyLightTheme() {
        iconColor = color(-4407100);
    }

    @Override
    public final void applyInvertedTheme() {
        iconColor = color(-1);
    }

    @Override
    public final void applyTo(ShowreelVideoInfo info) {
        if (iconColor != null) {
            info.root.children[0].children[0].setColor(iconColor);
            info.root.children[0].children[1].setColor(iconColor);
            info.root.children[0].children[2].setColor(iconColor);
        }

    }
}
