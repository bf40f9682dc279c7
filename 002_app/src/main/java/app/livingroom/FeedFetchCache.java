/*
 * Dispatches feed GraphQL requests and turns their results into handler calls. fetchAndDispatch
 * picks one of two execution paths from two gatekeeper checks. Both paths end in handleFetchResult
 * on success or in the handler's onError on failure. handleFetchResult keeps the latest summary
 * per query name for mode 1, sends rejected results to onRejected and sends everything else to
 * onSuccessfulResult. One instance exists per context scope, obtained through getInstance.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.inject.ContextScoped;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@ContextScoped
public final class FeedFetchCache {

  public ScopeSnapshot injector;
  public final Map<String, Summary> summaryCache;
  private static ContextScopedInjection sInstanceHolder;

  public static final FeedFetchCache getInstance(InjectorContext application) {
    FeedFetchCache result;
    synchronized (FeedFetchCache.class) {
      // The holder is entered for this context. A new cache is built only when enter returns true;
      // otherwise the value already held is returned. release runs even if construction throws.
      sInstanceHolder = ContextScopedInjection.obtain(sInstanceHolder);
      try {
        if (sInstanceHolder.enter(application)) {
          InjectorContext injectorContext =
            (InjectorContext) sInstanceHolder.getScopeAwareInjector();
          sInstanceHolder.value = new FeedFetchCache(injectorContext);
        }
        result = (FeedFetchCache) sInstanceHolder.value;
      } finally {
        sInstanceHolder.release();
      }
    }
    return result;
  }

  private FeedFetchCache(InjectorContext application) {
    summaryCache = new HashMap();
    injector = new ScopeSnapshot(4, application);
  }
  
  public static void fetchAndDispatch(FeedFetchCache self, 
      GraphQLRequest request, 
      int number, 
      ResultHandlerHolder holder, 
      Executor executor) {
    
    FeedExperiments exp = (FeedExperiments) ServiceLocator.get(3, 25736, self.injector);
    // True only when the first gatekeeper fails and the second passes; then the request runs
    // directly on GraphServiceClient, otherwise it goes through CoordinatorRegistry.
    boolean experiment = 
      !((GatekeeperStore) ServiceLocator.get(0, 41425, exp.gatekeeperStore))
      .check(282492884289006L)
      && ((GatekeeperStore) ServiceLocator.get(0, 41425, exp.gatekeeperStore))
      .check(282492884223469L);
    
    if(experiment) {
      FetchTask task = new FetchTask(
          ((GraphServiceClient) 
              ServiceLocator.get(1, 27315, self.injector)).execute(request), 
          request);
      
      FutureCallbacks.addCallback(
          task, 
          new FetchResultListener(self, number, request, holder), 
          executor);
      
    } else {
      FetchResultSubscriber listener = new FetchResultSubscriber(self, number, request, holder);
      CoordinatorRegistry registry = (CoordinatorRegistry) ServiceLocator.get(0, 27416, self.injector);
      // The registry key combines the query name with the request's hashCode.
      String format = StringFormatter.format("agql", ((GraphQLQuery2) request.query).queryName, request.hashCode());
      registry.schedule(format, number, request, listener, executor);
    }
  }

  public static void handleFetchResult(FeedFetchCache self, 
      GraphQLResult result, 
      int number, 
      GraphQLRequest request, 
      ResultHandlerHolder holder) {
    
    // A null result gives a null summary and falls through to onSuccessfulResult(null), which that
    // handler reports as an error.
    Summary summary = result == null ? null : ((GraphQLResultWrapper) (Object) result).summary;
    if(summary != null) {
      if(number == 1) {
        String q = (String) ((GraphQLQuery2) request.query).queryName;
        self.summaryCache.put(q, summary);
      }
      
      if(summary.rejectedFromAdaptiveFetch) {
        holder.handler.onRejected(result);
        return;
      }
    }
    
    holder.handler.onSuccessfulResult(result);

  }

}
