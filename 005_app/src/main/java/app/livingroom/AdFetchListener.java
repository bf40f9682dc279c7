package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Told when the fetch state of an ad break changes.
 */
public interface AdFetchListener {
    boolean isActive();

    void onFetchStateChanged(GQLTypeModelWTreeShape1S0000000 o, AdFetchState oldState, AdFetchState newState);
}
