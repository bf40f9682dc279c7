/*
 * Runnable that starts an invite: it sets the friend card's invite state to INVITING with no
 * Future, then has the dispatcher run target with an InviteCallback over the same context. Because
 * the state is set first, the card shows INVITING before dispatch begins.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class InviteTask implements Runnable {
  public final ComponentContext componentContext;

  public final TaskTarget target;

  public final TaskDispatcher dispatcher;

  public InviteTask(ComponentContext componentContext, TaskDispatcher dispatcher,
      TaskTarget target) {
    this.componentContext = componentContext;
    this.dispatcher = dispatcher;
    this.target = target;
  }

  @Override
  public final void run() {
    final ComponentContext componentContext = this.componentContext;
    EventPreviewFriendCard.setInviteState(componentContext, InviteState.INVITING, null);
    dispatcher.dispatch(target, new InviteCallback(componentContext), false);
  }

  public static final String __redex_internal_original_name = "com.facebook.entitypreview.events.EventPreviewGoWithFriendsTileSpec$1";
}
