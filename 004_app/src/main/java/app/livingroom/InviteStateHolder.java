/*
 * Component state pairing an invite state with the Future of its pending work. Update type 0
 * replaces both fields, taking params[0] as the InviteState and params[1] as the Future, and any
 * other type leaves them unchanged.
 */
package app.livingroom;

import java.util.concurrent.Future;

public final class InviteStateHolder extends ComponentState {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public InviteState inviteState;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Future future;

  @Override
  public void applyStateUpdate(final PendingStateUpdate stateUpdate) {
    final Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0:
        // Each holder is seeded with the current value and then overwritten, so the result is a
        // plain assignment of both arguments.
        StateHolder5 inviteState_holder = new StateHolderImpl();
        inviteState_holder.set(this.inviteState);
        StateHolder5 future_local = new StateHolderImpl();
        future_local.set(this.future);
        InviteState inviteState_Local = (InviteState) params[0];
        Future future_Local = (Future) params[1];
        inviteState_holder.set(inviteState_Local);
        future_local.set(future_Local);
        this.inviteState = (InviteState) inviteState_holder.value;
        this.future = (Future) future_local.value;
        break;
    }
  }
}
