/*
 * Adds three factory methods to the inherited provider. Each one passes a fixed key string and its
 * own arguments, in declared order, to the inherited assist and returns the result as whatever
 * type T the caller infers.
 */
package com.facebook.inject;

import app.livingroom.InjectorLike;

/**
 * The merged assisted-injection provider under the name the minutiae object selector uses; see
 * APAProviderShape for how each method builds.
 */
public class MergedAPAProvider extends APAProviderShape0S0000000 {
    public MergedAPAProvider(InjectorLike injector, int kind) {
        super(injector, kind);
    }

    /**
     * T is inferred at the call site, so a caller that assigns the result to the wrong type fails
     * with a ClassCastException there, not inside this method.
     */
    public final <T> T createComponentSection(Object layoutManager, Object sectionCallback, Object verb) {
        return assist("SelectorSections", layoutManager, sectionCallback, verb);
    }

    public final <T> T createModelHolder(Object sections, Object verb, Object selectionHandler, Object componentListener, Object randomId, Object sessionId, Object checkinPlace, Object surface) {
        return assist("SelectorModelHolder", sections, verb, selectionHandler, componentListener, randomId, sessionId, checkinPlace, surface);
    }

    public final <T> T createPageDataFetcher(Object fetchConfig) {
        return assist("X.PageDataFetcher", fetchConfig);
    }
}
