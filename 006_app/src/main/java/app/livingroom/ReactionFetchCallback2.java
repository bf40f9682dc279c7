/*
 * Handles the result of a paged fetch for a PageDataLoader. On success it may turn the response
 * into one LivingRoomPlayerEvent for the host's result sink, and on success or failure it advances
 * the host's nextOffset. Results that arrive after the sink was cleared, or after the pending
 * future was cancelled or dropped, are not delivered.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class ReactionFetchCallback2 extends FailureHandler {
  public final PageDataLoader host;

  public ReactionFetchCallback2(PageDataLoader host) {
    super();
    this.host = host;
  }

  @Override
  public final void onSuccess(Object result) {
    GraphQLResult graphQLResult = (GraphQLResult) result;
    PaginatedFetcher host;
    int nextOffset;
    // For a stale response, delivery is skipped and the offset advances from the default of 5, as
    // it does on failure.
    if (this.host.resultSink == null
        || this.host.pendingFuture == null
        || this.host.pendingFuture.isCancelled()) {
      host = this.host;
      nextOffset = host.readIntFromResult(null, 5);
    } else {
      LinkedList<LivingRoomPlayerEvent> events = null;
      if (graphQLResult != null) {
        GSTModelShape1S0000000 root =
            (GSTModelShape1S0000000) ((GraphQLResultWrapper) graphQLResult).value;
        if (root != null) {
          GSTModelShape1S0000000 section = root.A8R(734);
          if (section != null) {
            GSTModelShape1S0000000 page = section.A8R(1351);
            if (page != null) {
              GraphQLModel event = page.A8R(1352);
              if (event != null) {
                GSTModelShape1S0000000 name = (GSTModelShape1S0000000)
                    event.getTreeField(954925063, GSTModelShape1S0000000.class, -1605233356);
                if (name != null) {
                  Object body = name.A8h(197);
                  if (body != null) {
                    // The list only ever holds this single event, built from the option list
                    // stored beside the body.
                    events = new LinkedList<>();
                    ModelConverters.toTextWithEntitiesViaBuilder(body);
                    ImmutableList options = name.A8g(34);
                    events.add(new LivingRoomPlayerEvent(options));
                  }
                }
              }
            }
          }
        }
      }
      if (events != null && !events.isEmpty()) {
        this.host.resultSink.deliver(events);
      }
      host = this.host;
      nextOffset = host.readIntFromResult(graphQLResult, 5);
    }
    // Example: with pageSize 10, a result whose page count reads 3 gives nextOffset 13, while a
    // stale or empty result gives 15.
    host.nextOffset = nextOffset + host.pageSize;
  }

  /**
   * A failure produces the same nextOffset as a stale success: 5 plus pageSize.
   */
  @Override
  public final void handleFailure(Throwable t) {
    PaginatedFetcher host = this.host;
    host.nextOffset = host.readIntFromResult(null, 5) + host.pageSize;
  }
}
