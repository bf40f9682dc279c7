/*
 * State container for OfflineRetryComponent. applyStateUpdate switches on the update type: 0
 * replaces labelState, Integer.MIN_VALUE stores a new listener, 1 replaces the listener, and 2
 * cancels and clears it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class OfflineRetryState extends StateContainer {
  @Comparable(type = 13)
  public CancelableRequest connectivityListener;
  @Comparable(type = 13)
  public OfflineLabelState labelState;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    Object value;
    StateHolder5 holder = new StateHolderImpl();
    switch (stateUpdate.type) {
    // Integer.MIN_VALUE carries the request scheduled in createLayout.
    case -2147483648:
      value = args[0];
      break;
    case 0:
      holder.set(this.labelState);
      holder.set((OfflineLabelState) args[0]);
      this.labelState = (OfflineLabelState) holder.value;
      // Returns early so the shared assignment below does not touch connectivityListener.
      return;
    case 1:
      holder.set(this.connectivityListener);
      holder.set((CancelableRequest) args[0]);
      value = holder.value;
      break;
    case 2:
      // Cancels the current connectivity listener before clearing it
      holder.set(this.connectivityListener);
      CancelableRequest listener = (CancelableRequest) holder.value;
      if (listener != null) {
        listener.cancel();
      }
      holder.set(null);
      value = holder.value;
      break;
    default:
      return;
    }
    // Reached by types MIN_VALUE, 1 and 2; unknown types return before this point.
    this.connectivityListener = (CancelableRequest) value;
  }
}
