/*
 * Reports one fetch error to each registered listener in a listener array, passing the query
 * reason of the stored fetch info and the throwable.
 */
package app.livingroom;

public final class FetchErrorNotifier
  implements ListenerDispatcher2
{
  private final Object fetchInfos;
  
  private final Throwable throwable;
  
  public FetchErrorNotifier(Object fetchInfo, Throwable throwable) {
    this.fetchInfos = fetchInfo;
    this.throwable = throwable;
  }
  
  public final void dispatch(ListenerArray listeners) {
    Object fetchInfo = this.fetchInfos;
    Throwable error = this.throwable;
    int index;
    // Reads only up to listeners.size(), so slots past the reported size are never visited.
    for (index = 0; index < listeners.size(); ++index) {
      Object entry = listeners.elements[index];
      // Empty slots in the elements array are null and are skipped.
      if(entry != null) {
        ListenerRegistration registration = (ListenerRegistration)entry;
        // The stored info is cast to FetchInfo on each call.
        registration.listener.onFetchError(((FetchInfo)fetchInfo).queryReason, error);
      }
    }
  }
}
