/*
 * CTA action that invites a guest; its controller field stays null until assigned, and while it is
 * null canExecute is false and execute does nothing.
 */
package app.livingroom;

import android.content.Context;

public final class GuestInviteCtaAction extends LiveCtaAction {

  public final Context context;
  public GuestInviteController guestInviteController;

  private GuestInviteCtaAction(final InjectorContext injector) {
    this.context = ContextProvider.provide(injector);
  }

  public static final GuestInviteCtaAction create(final InjectorContext injector) {
    return new GuestInviteCtaAction(injector);
  }
}
