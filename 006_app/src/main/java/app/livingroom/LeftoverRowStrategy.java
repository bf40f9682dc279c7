package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class LeftoverRowStrategy extends RowStrategy {

    /**
     * Returns null for a null context. Otherwise returns the stored list, creating and storing an
     * empty one first, so changes made by callers persist.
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

    /**
     * Groups pending photos into rows of three and removes only those photos. With complete set, a
     * final row of 1 or 2 is also returned, but those photos stay pending. For example, 7 pending
     * gives 2 rows and leaves 1.
     */
    public final ImmutableList takeRows(final RowContext context, final boolean complete) {
        final List<ScoredPhoto> pendingList = getPendingList(context);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        ImmutableList.Builder builder2 = new ImmutableList.Builder();
        int i = 0;
        int smol = 0;
        for (final ScoredPhoto candidate: pendingList) {
            builder.add(candidate);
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
            pendingList.remove(0);
        }
        if (complete) {
            final PhotoRow photoRow = new PhotoRow(builder.build());
            if (!photoRow.items.isEmpty()) {
                builder2.add(photoRow);
            }
        }

        return builder2.build();
    }

}
