/*
 * Holds eight colors for a themed animation, filled by one of three theme variants and written
 * onto the animation tree by applyTo. Each variant sets all eight fields, so the null checks in
 * applyTo only matter when no variant has run or a public field was set to null. The highest index
 * used is 9, so the root needs at least ten children laid out as applyTo expects.
 */
package app.livingroom;

public final class DefaultThemeStyle extends KeyframesMutator {

    public ColorValue backgroundColor;
    public ColorValue bodyColor;
    public ColorValue buttonColor;
    public ColorValue subtitleColor;
    public ColorValue titleColor;
    public ColorValue textColor;
    public ColorValue iconColor;
    public ColorValue dividerColor;

    @Override
    public final void applyDefaultTheme() {
        backgroundColor = color(-8749694);
        bodyColor = color(-8749694);
        buttonColor = color(-1);
        titleColor = color(-7224321);
        subtitleColor = color(-1);
        textColor = color(-7224321);
        iconColor = color(-1);
        dividerColor = color(-4407100);
    }

    @Override
    public final void applyLightTheme() {
        backgroundColor = color(-4407100);
        // Body and button match the default variant; background, title, subtitle, text, icon and
        // divider are the values that change.
        bodyColor = color(-8749694);
        buttonColor = color(-1);
        titleColor = color(-16777216);
        subtitleColor = color(-7224321);
        textColor = color(-16777216);
        iconColor = color(-8749694);
        dividerColor = color(-8749694);
    }

    @Override
    public final void applyInvertedTheme() {
        backgroundColor = color(-1);
        bodyColor = color(-8749694);
        buttonColor = color(-7224321);
        subtitleColor = color(-7224321);
        titleColor = color(-16777216);
        textColor = color(-16777216);
        iconColor = color(-8749694);
        dividerColor = color(-8749694);
    }

    // Applies each set color to its layer of the animation.
    @Override
    public final void applyTo(ShowreelVideoInfo info) {
        // Root children 3 and 6 are never touched here, so their layers keep the animation's own
        // colors.
        if (backgroundColor != null) {
            info.root.children[0].children[0].setColor(backgroundColor);
        }

        if (bodyColor != null) {
            info.root.children[1].children[0].setColor(bodyColor);
            info.root.children[1].children[1].setColor(bodyColor);
        }

        if (titleColor != null) {
            info.root.children[2].children[0].setColor(titleColor);
        }

        if (buttonColor != null) {
            info.root.children[4].children[0].setColor(buttonColor);
        }

        if (subtitleColor != null) {
            info.root.children[5].children[0].setColor(subtitleColor);
        }

        if (textColor != null) {
            info.root.children[7].children[0].setColor(textColor);
        }

        if (iconColor != null) {
            info.root.children[8].children[0].setColor(iconColor);
        }

        if (dividerColor != null) {
            info.root.children[9].children[0].setColor(dividerColor);
        }

    }
}
