package com.facebook.inject;

import app.livingroom.ActionConfig;
import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under the name the show page attachments use; see
 * APAProviderShape for how each method builds. create makes the merged action button state of a
 * kind.
 */
public class MergedProvider extends APAProviderShape0S0000000 {
    public MergedProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /** A new, empty action button state of the given kind (its button style). */
    public static ActionConfig create(int kind) {
        return new ActionConfig(kind);
    }
}
