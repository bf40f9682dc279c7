/*
 * Holds the guest invite state for a broadcast and fans invite events out to registered
 * CtaStateObserver instances. sendInvite and postInvite only post a runnable that shows the invite
 * dialog on an event bus; markInviteSent then records the invite, logs it and calls
 * bindAnnouncement on every observer. Once an invite is sent, dispatchInvite stops notifying
 * observers of acceptance, and isInviteAllowed decides whether the guest invite CTA may run.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends guest invites and notifies its observers about them. */
public final class GuestInviteController {
  /**
   * Set only by markInviteSent and never cleared in this class; while true, dispatchInvite does
   * nothing.
   */
  private boolean inviteSent;
  public int inviteCount;

  public GuestInvite pendingInvite;
  public final List listeners;
  public final GuestInviteState dispatcher;
  public final Set selectedIds;
  public ImmutableList invitedIds;
  /** The guest who joined the broadcast; null until one has. */
  public GuestInfo selectedGuest;

  private final boolean guestListEnabled;
  public ScopeSnapshot provider;

  public GuestInviteController(InjectorContext injector, boolean guestListEnabled) {
    // A copy-on-write list, so each dispatch loop walks a snapshot: an observer added or removed
    // during the loop does not disturb it and is not seen by that loop.
    listeners = new CopyOnWriteArrayList();
    provider = new ScopeSnapshot(5, injector);
    selectedIds = new HashSet();
    this.guestListEnabled = guestListEnabled;
    dispatcher = new GuestInviteStateImpl();
  }

  /** Posts an invite for the given commenter. */
  public final void sendInvite(CommenterInfo info, Context context, final Integer state) {
    GuestInvite invite = new GuestInvite(info.id, info.avatarUrl, info.name, info.isActive);
    postInvite(invite, context, state);
  }

  /** Notifies the observers of an accepted invite unless an invite was already sent. */
  public final void dispatchInvite(CommenterInfo info) {
    // Only before any invite is sent; after markInviteSent, an acceptance for any commenter
    // reaches no observer.
    if (!inviteSent) {
      GuestInvite invite = new GuestInvite(info.id, info.avatarUrl, info.name, info.isActive);
      Iterator iterator = listeners.iterator();

      while (iterator.hasNext()) {
        ((CtaStateObserver) iterator.next()).notifyAccepted(invite);
      }
    }
  }

  public final void addListener(CtaStateObserver observer) {
    // An observer already registered is ignored, so no observer is notified twice for one event.
    if (!listeners.contains(observer)) {
      listeners.add(observer);
    }
  }

  /** Once invite is sent, it is dispatched to all observers. */
  public final void markInviteSent(GuestInvite invite) {
    boolean state3 = false;
    // invitedIds may be null, in which case the extra invited-guest log is skipped and only the
    // send log below is written.
    if ((invitedIds) != null) {
      state3 = invitedIds.contains(invite.actorId);
    }

    if (state3) {
      ((ComposerLogger3) ServiceLocator.get(1, 25319, provider)).log("format_live_with_guest_invited");
    }

    LiveEventLogger2 logger = (LiveEventLogger2) ServiceLocator.get(2, 25089, provider);
    logger.eventLogger.logEvent(LiveEventLogger2.GUEST_INVITE_SOURCE, "send_invite");
    logger.isSent = true;

    // State is updated before the observer loop, so any read of the controller from inside
    // bindAnnouncement already sees this invite as pending and sent.
    pendingInvite = invite;
    inviteSent = true;
    dispatcher.setInvited(true);
    Iterator iterator = listeners.iterator();

    while (iterator.hasNext()) {
      ((CtaStateObserver) iterator.next()).bindAnnouncement(invite);
    }
  }

  /**
   * Only queues a ShowLiveWithDialogRunnable carrying this controller, the context, the invite and
   * the position; nothing is marked sent here.
   */
  public final void postInvite(GuestInvite invite, Context context, Integer position){
    ((EventBus8) ServiceLocator.get(4, 17171, provider)).post(new ShowLiveWithDialogRunnable(this, context, invite, position));
  }

  /** Used to check guest's invite eligibility */
  public final boolean isInviteAllowed(){
    // True only when the guest list is enabled and no ids are selected; one selected id, or a
    // disabled guest list, gives false.
    if(guestListEnabled == true){
      if(selectedIds.isEmpty()){
      return true;
         
      }
    }
    return false;

  }

}
