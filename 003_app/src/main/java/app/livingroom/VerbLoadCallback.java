package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Receiver for the outcome of one verb load: the items or an error.
 */
public interface VerbLoadCallback {
    /** Fires when loading failed. */
    void onError(Throwable throwable);

    /** Fires with the verb list and page info. */
    void onResult(ImmutableList<FacetItemModel> items, FetchRequestKind pageInfo);
}
