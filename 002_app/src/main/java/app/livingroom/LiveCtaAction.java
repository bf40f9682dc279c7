/*
 * Base for announcement CTA actions that decides, per subclass, whether an action may run, whether
 * it is shown and what a tap does, by testing this with instanceof in a fixed order. canExecute
 * and execute both take the list item and the announcement model; execute does not call canExecute
 * and repeats the null checks it needs, returning quietly when a required value is missing. Any
 * subclass not matched by name falls to a final branch that treats it as a content share action.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Preconditions;

/**
 * Base class for actions that can be performed by user clicking on announcement cta.
 */
public abstract class LiveCtaAction {

  /**
   * The first matching instanceof branch decides, so the order matters for a class that matches
   * more than one. For example, a share action needs both shareUrl and targetId, a guest invite
   * needs a controller whose isInviteAllowed holds, and any unnamed subclass needs an enabled item
   * and a model with a live video id.
   */
  public boolean canExecute(final EventsListItem item, final AnnouncementEventModel model) {
    if (this instanceof AnnouncementToggleAction) {
      return true;
    } else if (this instanceof ToggleAction) {
      return item.targetId != null;
    } else if (this instanceof CommentaryAction
        || this instanceof CommentaryCtaAction
        || this instanceof OpenUrlAction) {
      return true;
    } else if (this instanceof ExternalLinkAction) {
      return true;
    } else if (this instanceof ShareCtaAction) {
      return item.shareUrl != null && item.targetId != null;
    } else if (this instanceof GuestInviteCtaAction) {
      GuestInviteController controller = ((GuestInviteCtaAction) this).guestInviteController;
      if (controller != null && controller.isInviteAllowed()) {
        return true;
      }
      return false;
    }
    return item.isEnabled && model.liveVideoId != null;
  }

  public boolean isVisibleAction() {
    if (this instanceof CommentaryAction || this instanceof CommentaryCtaAction) {
      return false;
    }
    return true;
  }

  public final boolean isInviteType() {
    return this instanceof GuestInviteCtaAction || this instanceof OpenUrlAction;
  }

  public void execute(final EventsListItem listItem, final AnnouncementEventModel model) {
    if (this instanceof AnnouncementToggleAction) {
      AnnouncementToggleAction action = (AnnouncementToggleAction) this;

      // The new value is the opposite of the stored preference (stored false gives enable true),
      // and that same value goes to the toggler and is written back below.
      boolean enable = !action.facecastPrefs.isLiveCommentTranslationEnabled();

      // The live video id is used when useLiveVideoId is set and the id exists, otherwise the user
      // id; with neither, only the local preference changes.
      if (action.useLiveVideoId && action.liveVideoId != null) {
        action.toggler
            .setForLiveVideo(
                action.liveVideoId, enable, "announcement_cta");
      } else if (action.userId != null) {
        action.toggler
            .setForUser(action.userId, enable, "announcement_cta");
      }

      PrefsEditor edit = action.facecastPrefs.prefs.edit();
      edit.putBoolean(FacecastPrefs.liveCommentTranslationPref, enable);
      edit.apply();

      if (action.delegate != null) {
        AnnouncementController delegate = action.delegate.controller;
        AnnouncementController.refresh(delegate);
      }
    } else if (this instanceof ToggleAction) {
      ToggleAction action = (ToggleAction) this;
      // Broadcasters enable and everyone else disables for the item's target; without a targetId
      // nothing is logged either way.
      if (model.isBroadcaster) {
        if (listItem.targetId != null) {
          action.logger.enable(
              listItem.targetId, "IN_LIVE_EXPERIENCE");
        }
      } else {
        if (listItem.targetId != null) {
          action.logger.disable(
              listItem.targetId, "IN_LIVE_EXPERIENCE");
        }
      }
    } else if (this instanceof CommentaryAction) {
      CommentaryAction action = (CommentaryAction) this;
      EventBus2 eventBus = (EventBus2) action.eventBus;
      CommentaryEvent event = new CommentaryEvent();
      eventBus.post(event);
    } else if (this instanceof CommentaryCtaAction) {
      CommentaryCtaAction action = (CommentaryCtaAction) this;
      EventBus2 eventBus = (EventBus2) action.eventBus;
      AnnouncementEvent event =
          new AnnouncementEvent(VisibilityState2.ANNOUNCEMENT, "announcement");
      eventBus.post(event);
      ComposerLogger3 logger = action.logger;
      logger.log("did_tap_announcement_commentating_cta");
    } else if (this instanceof ExternalLinkAction) {
      ExternalLinkAction action = (ExternalLinkAction) this;
      String link = model.linkUrl;
      // Both the model's link and the item's live video id are required; if either is null the tap
      // does nothing.
      if (link == null) {
        return;
      }
      String announcementId = listItem.liveVideoId;
      if (announcementId == null) {
        return;
      }

      action.navigator.open(link, announcementId);
    } else if (this instanceof ShareCtaAction) {
      ShareCtaAction action = (ShareCtaAction) this;
      String liveVideoId = listItem.targetId;
      boolean isBroadcaster = model.isBroadcaster;
      // The share launch and the broadcaster's ShareRunnable below are independent: a broadcaster
      // item with both targetId and shareUrl gets both.
      if (liveVideoId != null) {
        ((ShareLauncher) ServiceLocator.get(0,17019, action.provider))
            .launch(
                liveVideoId,
                isBroadcaster,
                null,
                null,
                null,
                StringConstants5.get(263),
                ArrayNodeFactory.create(action.shareLauncher),
                null);
      }

      if (model.isBroadcaster && listItem.shareUrl != null) {
        ((EventBus8) ServiceLocator.get(3, 17171, action.provider)).post(new ShareRunnable(action, listItem));
      }
    } else if (this instanceof OpenUrlAction) {
      OpenUrlAction action = (OpenUrlAction) this;
      String url = model.url;
      // A null URL ends the tap with no intent launched.
      if (url == null) {
        return;
      }

      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(UriParser.parse(url));
      IntentLauncher.launch(intent, action.context);
    } else if (this instanceof GuestInviteCtaAction) {
      GuestInviteCtaAction action = (GuestInviteCtaAction) this;
      GuestInviteController controller = action.guestInviteController;
      if (controller != null) {
        CommenterInfo data = model.commenter;
        // Needs both a controller and the model's commenter; the invite is tagged with the
        // announcement state.
        if (data != null) {
          controller.sendInvite(data, action.context, VisibilityState2.ANNOUNCEMENT);
        }
      }
    } else {
      // Every subclass not matched above must be a ContentCtaAction, or this cast throws
      // ClassCastException.
      ContentCtaAction action = (ContentCtaAction) this;
      // Broadcasters log a share and, when a share URL exists, confirm it in a dialog; viewers
      // only log an unshare.
      if (model.isBroadcaster) {

        String contentId = model.liveVideoId;
        String targetVideoId = listItem.liveVideoId;
        if (contentId != null) {
          action.shareLogger
              .share(contentId, "IN_LIVE_EXPERIENCE", targetVideoId, null, StringConstants5.get(26));
        }

        String shareTitle = listItem.shareUrl;
        if (shareTitle != null) {
          DialogBuilder3 builder = new DialogBuilder3();
          Context context = builder.context = action.context;
          builder.message = shareTitle;
          builder.callback = new SharedCallback(action, listItem);
          // checkNotNull throws before the dialog is built when the action has no context; the
          // message is the item's shareUrl, already known to be non-null here.
          Preconditions.checkNotNull(context);
          Preconditions.checkNotNull(builder.message);
          CtaDialog dialog = new ShareConfirmDialog(builder, builder.context);
          dialog.show();
        }
      } else {
        String contentId = model.liveVideoId;
        String targetVideoId = listItem.liveVideoId;
        if (contentId != null) {
          action.shareLogger
              .unshare(contentId, "IN_LIVE_EXPERIENCE", targetVideoId, null, StringConstants5.get(26));
        }
      }
    }
  }
}
