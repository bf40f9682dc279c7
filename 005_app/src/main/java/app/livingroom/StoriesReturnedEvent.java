package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The loader's event for a batch of stories the story collection hands to the feed: the edges,
 * and how many more the collection still holds. Its event is the loader's fifth (ordinal 4).
 */
public final class StoriesReturnedEvent implements ValueProvider {
    public final ImmutableList edges;
    public final int remainingEdges;

    public StoriesReturnedEvent(ImmutableList edges, int remainingEdges) {
        this.edges = edges == null ? ImmutableList.of() : edges;
        this.remainingEdges = remainingEdges;
    }

    @Override
    public final Object provideValue() {
        return LoaderEvent.values()[4];
    }
}
