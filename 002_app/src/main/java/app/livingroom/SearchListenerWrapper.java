package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * Hands a search session's sections to a SectionsCallback.
 */
public final class SearchListenerWrapper implements MemberResultsListener {
    private final SectionsCallback callback;

    public SearchListenerWrapper(SectionsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onMembers(ImmutableMap sections) {
        this.callback.onMapLoaded(sections);
    }

    /** SectionsCallback has no end signal; the last batch already stands. */
    @Override
    public final void onComplete(boolean complete) {
    }
}
