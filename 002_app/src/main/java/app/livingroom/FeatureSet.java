/*
 * Holds four lists of logging param factories, one per kind of server feature value, all fixed at
 * construction; toString reports only how many each list holds, never their contents.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The server features a model response carries, by kind of value. */
public final class FeatureSet {
    /**
     * The constructor stores each list as given, and toString calls size() on all four, so every
     * list must be non-null.
     */
    public final ImmutableList<LoggingParamFactory> stringFeatures;
    public final ImmutableList<LoggingParamFactory> textFeatures;
    public final ImmutableList<LoggingParamFactory> longFeatures;
    public final ImmutableList<LoggingParamFactory> doubleFeatures;

    public FeatureSet(ImmutableList<LoggingParamFactory> stringFeatures, ImmutableList<LoggingParamFactory> textFeatures,
            ImmutableList<LoggingParamFactory> longFeatures, ImmutableList<LoggingParamFactory> doubleFeatures) {
        this.stringFeatures = stringFeatures;
        this.textFeatures = textFeatures;
        this.longFeatures = longFeatures;
        this.doubleFeatures = doubleFeatures;
    }

    /**
     * Prints counts only: for example, two string features and no others print as
     * "FeatureSet{strings=2, texts=0, longs=0, doubles=0}".
     */
    @Override
    public String toString() {
        return "FeatureSet{strings=" + stringFeatures.size() + ", texts=" + textFeatures.size() + ", longs="
                + longFeatures.size() + ", doubles=" + doubleFeatures.size() + "}";
    }
}
