/*
 * Immutable icon-size setting copied from an IconSizeBuilder, compared by its one int so equal
 * sizes give equal configs.
 */
package app.livingroom;

public final class IconSizeConfig implements ViewRef {

    public final int size;

    public IconSizeConfig(IconSizeBuilder iconSizeBuilder) {
        this.size = iconSizeBuilder.size;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other instanceof IconSizeConfig) {
            IconSizeConfig iconSizeConfig = (IconSizeConfig) other;
            if (this.size != iconSizeConfig.size) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Only size varies here, because the boolean term is the constant false, so equal configs
        // always hash alike.
        return ArgumentChecks.combineBooleanHash(31 + this.size, false);
    }
}
