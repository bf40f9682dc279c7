/*
 * Base for paged fetches that send a GraphQL query for a screen and session and record where the
 * next page starts. Subclasses must be PageDataLoader, because the constructor and fetchPage cast
 * this to it and would throw ClassCastException otherwise. The callback built at construction
 * reads the result sink and the pending future, and it writes nextOffset after each fetch.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class PaginatedFetcher {
  public final Clock5 clock;
  public final Executor executor;
  public LiveViewListener resultSink;
  /**
   * Volatile because the result callback checks it, possibly on another thread, to drop results
   * for a missing or cancelled request.
   */
  public volatile ListenableFuture pendingFuture;
  public long pageSize;
  /**
   * The callback sets this to the count read from the result plus pageSize, or to 5 plus pageSize
   * when nothing usable came back.
   */
  public long nextOffset;
  public String cursor;
  public String endCursor;
  public long startTime;
  public final FutureCallback resultListener;

  public PaginatedFetcher(Clock5 clock, Executor executor) {
    this.clock = clock;
    this.executor = executor;
    startTime = clock.now();
    // This runs during construction, before subclass field initialisers, so the callback's
    // constructor only stores the reference.
    resultListener = createCallback();
  }

  private final FutureCallback createCallback() {
    return new ReactionFetchCallback2((PageDataLoader) this);
  }

  /**
   * Walks three nested fields of the result model and returns the int at the innermost one. A null
   * result or any null step returns defaultValue unchanged.
   */
  public final int readIntFromResult(GraphQLResult result, int defaultValue) {
    if (result != null) {
      Object value = ((GraphQLResultWrapper) result).value;
      if (value != null) {
        GSTModelShape1S0000000 root = ((GSTModelShape1S0000000) value).A8R(734);
        if (root != null) {
          GSTModelShape1S0000000 section = root.A8R(1351);
          if (section != null) {
            TreeJNI page = section.A8R(1352);
            if (page != null) {
              defaultValue = page.getIntValue(1970803214);
            }
          }
        }
      }
    }
    return defaultValue;
  }

  /**
   * Sets screen, session, offset, seconds spent and the loader's context input on a new query,
   * then sends it through the loader's graph service client.
   */
  public final ListenableFuture fetchPage(String screen, String session, long timeSpent, int offset) {
    PageDataLoader loader = (PageDataLoader) this;
    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(318);
    query.A0H(screen, 60);
    query.A0H(session, 30);
    ((GraphQLQuery2) query).setParam(ConstantStrings.$const$string(961), (long) offset);
    ((GraphQLQuery2) query).setParam("time_spent_s_in_replay", timeSpent);
    query.A0G(loader.ntContextProvider.getInput(), 8);
    return loader.graphServiceClient.fetch(GraphQLRequest.of(query));
  }
}
