/*
 * Decides whether a feed attachment can open the Watch and More experience and builds the session
 * for it. resolveSession offers the props to a fixed list of session providers through the shared
 * attachmentCache selector, then hands the launcher's extras Bundle to the selected one.
 * createSession resolves sponsorship, checks controller, player origin, shareable story and the
 * session's own check, and logs a reason for most failures through the analytics logger. It
 * returns a new WatchAndMoreSessionImpl only when every check passes, and null otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.Component;

public final class WatchAndMoreLauncher {
   public Bundle extras;
   private ScopeSnapshot lazyProvider;
   /**
    * Provider handed to every WatchAndMoreSessionImpl this launcher creates.
    */
   private final APAProviderShape0S0000000 playerOriginProvider;
   private final Context appContext;
   /**
    * One selector object is reused by every resolveSession call; its extras, hasSelection and
    * session fields are overwritten at the start of each call.
    */
   private final PendingResult attachmentCache;
   public final PollStickerNuxController analytics;

   public WatchAndMoreLauncher(InjectorContext injector) {
      this.lazyProvider = new ScopeSnapshot(6, injector);
      new APAProviderShape0S0000000(injector, 654);
      this.playerOriginProvider = new APAProviderShape0S0000000(injector, 2277);
      this.appContext = ContextProvider.create(injector);
      this.attachmentCache = new PendingResult();
      this.analytics = PollStickerNuxController.get(injector);
      new CallToActionUtil(injector);
   }

   public final WatchAndMoreSessionImpl createSession(Object component, FeedProps feedProps, AtomicReference atomicReference, PlayerOrigin playerOrigin, int position, PersistentState controller, PlaybackEligibilityChecker eligibilityChecker, WatchAndMoreSession session, String source, Integer entryPoint) {
      // Sponsorship resolution may produce different props: the resolved ones go to the session
      // and the logs, while the raw feedProps still supply the attachment and the shareability
      // check.
      FeedProps resolvedProps = AttachmentSponsorship.resolve(feedProps);
      boolean z;
      // A null controller fails at once, logged with the same reason code that a null player
      // origin gets later.
      if(controller == null) {
         this.analytics.logError(resolvedProps, (GraphQLStoryAttachment)feedProps.attachment, "Not log page URL", "empty_controller_or_playerorigin");
         z = false;
      } else {
         z = this.canOpenWatchAndMore(feedProps, resolvedProps, playerOrigin, position, session);
      }

      // Null tells the caller that Watch and More cannot open for this attachment.
      return !z?null:new WatchAndMoreSessionImpl(this.playerOriginProvider, component, resolvedProps, playerOrigin, controller, atomicReference, session, eligibilityChecker, source, entryPoint);
   }

   public final WatchAndMoreSession resolveSession(FeedProps feedProps) {
      PendingResult selector = this.attachmentCache;
      selector.extras = this.extras;
      // The first provider seeds the selection directly. Any previous call's result is cleared,
      // and the provider becomes the candidate only when its canHandle accepts the props.
      WatchAndMoreSession sessionProvider = (SessionProvider4)ServiceLocator.getComponent(0, 18008, this.lazyProvider);
      selector.hasSelection = false;
      selector.session = null;
      if(sessionProvider.canHandle(feedProps)) {
         selector.hasSelection = true;
         selector.session = sessionProvider;
      }

      // Each remaining provider goes to maybeSelect with the props in this fixed order, and
      // whatever session the selector holds afterwards is the result.
      selector.maybeSelect((WatchAndBrowseController)ServiceLocator.getComponent(5, 33123, this.lazyProvider), feedProps);
      selector.maybeSelect((WatchAndMoreSession)ServiceLocator.getComponent(1, 33120, this.lazyProvider), feedProps);
      selector.maybeSelect((WatchAndBrowseState)ServiceLocator.getComponent(2, 33121, this.lazyProvider), feedProps);
      selector.maybeSelect((WatchAndMoreSession)ServiceLocator.getComponent(3, 33119, this.lazyProvider), feedProps);
      selector.maybeSelect((LeadGenFeedComponent)ServiceLocator.getComponent(4, 33588, this.lazyProvider), feedProps);
      PendingResult result = this.attachmentCache;
      WatchAndMoreSession selected = result.session;
      // Extras are applied only to a selected session, and only when a Bundle was set on the
      // launcher before the call.
      if(selected != null) {
         Bundle bundle = result.extras;
         if(bundle != null) {
            selected.setExtras(bundle);
         }
      }

      return selected;
   }

   /**
    * True only when resolvedProps is non-null, the story is shareable, a session and a player
    * origin exist, and the session's own canOpenWatchAndMore accepts the resolved props at this
    * position. A null resolvedProps or null session returns false without logging. Every other
    * failure logs one reason: invalid_attachment, empty_controller_or_playerorigin,
    * cannot_generate_intent or failed_canopenwatchandmore_check.
    */
   public final boolean canOpenWatchAndMore(FeedProps feedProps, FeedProps resolvedProps, PlayerOrigin playerOrigin, int position, WatchAndMoreSession session) {
      if(resolvedProps != null) {
         String reason;
         if(!CallToActionUtil.hasShareableStory(feedProps)) {
            reason = "invalid_attachment";
         } else {
            if(session == null) {
               return false;
            }

            if(playerOrigin != null) {
               if(session.canOpenWatchAndMore(this.appContext, resolvedProps, position)) {
                  return true;
               }

               if(session instanceof WatchAndBrowseState) {
                  // For browse sessions the URL that failed is logged in place of the placeholder
                  // text.
                  String urlString = ((WatchAndBrowseState)session).getUrlString(resolvedProps, position);
                  this.analytics.logError(resolvedProps, (GraphQLStoryAttachment)feedProps.attachment, urlString, "cannot_generate_intent");
                  return false;
               }

               this.analytics.logError(resolvedProps, (GraphQLStoryAttachment)feedProps.attachment, "Not log page URL", "failed_canopenwatchandmore_check");
               return false;
            }

            reason = "empty_controller_or_playerorigin";
         }

         this.analytics.logError(resolvedProps, (GraphQLStoryAttachment)feedProps.attachment, "Not log page URL", reason);
         return false;
      }

      return false;
   }
}
