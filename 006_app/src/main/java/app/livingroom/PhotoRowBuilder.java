/*
 * Turns a list of row kinds into display rows, in one of two modes chosen by the RowSource's
 * strategies. When the only strategy is a MediaRowBuilder, feed edges are scored and batched. Each
 * LANDSCAPE item flushes that batch and inserts a grid of freshly fetched photos, three or four to
 * a row. Any other strategy list offers each item to each RowStrategy in turn, and
 * LeftoverRowStrategy's per-context pending list carries photos between items. That pending list
 * in MediaRowCache can be cleared at the start of a call.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class PhotoRowBuilder {

    /**
     * Built only through getInstance, which passes the application injector.
     */
    private PhotoRowBuilder(final InjectorContext injectorContext) {
        this.cache = new ScopeSnapshot(1, injectorContext);
    }

    public ScopeSnapshot cache;

    /**
     * Two modes. If the source has exactly one strategy and it is a MediaRowBuilder, feed edges and
     * photo grids are interleaved in input order, and a null or empty kind list returns the empty
     * list. Otherwise every item is offered to every strategy.
     */
    public final ImmutableList buildRows(RowContext context,
            final RowSource rowSource, final ImmutableList rowKindBaseList,
            final boolean clearPending) {
        ImmutableList strategies = rowSource.getStrategies();
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        // Clearing first keeps photos left from an earlier call out of this call's rows; a null
        // context skips the clear.
        if (clearPending && context != null) {
            List<ScoredPhoto> photos = (List<ScoredPhoto>) MediaRowCache.userDataCache.get(context);
            if (photos != null && !photos.isEmpty()) photos.clear();
        }

        if (strategies.size() == 1 && strategies.get(0) instanceof MediaRowBuilder) {
            MediaRowBuilder rowBuilder = (MediaRowBuilder) strategies.get(0);
            if (rowKindBaseList == null || rowKindBaseList.isEmpty())
                return EmptyLists.EMPTY;

            ImmutableList.Builder feedEdgeBuilder = new ImmutableList.Builder();
            final ImmutableList.Builder rowBuilderImm = new ImmutableList.Builder();
            final Iterator kindIterator = rowKindBaseList.iterator();
            while (kindIterator.hasNext()) {
                final RowKindBase rowKindBase = (RowKindBase) kindIterator.next();
                // Feed edges are scored and batched until a LANDSCAPE item or the end of input;
                // items of any other kind are skipped.
                if (rowKindBase.kind() == MediaItemType.FEED_EDGE) {
                    final FeedEdge feedEdge = (FeedEdge) rowKindBase;
                    final Object node = feedEdge.node;
                    // The edge score starts at 1 and is raised only when the node, its photo, its
                    // feedback and the second value all exist.
                    double d = 1;
                    if (node != null) {
                        final Object photo = GSTModelShape2S0000000.A0C((GraphQLNode3) node, -1912741565, -1293406620, 2);
                        if (photo != null) {
                            final Object feedback = GraphQLFeedback.A02((GraphQLNode3) photo);
                            if (feedback != null) {
                                final Object identity = GraphQLFeedback.A01((GraphQLNode3) photo);
                                // << binds looser than +, so the sum is doubled: values 3 and 2
                                // give (3 + 2) << 1 = 10, and the max keeps every score at least
                                // 1.
                                if (identity != null)
                                    d = Math.max(1.0, GQLTypeModelWTreeShape1S0000000.readIntValue((GraphQLNode3) feedback, 1) +
                                            GQLTypeModelWTreeShape1S0000000.readIntValue((GraphQLNode3) identity, 0) << 1);
                            }
                        }
                    }
                    feedEdgeBuilder.add(new ScoredFeedEdge(node, d, feedEdge.title, feedEdge.cursor));
                } else if (rowKindBase.kind() == MediaItemType.LANDSCAPE) {
                    // A LANDSCAPE item ends the current run of feed edges, which is turned into
                    // rows before the photo grid so input order is kept.
                    final ImmutableList pendingEdges = feedEdgeBuilder.build();
                    if (!pendingEdges.isEmpty()) {
                        rowBuilderImm.addAll(MediaRowBuilder.buildRows(rowBuilder, pendingEdges, context));
                    }
                    feedEdgeBuilder = new ImmutableList.Builder();
                    // Fetches the photo list through the service locator; every LANDSCAPE item
                    // triggers a new fetch.
                    final ImmutableList fetch = ((PhotoFetcher) ServiceLocator
                            .get(1, 9311, ((PandoraPhotoStore) ServiceLocator
                                    .get(1, 8292, rowBuilder.injectionSlots)).cache)).fetch(null);
                    final ArrayList<ScoredPhoto> scoredPhotos = ListUtil.newArrayList();
                    final Iterator photoIterator = fetch.iterator();
                    while (photoIterator.hasNext()) {
                        final GraphQLPhoto graphQLPhoto = (GraphQLPhoto) photoIterator.next();
                        double photoScore = 1.0;
                        if (graphQLPhoto != null) {
                            final GraphQLFeedback photoFeedback = graphQLPhoto.getFeedback();
                            if (photoFeedback != null) {
                                // Photos use the same doubling: 4 reactions and 1 like give (4 +
                                // 1) << 1 = 10, and a photo without feedback keeps 1.0.
                                photoScore = Math.max(1.0, StoryFeedbackHelper.getReactionCount(photoFeedback) + StoryFeedbackHelper.getLikeCount(photoFeedback) << 1);
                            }
                        }
                        scoredPhotos.add(new ScoredPhoto(graphQLPhoto, photoScore));
                    }
                    // Highlight the best-scored photo in each run of six and in the final run
                    int i = 0;
                    ScoredPhoto best = null;
                    // i counts the photos in the current run of up to six, and best holds the
                    // first photo with the highest score above 1.0. At the sixth photo, or at the
                    // last photo of the list, best is highlighted if set and the run restarts.
                    // Scores 1, 4, 2, 4, 1, 3 highlight the first 4; a run of all 1.0 highlights
                    // none.
                    for (ScoredPhoto candidate : scoredPhotos) {
                        int highestScore = ++i;
                        if (best == null || best.score < candidate.score) {
                            highestScore = i;
                            if (candidate.score > 1.0) {
                                best = candidate;
                                highestScore = i;
                            }
                        }

                        // lastIndexOf compares with equals, which ScoredPhoto does not override,
                        // so it matches only the final element itself.
                        if (highestScore != 6 && scoredPhotos.lastIndexOf(candidate) != scoredPhotos.size() - 1) {
                            i = highestScore;
                        } else {
                            if (best != null) {
                                best.highlighted = true;
                                best = null;
                                i = 0;
                            } else {
                                i = 0;
                            }
                        }
                    }

                    final var photoRows = new ImmutableList.Builder();
                    final var pendingRow = ListUtil.newArrayList();
                    // The capacity is three normally and four for a row that takes in a
                    // highlighted portrait.
                    int rowCapacity = 3; // init capacity
                    for (final ScoredPhoto scoredPhoto : scoredPhotos) {
                        // A highlighted landscape photo gets a row of its own and leaves the
                        // pending row untouched.
                        if (scoredPhoto.highlighted &&
                                scoredPhoto.getOrientation() == MediaItemType.LANDSCAPE) {

                            final var photoRowBuilder = new ImmutableList.Builder();
                            photoRowBuilder.add(scoredPhoto);
                            photoRows.add(new PhotoRow(photoRowBuilder.build()));
                        } else {
                            if (scoredPhoto.highlighted &&
                                    scoredPhoto.getOrientation() == MediaItemType.PORTRAIT) {
                                // Raising the capacity widens the row already being filled: photos
                                // a, portrait b, c and d make one row of four.
                                rowCapacity = 4;
                            }

                            pendingRow.add(scoredPhoto);

                            // Reaching capacity emits a copy of the pending photos, then the
                            // capacity resets to three.
                            if (rowCapacity == pendingRow.size()) {
                                final ImmutableList rowPhotos = ImmutableList.copyOf(pendingRow);
                                photoRows.add(new PhotoRow(rowPhotos));
                                pendingRow.clear();
                                rowCapacity = 3;
                            }
                        }
                    }
                    // Photos left at the end form a shorter last row; for example, five plain
                    // photos give rows of three and two.
                    if (!pendingRow.isEmpty()) {
                        photoRows.add(new PhotoRow(ImmutableList.copyOf(pendingRow)));
                    }
                    rowBuilderImm.addAll(photoRows.build());
                }
            }

            // Edges after the last LANDSCAPE item, or all edges if there was none, are turned into
            // rows here.
            final var remainingEdges = feedEdgeBuilder.build();
            if (!remainingEdges.isEmpty()) {
                rowBuilderImm.addAll(MediaRowBuilder.buildRows(rowBuilder, remainingEdges, context));
            }
            return rowBuilderImm.build();
        }

        // Holds the LeftoverRowStrategy when it accepted the most recent item, and null after any
        // other strategy accepts; this decides whether pending photos may be flushed.
        LeftoverRowStrategy currentRowStrategy = null;
        final Iterator itemIterator = rowKindBaseList.iterator();
        while (itemIterator.hasNext()) {
            final RowKindBase item = (RowKindBase) itemIterator.next();
            final Iterator strategyIterator = strategies.iterator();
            while (strategyIterator.hasNext()) {
                final RowElement rowElement = (RowElement) strategyIterator.next();
                if (!(rowElement instanceof RowStrategy)) {
                    continue;
                }
                final var rowStrategy = (RowStrategy) rowElement;
                if (!rowStrategy.accepts(item)) {
                    // A strategy that rejects the item can still trigger a flush. When the last
                    // acceptor was LeftoverRowStrategy and at least three photos are pending, the
                    // full rows are taken, so they come before rows from later items.
                    if (currentRowStrategy == null || LeftoverRowStrategy.getPendingList(context).isEmpty())
                        continue;
                    final ImmutableList leftoverRow = LeftoverRowStrategy.getPendingList(context).size() >= 3 ?
                                currentRowStrategy.takeRows(context, false) : EmptyLists.EMPTY;

                    if (leftoverRow == null || leftoverRow.isEmpty()) continue;
                    builder.addAll(leftoverRow);
                } else {
                    currentRowStrategy = (rowElement instanceof LeftoverRowStrategy) ?
                            (LeftoverRowStrategy) rowStrategy : null;
                    final ImmutableList row = rowStrategy.createRows(context, item);
                    if (row == null || row.isEmpty()) continue;
                    builder.addAll(row);
                }
            }
        }
        // At the end, an incomplete context flushes all pending photos, including a short final
        // row; a complete context leaves them pending.
        if (currentRowStrategy != null && !LeftoverRowStrategy.getPendingList(context).isEmpty() && !context.complete) {
            builder.addAll(currentRowStrategy.takeRows(context, true));
        }
        return builder.build();
    }

    /**
     * Creates the singleton lazily, with double-checked locking on the volatile field. The
     * ScopeGuard is closed in finally even if construction throws. A null guard leaves the field
     * unset, so null can be returned.
     */
    public static final PhotoRowBuilder getInstance(final InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PhotoRowBuilder.class) {
                final ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        instance = new PhotoRowBuilder(injectorContext.getApplicationInjector());
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        return instance;
    }

    private static volatile PhotoRowBuilder instance;
}
