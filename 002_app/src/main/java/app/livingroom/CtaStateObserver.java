/*
 * Reacts to guest invite and layout events for several observer kinds from one base class: each
 * final method tests this with instanceof and runs the branch for the matching subclass, doing
 * nothing for subclasses it does not name. Invite events update a guest banner (its tile, view
 * state and a profile fetch), hide an invite button, or pass the invite to a broadcast prompt or a
 * status handler. expandLayout and collapseLayout are paired: each undoes what the other sets on a
 * CTA button's alignment rules, a video container's width, or the compact flag of the announcement
 * item.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.graphql.query.GQSQStringShape;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Observer of guest invite events; each subclass reacts in its own way.
 */
public abstract class CtaStateObserver {
  /**
   * For a banner observer, stores the invite on the banner, redraws the guest tile for it,
   * switches the banner view to the guest list state and starts a profile fetch for the invited
   * actor; for an invite button observer, hides the button and flags it dismissed.
   */
  public final void bindAnnouncement(final GuestInvite invite) {
    if (this instanceof GuestInviteBannerObserver) {
      GuestInviteBannerObserver observer = (GuestInviteBannerObserver) this;
      GuestInviteBanner banner = observer.banner;
      banner.invite = invite;
      GuestInviteBannerView bannerView = banner.bannerView;
      String actorId = invite.actorId;
      String displayName = invite.displayName;
      boolean isActive = invite.isActive;
      GuestTileParams params = new GuestTileParams(actorId);
      // getWidth is 0 until the tile view has been laid out, so a banner bound before layout asks
      // for a tile of size 0.
      int width = bannerView.tileView.getWidth();
      params.name = displayName;
      params.size = width;
      params.showActiveBadge = isActive;
      bannerView.tileView.setParam(params);
      observer.banner.bannerView.setState(VisibilityState2.GUEST_LIST);
      GuestProfileFetcher fetcher = (GuestProfileFetcher) ServiceLocator.get(2, 25314, observer.banner.provider);
      String guestId = invite.actorId;
      // The profile query only starts when the fetcher has a listener; with none, the banner is
      // still updated but nothing is fetched.
      if (fetcher.listener != null) {
        // Drop a fetch that is still running before starting a new one
        ListenableFuture future = fetcher.pendingFuture;
        if (future != null && !future.isDone()) {
          // Cancelling the unfinished earlier query before pendingFuture is overwritten leaves the
          // fetcher tracking at most one live query; cancel(true) also allows the running task to
          // be interrupted.
          fetcher.pendingFuture.cancel(true);
        }
        GraphQLQueryString query = new GQSQStringShape(237);
        query.setString("actorID", guestId);
        // The new future is stored in pendingFuture in the same expression that registers
        // GuestProfileCallback, so the next bind can find and cancel it; the callback runs on the
        // fetcher's executor and is given the guest id it belongs to.
        FutureCallbacks.addCallback(
            fetcher.pendingFuture = fetcher.graphQLClient.query(GraphQLRequest.create(query)),
            new GuestProfileCallback(fetcher, guestId),
            fetcher.executor);
      }
    } else if (this instanceof InviteButtonObserver) {
      // Any bound invite hides the invite button; this method has no path that makes it visible
      // again.
      InviteButtonObserver observer = (InviteButtonObserver) this;
      ((GuestInviteView) observer.inviteView).setVisibility(View.GONE);
      observer.inviteView.dismissed = true;
    }
  }

  public final void clearIfSelected(final GuestInvite invite) {
    if (this instanceof GuestInviteBannerObserver) {
      GuestInviteBanner banner = ((GuestInviteBannerObserver) this).banner;
      // Compares by reference, not equals: only the exact invite object last bound to the banner
      // clears it, so an equal but separate invite, or a call after a newer bind, leaves the
      // banner as it is.
      if (invite == banner.invite) {
        GuestInviteBanner.clear(banner);
      }
    }
  }

  /**
   * InviteDeclinedObserver and InviteAcceptedObserver pass the invite to onInviteChanged with the
   * owner; the broadcast's announcements prompt the broadcaster about it.
   */
  public final void notifyDeclined(final GuestInvite invite) {
    // The announcement branch returns early, so an announcement subclass never also reaches the
    // status handler below.
    if (this instanceof DeclinedAnnouncement) {
      LiveBroadcastListener.showPrompt(((DeclinedAnnouncement) this).liveBroadcastListener, invite);
      return;
    }
    if (!(this instanceof InviteDeclinedObserver)) {
      return;
    }
    InviteStatusHandler.onInviteChanged(((InviteDeclinedObserver) this).owner, invite);
  }

  /** The guest has joined: the invite banner, its work done, is cleared. Other subclasses ignore the call. */
  public final void onGuestJoined(final GuestInfo guestInfo) {
    if (this instanceof GuestInviteBannerObserver) {
      GuestInviteBanner.clear(((GuestInviteBannerObserver) this).banner);
    }
  }

  /**
   * Mirror of notifyDeclined for the accepted outcome: announcement subclasses show the
   * broadcaster's prompt and return, accepted observers hand the invite and their owner to
   * InviteStatusHandler, and every other subclass ignores the call.
   */
  public final void notifyAccepted(final GuestInvite invite) {
    if (this instanceof AcceptedAnnouncement) {
      LiveBroadcastListener.showPrompt(((AcceptedAnnouncement) this).liveBroadcastListener, invite);
      return;
    }
    if (!(this instanceof InviteAcceptedObserver)) {
      return;
    }
    InviteStatusHandler.onInviteChanged(((InviteAcceptedObserver) this).owner, invite);
  }

  /**
   * Widens the view this observer controls: the CTA button is pinned to the parent's end and right
   * edges, the video container fills its parent's width, or the announcement item is rebuilt
   * non-compact and rebound.
   */
  public final void expandLayout() {
    if (this instanceof CtaButtonObserver) {
      CtaButtonObserver observer = (CtaButtonObserver) this;
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) observer.layout.button.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      // A rule value of 0 turns off ALIGN_RIGHT, which collapseLayout sets; left on, the button
      // would stay tied to that sibling's right edge as well as the parent's.
      layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 0);
      // Passing the params back through setLayoutParams, rather than only mutating them, is what
      // makes the view request a new layout with the changed rules.
      observer.layout.button.setLayoutParams(layoutParams);
    } else if (this instanceof VideoResizeObserver) {
      View view = ((VideoResizeObserver) this).videoContainer;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      view.setLayoutParams(layoutParams);
    } else if (this instanceof AnnouncementInviteObserver) {
      AnnouncementController controller = ((AnnouncementInviteObserver) this).controller;
      EventsListItemBuilder builder = EventsListItemBuilder.from(controller.currentItem);
      builder.isCompact = false;
      // A new item replaces controller.currentItem before rebinding, so later reads see the non-compact
      // item.
      EventsListItem item = controller.currentItem = new EventsListItem(builder);
      controller.commentList.bindState(item, controller.currentContext);
    }
  }

  /**
   * The invite argument is not read; each branch reverses the matching branch of expandLayout.
   */
  public final void collapseLayout(final GuestInvite invite) {
    if (this instanceof CtaButtonObserver) {
      CtaButtonObserver observer = (CtaButtonObserver) this;
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) observer.layout.button.getLayoutParams();
      // Anchors the button's right edge to a sibling view given by resource id, and the two 0
      // values below turn off the parent edge rules expandLayout adds, so only one horizontal
      // anchor stays active.
      layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, 2131298928);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
      layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
      observer.layout.button.setLayoutParams(layoutParams);
    } else if (this instanceof VideoResizeObserver) {
      View view = ((VideoResizeObserver) this).videoContainer;
      // Shifting right by one halves and rounds down: a parent 1081 pixels wide gives 540, and a
      // parent not yet laid out has width 0, giving 0.
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Half of the parent's width
      layoutParams.width = ((View) view.getParent()).getWidth() >> 1;
      view.setLayoutParams(layoutParams);
    } else if (this instanceof AnnouncementInviteObserver) {
      AnnouncementController controller = ((AnnouncementInviteObserver) this).controller;
      EventsListItemBuilder builder = EventsListItemBuilder.from(controller.currentItem);
      builder.isCompact = true;
      // A new compact item replaces controller.currentItem before rebinding.
      EventsListItem item = controller.currentItem = new EventsListItem(builder);
      controller.commentList.bindState(item, controller.currentContext);
    }
  }
}
