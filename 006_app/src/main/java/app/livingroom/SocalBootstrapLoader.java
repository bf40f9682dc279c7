/*
 * Builds and sends the bootstrap query as soon as an instance is constructed, and attaches a
 * SocalBootstrapCallback that fills bootstrapResult when the response arrives. Until then, and
 * after an empty or failed response, bootstrapResult holds null.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SocalBootstrapLoader {
  /**
   * Holds a SocalBootstrapResult once the callback succeeds, and null before that.
   */
  public final AtomicReference bootstrapResult = new AtomicReference();
  public ScopeSnapshot injector;

  private SocalBootstrapLoader(InjectorContext injectorContext) {
    ScopeSnapshot injectorSnapshot = new ScopeSnapshot(3, injectorContext);
    this.injector = injectorSnapshot;
    GQSQStringShape0S0000000_0 queryRequest =
      new GQSQStringShape0S0000000_0(967);
    queryRequest.A0I(CallerIdentifier.DEFAULT, 21);
    queryRequest.A0H("", 85);
    ((GraphQLQuery2) queryRequest).setBooleanVariable("is_bootstrap", true);
    // Three hours is 10800 seconds, and this value is used as both the max age and the max stale
    // time.
    long maxAgeSeconds = TimeUnit.HOURS.toSeconds(3L);
    GraphQLRequest graphQLRequest = GraphQLRequest.forQuery(queryRequest);
    graphQLRequest.setFields(new String[] {"location"});
    graphQLRequest.setCachePolicy(CachePolicy4.DEFAULT);
    graphQLRequest.setPriority(RequestPriority.A03);
    graphQLRequest.setMaxAgeSeconds(maxAgeSeconds);
    graphQLRequest.setMaxStaleSeconds(maxAgeSeconds);
    ListenableFuture listenableFuture =
      ((GraphServiceClient) ServiceLocator.resolve(0, 27315, this.injector)).query(graphQLRequest);
    ResultCallback6 callback = new SocalBootstrapCallback(this);
    // DirectExecutor runs the callback on whichever thread completes the future.
    FutureCallbacks.addCallback(listenableFuture, callback, DirectExecutor.INSTANCE);
  }

  public static final SocalBootstrapLoader create(InjectorContext injectorContext) {
    return new SocalBootstrapLoader(injectorContext);
  }
}
