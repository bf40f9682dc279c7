/*
 * Holds the composer feature flags it is built with, its only state.
 */
package app.livingroom;

public final class ComposerActionBuilder {
    public final ComposerFeatureFlags featureFlags;

    public ComposerActionBuilder(ComposerFeatureFlags featureFlags) {
        this.featureFlags = featureFlags;
    }
}
