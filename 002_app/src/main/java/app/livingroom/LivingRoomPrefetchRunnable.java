/*
 * Prefetches a living room from the background task queue. It builds a GraphQL query for the given
 * id, optionally asks for a configured number of content items, and executes it with the
 * PREFETCH_TO_DB policy. The result goes to LivingRoomRecapCallback on an injected executor
 * service.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class LivingRoomPrefetchRunnable implements Runnable {

  public final LivingRoomCtaScopedState fetcher;
  /**
   * The room owner id passed by the URL builder; it fills query argument 60.
   */
  public final String storyId;
  /**
   * Read back by LivingRoomRecapCallback to choose the prefetch source.
   */
  public final String surface;

  public LivingRoomPrefetchRunnable(
      LivingRoomCtaScopedState state, String storyId, String surface) {
    this.fetcher = state;
    this.storyId = storyId;
    this.surface = surface;
  }

  @Override
  public final void run() {
    GQSQStringShape request = new GQSQStringShape(289);

    request.putStringArgument(storyId, 60);

    GatekeeperStore gatekeepers = (GatekeeperStore) ServiceLocator
        .get(1, 41425,
            (((LivingRoomGatekeepers) ServiceLocator
                .get(6, 25189,
                    fetcher.injector)).gatekeepers));

    // The same gatekeeper also lets the recap callback warm the cache for content items.
    boolean isEnabled = gatekeepers.isEnabled(288351220670910L);
    if (isEnabled) {
      GatekeeperStore gatkeeperStore = (GatekeeperStore) ServiceLocator
          .get(1, 41425,
              (((LivingRoomGatekeepers) ServiceLocator
                  .get(6, 25189, fetcher.injector)).gatekeepers));

      // The item count defaults to 1.
      int livingRoomInt = gatkeeperStore.getInt(569826197309867L, 1);
      request.putNamedArgument("num_content_items", livingRoomInt);
    }

    request.putBooleanArgument(true, 65);

    GraphQLRequest people = GraphQLRequest.of(request);
    people.setFetchPolicy(CachePolicy4.PREFETCH_TO_DB);

    GraphQLExecutor executor = (GraphQLExecutor) ServiceLocator
        .get(0, 27315, fetcher.injector);
    ListenableFuture future = executor.execute(people);

    LivingRoomRecapCallback callback = new LivingRoomRecapCallback(this);
    ExecutorService service = (ExecutorService) ServiceLocator
        .get(1, 33958, fetcher.injector);

    FutureCallbacks.addCallback(future, callback, service);
  }
}
