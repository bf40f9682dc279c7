/*
 * Collects photo edges into a per-context pending list and releases them as rows of three photos.
 * createRows adds one ScoredPhoto and returns only full rows. takeRows is also called by
 * PhotoRowBuilder and can flush a short final row. The list lives in MediaRowCache.userDataCache,
 * keyed by the RowContext, so it persists between calls and is shared with PhotoRowBuilder.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPhoto;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class LeftoverRowStrategy extends RowStrategy {

    /**
     * Returns the context's list, creating and storing an empty one on first use; a null context
     * gives null.
     */
    public static List<ScoredPhoto> getPendingList(final RowContext rowContext) {
        if (rowContext == null) {
            return null;
        }
        List<ScoredPhoto> list = (List<ScoredPhoto>) MediaRowCache.userDataCache.get(rowContext);
        if (list == null) {
            list = ListUtil.newArrayList();
        }
        MediaRowCache.userDataCache.put(rowContext, list);
        return list;
    }

    public final ImmutableList takeRows(final RowContext context, final boolean complete) {
        final List<ScoredPhoto> pendingList = getPendingList(context);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        int i = 0;
        int smol = 0;
        for (final ScoredPhoto candidate: pendingList) {
            builder.add(candidate);
            // Every third photo closes a row, and i counts the photos placed in full rows; for
            // example, 7 pending photos give two rows and i = 6.
            if (++smol % 3 == 0) {
                final ImmutableList rowPhotos = builder.build();
                builder2.add(new PhotoRow(rowPhotos));
                builder = new ImmutableList.Builder();
                i += 3;
            }
        }
        // Drop the photos that were placed into full rows
        int size = pendingList.size();
        for (int k = 0; k < i && k < size; k++) {
            // Removing from index 0 drops the oldest photos, which are the ones just placed in
            // rows; with 7 pending, one photo stays.
            pendingList.remove(0);
        }
        // When complete, the leftover photos form one shorter row, which is skipped if empty; they
        // are not removed from the pending list here.
        if (complete) {
            final PhotoRow photoRow = new PhotoRow(builder.build());
            if (!photoRow.items.isEmpty()) {
                builder2.add(photoRow);
            }
        }

        return builder2.build();
    }

    /** Takes the feed's photo edges: their photos wait here until they fill a row. */
    @Override
    public final boolean accepts(final RowKindBase item) {
        return item instanceof FeedEdge && ((FeedEdge) item).node instanceof GraphQLPhoto;
    }

    /** Puts the edge's photo in the pending list and returns the full rows that makes. */
    @Override
    public final ImmutableList createRows(final RowContext context, final RowKindBase item) {
        // Every photo added here gets score 1.0, and takeRows ignores scores.
        getPendingList(context).add(new ScoredPhoto((GraphQLPhoto) ((FeedEdge) item).node, 1.0));
        return takeRows(context, false);
    }
}
