/*
 * Tracks fetch status as an int state guarded by stateLock, and finishes a fetch by logging its
 * result and handing the data to the UI. finishFetch reads the controller's buckets and two flags,
 * each flag under the fetch data's own lock, and logs them. It then applies the fetch state
 * through the result applier, when one is set, and moves mState. StatusResetTask is what calls it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class FetchStatusManager {
  public final FetchControllerHolder controllerHolder;
  
  public boolean mHasFetchedData;
  
  public final Runnable resetTask = new StatusResetTask(this);
  
  public final Object stateLock = new Object();
  
  public int mState = 0;

  public ScopeSnapshot serviceHolder;

  public FetchStatusManager(InjectorContext injectorContext, FetchControllerHolder controllerHolder) {
        this.serviceHolder = new ScopeSnapshot(3, injectorContext);
        this.controllerHolder = controllerHolder;
    }

    /**
     * Writes mState without taking stateLock; StatusResetTask calls it from inside that lock.
     */
    public static void finishFetch(FetchStatusManager manager, int result) {
        StoryTrayFetchController controller = manager.controllerHolder.fetchState;
        FetchEventLogger eventLogger = (FetchEventLogger)ServiceLocator.getInstance(17, 49306, controller.scopeProvider);
        ImmutableList buckets = controller.fetchData.getBuckets();

        StoryTrayFetchData fetchData = controller.fetchData;
        boolean fresh;
        synchronized(fetchData) {
            fresh = fetchData.isNetwork;
        }

        fetchData = controller.fetchData;
        boolean partial;
        synchronized(fetchData) {
            partial = !fetchData.payloadFlag;
        }

        eventLogger.logFetchResult("FbStoriesAtConnectionBucketFetcher_RefreshCallback_OnSuccessInternal", buckets, fresh, partial);

        StoryTrayResultApplier applier = controller.resultApplier;
        // With no applier, the UI hand-off and its send_data_to_ui marker are skipped, but the
        // state still changes.
        if(applier != null) {
            ((StoryTrayPerfLogger)ServiceLocator.getInstance(5, 33843, controller.scopeProvider))
                    .recordMarkerPoint("send_data_to_ui");
            applier.applyFetchState(controller.fetchData);
        }

        // Result 1 gives state 4, result 2 gives state 3, and any other value resets to 0;
        // StatusResetTask passes 1, so it ends at 4.
        switch(result) {
            case 1: {
                manager.mState = 4;
                return;
            }
            case 2: {
                manager.mState = 3;
                return;
            }
            default: {
                manager.mState = 0;
                return;
            }
        }
    }
}
