/*
 * Routes a click on a story attachment to exactly one handler, checked in priority order: a feed
 * click action, a search unit link action, a Messenger send, URL tracking, or a CTA click log.
 * Every handler is fetched through ServiceLocator from the scope snapshot held by the helper
 * instance, which is why the static handleClick takes the helper as its first argument. Sponsored
 * tracking data is written into the log context just before the Messenger and tracking paths.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

public final class HeaderActorClickHelper {
  private ScopeSnapshot scope;

  private HeaderActorClickHelper(InjectorContext injectorContext) {
    // All service lookups in handleClick read from this snapshot of the injector context.
    scope = new ScopeSnapshot(6, injectorContext);
  }

  public static final HeaderActorClickHelper _UL_mInjectionContext_INSTANCE_PROVIDER(InjectorContext injectorContext) {
    return new HeaderActorClickHelper(injectorContext);
  }

  private static void logSponsoredTracking(LogContext logContext, FeedProps feedProps) {
    // Tracking comes from the parent props; with no parent the node is null and nothing is logged.
    ArrayNode nestedTrackingNode = feedProps.parent == null ? null : ArrayNodeFactory.create(feedProps.parent);

    if (!JsonNodes.isNullOrEmpty(nestedTrackingNode)) {
      logContext.putBoolean("sponsored", FeedItemUtils.isSponsored(StoryResolver.resolve(feedProps)));
      logContext.putJson("tracking", nestedTrackingNode);
    }
  }

  public static void handleClick(
      HeaderActorClickHelper clickHelper,
      LogContext logContext,
      View view,
      FeedProps feedProps,
      AdBreakController3 adBreakController,
      boolean loggerDisabled) {

    boolean requiresFeedAction;
    // The model must be an attachment or null; any other type throws ClassCastException here.
    GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) feedProps.model;
    if (StoryPositionHelper.requiresFeedAction(graphQLStoryAttachment)) {
      FeedClickActionBase feedClickActionBase =
          (FeedClickActionBase) ((APAProviderShape0S0000000) ServiceLocator.getService(2, 26545, clickHelper.scope))
              .createFeedClickAction(feedProps, view.getContext(), adBreakController, logContext);
      // A feed action consumes the click, so nothing below runs.
      feedClickActionBase.onClick(view);
      return;
    }

    BaseModelWithTree searchUnitLink = graphQLStoryAttachment == null ? null : ActionLinkFinder.findActionLink(graphQLStoryAttachment, "SearchUnitActionLink");

    // A search unit link only counts when the string it reads is non-null.
    if (searchUnitLink != null && searchUnitLink.getString2(-292140720, 208) != null) {
      requiresFeedAction = true;
    }
    else {
      requiresFeedAction = false;
    }

    if (requiresFeedAction) {
      ((SearchUnitActionHandler) ((APAProviderShape0S0000000) ServiceLocator.getService(3, 26489, clickHelper.scope))
          .createActionHandler(feedProps, view.getContext()))
          .handle(view, StringTable.$const$string(330));
      return;
    }

    PopoverFactory attachmentResolver =
        (PopoverFactory) ServiceLocator.getService(1, 9604, clickHelper.scope);

    String resolveUrl = attachmentResolver.resolveUrl(feedProps);

    // An empty or null resolved URL ends the click with no handler called.
    if (!Strings.isNullOrEmpty(resolveUrl)) {
      // Messenger links skip the tracker and send a message instead.
      if (MessengerSendMessageHandler.isMessengerLink(graphQLStoryAttachment, resolveUrl)) {
        logSponsoredTracking(logContext, feedProps);
        MessengerSendMessageHandler sendMessageHandler =
            (MessengerSendMessageHandler)
                ServiceLocator.getService(5, 17576, clickHelper.scope);

        sendMessageHandler.sendMessageFromAttachment(view, logContext, feedProps, VisibilityState2.VISIBLE);
        return;
      }

      AttachmentTracker attachmentTracker;

      // With a non-empty URL the tracker is used directly on the resolved URL.
      if (StringUtils.isNotEmpty(resolveUrl)) {
        logSponsoredTracking(logContext, feedProps);
        attachmentTracker =
            (AttachmentTracker)
                ServiceLocator.getService(4, 9617, clickHelper.scope);
      } else {
        // Otherwise the attachment's own action link is checked as a fallback.
        GraphQLStoryActionLink link = ActionLinkFinder.findLink(graphQLStoryAttachment);

        boolean hasLinkUrl;
        if (link != null && StringUtils.isNotEmpty(link.AJD())) {
          hasLinkUrl = true;
        } else {
          hasLinkUrl = false;
        }

        boolean matchesCtaType;
        if (hasLinkUrl && link.AHS() == GraphQLCallToActionType.CALL_NOW) {
          matchesCtaType = true;
        } else {
          matchesCtaType = false;
        }

        // No link URL, or a CALL_NOW link, goes to the CTA logger with the resolved URL and skips
        // tracking; e.g. a CALL_NOW link with a URL sets both hasLinkUrl and matchesCtaType, so it
        // still logs here.
        if (!hasLinkUrl || matchesCtaType) {
          CtaClickLogger ctaClickLogger =
              (CtaClickLogger)
                  ServiceLocator.getService(0, 9630, clickHelper.scope);
          ctaClickLogger.logClick(
              logContext,
              view,
              feedProps,
              new ShowtimesActionCallback(ctaClickLogger),
              resolveUrl,
              adBreakController,
              loggerDisabled,
              null);
          return;
        }

        logSponsoredTracking(logContext, feedProps);
        attachmentTracker =
            (AttachmentTracker)
                ServiceLocator.getService(4, 9617, clickHelper.scope);
        // The action link URL replaces the resolved URL for tracking.
        resolveUrl = link.AJD();
      }

      attachmentTracker.track(view, logContext, feedProps, resolveUrl, null, adBreakController);

    }
  }
}
