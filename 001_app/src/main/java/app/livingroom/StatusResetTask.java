/*
 * Settles a pending fetch state on a FetchStatusManager while holding its stateLock. Only states 1
 * and 2 are changed; any other state is left as it is.
 */
package app.livingroom;

public final class StatusResetTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.audience.snacks.query.impl.FbStoriesFetchStatusManager$1";
  
  public final FetchStatusManager stateHolder;
  
  public StatusResetTask(FetchStatusManager manager) {
    this.stateHolder = manager;
  }
  
  @Override
  public final void run() {
    synchronized (this.stateHolder.stateLock) {
      FetchStatusManager manager = this.stateHolder;
      int state = manager.mState;
      boolean pending = false;
      if (state == 2 || state == 1) {
        pending = true;
      }

      if (pending) {
        // State 1 with data already fetched finishes the fetch, which sets state 4. State 2, or
        // state 1 with no data yet, becomes 2.
        if (state == 1 && manager.mHasFetchedData) {
          FetchStatusManager.finishFetch(manager, 1);
        } else {
          manager.mState = 2;
        }
      }
      return;
    }
  }
}
