/*
 * Copies a ConfigBuilder's four fields at construction, so later changes to the builder do not
 * reach a built Config.
 */
package app.livingroom;

/** A game show's colours and its option flag. Equal by value. */
public final class Config {
    public final String primaryColor;
    public final String secondaryColor;
    public final String tertiaryColor;
    public final boolean options;

    public Config(ConfigBuilder builder) {
        this.primaryColor = builder.primaryColor;
        this.secondaryColor = builder.secondaryColor;
        this.tertiaryColor = builder.tertiaryColor;
        this.options = builder.options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Config)) {
            return false;
        }
        Config other = (Config) o;
        // The colours compare through ArgumentChecks.equal and the flag compares with ==. The
        // instanceof check makes null and other types unequal.
        return ArgumentChecks.equal(primaryColor, other.primaryColor)
                && ArgumentChecks.equal(secondaryColor, other.secondaryColor)
                && ArgumentChecks.equal(tertiaryColor, other.tertiaryColor)
                && options == other.options;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, in declaration order, starting from 1.
        int result = ArgumentChecks.hash(1, primaryColor);
        result = ArgumentChecks.hash(result, secondaryColor);
        result = ArgumentChecks.hash(result, tertiaryColor);
        return ArgumentChecks.hashBoolean(result, options);
    }
}
