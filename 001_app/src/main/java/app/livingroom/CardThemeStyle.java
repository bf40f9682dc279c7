/*
 * Sets four card colors for each theme variant and paints them onto fixed layers of an animation
 * tree. The default and light variants set identical values. applyTo indexes root children 0, 1, 3
 * and 4 and takes the first child of each, so the animation must be built in that shape.
 */
package app.livingroom;

public final class CardThemeStyle extends KeyframesMutator {

    public ColorValue headerColor;
    public ColorValue footerColor;
    public ColorValue bodyColor;
    public ColorValue buttonColor;

    @Override
    public final void applyDefaultTheme() {
        headerColor = color(-4407100);
        bodyColor = color(-7224321);
        buttonColor = color(-1);
        footerColor = color(-8749694);
    }

    @Override
    public final void applyLightTheme() {
        headerColor = color(-4407100);
        bodyColor = color(-7224321);
        buttonColor = color(-1);
        footerColor = color(-8749694);
    }

    @Override
    public final void applyInvertedTheme() {
        headerColor = color(-5986389);
        bodyColor = color(-1);
        buttonColor = color(-7224321);
        footerColor = color(-8749694);
    }

    @Override
    public final void applyTo(ShowreelVideoInfo info) {
        // A null color leaves that layer's color as it is, so before any apply*Theme call nothing
        // is painted.
        if (headerColor != null) {
            info.root.children[0].children[0].setColor(headerColor);
        }

        if (bodyColor != null) {
            info.root.children[1].children[0].setColor(bodyColor);
        }

        if (buttonColor != null) {
            info.root.children[3].children[0].setColor(buttonColor);
        }

        if (footerColor != null) {
            info.root.children[4].children[0].setColor(footerColor);
        }

    }
}
