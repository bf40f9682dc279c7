package app.livingroom;

import com.facebook.graphql.model.GraphQLPhoto;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the photos loaded for a photo set and hands them out for the grid.
 */
public final class PhotoFetcher {
    private final List<GraphQLPhoto> photos = new ArrayList<>();

    public PhotoFetcher(InjectorContext injectorContext) {
    }

    /** Replaces the loaded photos. */
    public final synchronized void setPhotos(List<GraphQLPhoto> loaded) {
        this.photos.clear();
        if (loaded != null) {
            this.photos.addAll(loaded);
        }
    }

    /**
     * The loaded photos that come after the given one, or all of them when after is null or not
     * among them.
     */
    public final synchronized ImmutableList<GraphQLPhoto> fetch(GraphQLPhoto after) {
        int start = after == null ? 0 : this.photos.indexOf(after) + 1;
        return ImmutableList.copyOf(this.photos.subList(start, this.photos.size()));
    }
}
