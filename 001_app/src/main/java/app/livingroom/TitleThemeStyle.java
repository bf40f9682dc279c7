/*
 * Holds title and subtitle colors for three theme variants and paints them onto the animation
 * tree. The title goes on the first layer of root child 0 and the subtitle on the first two layers
 * of root child 1. Default and light give identical values, while inverted changes only the title.
 * A null color leaves its layers as they are.
 */
package app.livingroom;

public final class TitleThemeStyle extends KeyframesMutator {

    public ColorValue titleColor;
    public ColorValue subtitleColor;

    @Override
    public final void applyDefaultTheme() {
        titleColor = color(-7224321);
        subtitleColor = color(-8749694);
    }

    @Override
    public final void applyLightTheme() {
        titleColor = color(-7224321);
        subtitleColor = color(-8749694);
    }

    @Override
    public final void applyInvertedTheme() {
        titleColor = color(-1);
        subtitleColor = color(-8749694);
    }

    @Override
    public final void applyTo(ShowreelVideoInfo info) {
        if (titleColor != null) {
            info.root.children[0].children[0].setColor(titleColor);
        }

        if (subtitleColor != null) {
            info.root.children[1].children[0].setColor(subtitleColor);
            info.root.children[1].children[1].setColor(subtitleColor);
        }

    }
}
