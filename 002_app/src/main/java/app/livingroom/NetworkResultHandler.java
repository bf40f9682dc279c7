/*
 * Turns fetch outcomes into calls on the controller state shared through a
 * CrfNetworkResultHandler's StateHolder2. Every outcome notifies the state's listener and leaves
 * the state IDLE, except a success arriving in TEAR_DOWN, which is ignored. A success extracts the
 * edge list, end cursor and page info from the response model, then reports completion and the
 * stories. For a non-empty page it records the time in the preference key that CrfFeedFetcher
 * reads back as the cache age.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public abstract class NetworkResultHandler {

  public final void onRejected(GraphQLResult result) {
    // Only CrfNetworkResultHandler instances take the logging path; other subclasses are routed to
    // onError with a fixed message.
    if(!(this instanceof CrfNetworkResultHandler)) {
      onError(new Throwable("Request rejected by server"));
      return;
    }
    
    final CrfNetworkResultHandler crfHandler = (CrfNetworkResultHandler) this;
    final StateHolder2 stateHolder = crfHandler.stateHolder;
    
    CrfDebugLog.logDebug(stateHolder.debugLog, "CRFNetworkController", "onRejected", "result", result);
    stateHolder.listener.onNetworkRequestError(new NetworkErrorInfo("onRejected called"));
    stateHolder.state = CrfState.IDLE;
  }

  /**
   * Because of this cast, this method and onError expect a CrfNetworkResultHandler.
   */
  public final void onSuccessfulResult(GraphQLResult response) {
    CrfNetworkResultHandler crfHandler = (CrfNetworkResultHandler) this;
    final StateHolder2 stateHolder = crfHandler.stateHolder;
    final FetchCause cause = crfHandler.cause;
    final CrfState state = stateHolder.state;
    
    // A result that arrives after teardown is dropped, with no listener call, no state change and
    // no timestamp.
    if(state != CrfState.TEAR_DOWN) {
      final Object value2 = response == null ? null : ((GraphQLResultWrapper) (Object) response).value;
      // A null result or a null value is reported as an error, and the state is set to IDLE before
      // the listener runs.
      if(value2 == null) {
        CrfDebugLog dbg = stateHolder.debugLog;
        if(dbg != null) {
          CrfDebugLog.log(dbg, "CRFNetworkController", "onSuccessfulResult called but there's an error",  "result", response, "NetworkState", state, null, null, null, null);
        }
        NetworkErrorInfo info = new NetworkErrorInfo("error occurred while we got successful response");
        stateHolder.state = CrfState.IDLE;
        stateHolder.listener.onNetworkRequestError(info);
      
      } else {
        final GSTModelShape1S0000000 gstModel = (GSTModelShape1S0000000) value2;
        ArrayList<GSTModelShape1S0000000> list = null;
        ImmutableList<GSTModelShape1S0000000> immList;
        
        // The edge list is found by two nested model lookups. If either lookup is missing, list
        // stays null and the page counts as 0 edges.
        if(gstModel != null) {
          GSTModelShape1S0000000 groups = gstModel.A8R(582);
          
          if(groups != null) {
            groups = groups.A8R(294);
            if(groups != null) {
              list = new ArrayList();
              immList = ((GraphQLModel) (Object) groups).getModelList(96356950, GSTModelShape1S0000000.class, 324465808);
              
              int size = immList.size();
              for(int i = 0; i < size; i++) {
                list.add((GSTModelShape1S0000000) immList.get(i));
              }
            }
          }
        }
        
        int edgeSize = list == null ? 0 : list.size();
        ((CrfTrace) ServiceLocator.get(1, 8822, stateHolder.injector)).trace(edgeSize, StringConstants2.$const$string(697));
        CrfDebugLog dbg = stateHolder.debugLog;
        // hasNextPage is asked twice, once for this log and once for the completion info.
        Boolean hasNextPage = stateHolder.pageInfoChecker.hasNextPage(value2);
        if(dbg != null) {
          CrfDebugLog.log(dbg, "CRFNetworkController", "onSuccessfulResult called", "edgesNum", edgeSize, "HasNextPage", hasNextPage, null, null, null, null);
        }
        
        // The cursor is reached through the same lookups and is set even when it stays null, for
        // example when the page has no page info.
        String endCursor = null;
        if(gstModel != null) {
          GSTModelShape1S0000000 groups = gstModel.A8R(582);
          if(groups != null) {
            groups = groups.A8R(294);
            if(groups != null) {
              Object pageInfo = groups.A8h(131);
              if(pageInfo != null) {
                endCursor = GraphQLPageInfo.A02((TreeModel) pageInfo, -1121199273, 157);
              }
            }
          }
        }
        stateHolder.endCursor.set(endCursor);
        NetworkResponse networkResponse = null;
        
        if(gstModel != null) {
          GSTModelShape1S0000000 groups = gstModel.A8R(582);
          if(groups != null) {
            groups = groups.A8R(294);
            if(groups != null) {
              Object pageInfo = groups.A8h(131);
              if(pageInfo != null) {
                networkResponse = new NetworkResponse(GraphQLPageInfo.A05((TreeModel) pageInfo, -1121199273, 98));
              }
            }
          }
        }
        
        // A null list is replaced by EmptyLists.EMPTY; otherwise the edges are copied into an
        // ImmutableList.
        if(list == null) {
          immList = EmptyLists.EMPTY;
        } else {
          ImmutableList.Builder builder = ImmutableList.builder();
          builder.addAll(list);
          immList = builder.build();
        }
        
        boolean nextPage = stateHolder.pageInfoChecker.hasNextPage(value2);
        NetworkCompleteInfo complete = new NetworkCompleteInfo(edgeSize, nextPage);
        
        // onNetworkRequestComplete runs before handleNetworkStories. The state becomes IDLE only
        // after both listener calls return.
        stateHolder.listener.onNetworkRequestComplete(complete);
        stateHolder.listener.handleNetworkStories(immList, networkResponse, cause);
        stateHolder.state = CrfState.IDLE;
        
        // Only a non-empty page refreshes the stored time. E.g. a page with 0 edges leaves it
        // unchanged, so the next cache age in CrfFeedFetcher keeps counting from the last
        // non-empty page.
        if(!immList.isEmpty()) {
          CrfMetadataStore metaStore = stateHolder.metadataStore;
          PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.get(1, 25872, metaStore.injector)).edit();
          edit.putLong(CrfMetadataStore.storeKey.createKey(metaStore.cacheKey), 
              ((Clock) ServiceLocator.get(0, 17468, metaStore.injector)).now() / 1000);
          
          edit.apply();
        }
      }
    }
  }

  public final void onError(Throwable error) {
    final CrfNetworkResultHandler crfHandler = (CrfNetworkResultHandler) this;
    final StateHolder2 stateHolder = crfHandler.stateHolder;
    
    CrfDebugLog.logDebug(stateHolder.debugLog, "CRFNetworkController", "onError", "error", error);
    
    // The listener gets the throwable's message, which may be null, and the state returns to IDLE
    // afterwards.
    NetworkErrorInfo networkErrorInfo = new NetworkErrorInfo(error.getMessage());
    stateHolder.listener.onNetworkRequestError(networkErrorInfo);
    stateHolder.state = CrfState.IDLE;
  }
}
