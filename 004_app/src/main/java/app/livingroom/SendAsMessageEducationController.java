/*
 * Decides whether a send-as-message education tooltip may appear for a feed story and, if so,
 * posts a delayed SendAsMessageEducationRunnable on the main-thread executor. maybeShow reads the
 * story's education items, then checks the gate, the allowed render styles, the NUX trigger state,
 * share eligibility and a time-cached enabled check, before picking a delay and text from config.
 * pendingShowRunnable, anchorRef and pendingRequest are shared with the runnable, which clears or
 * replaces them when it runs. cancel withdraws a pending post.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.UserEducationModel;

import android.view.View;
import android.widget.PopupWindow;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.enums.GraphQLEduItemRenderStyle;
import com.facebook.graphql.enums.GraphQLUserEducationProductConcept;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;

@UserScoped
public final class SendAsMessageEducationController {
   private static UserScopedInjection scopeHandler;
   /**
    * Broadcast subscription started when a show is posted. Both cancel() and the shown tooltip
    * cancel it and set it back to null.
    */
   public CancelableRequest pendingRequest;
   /**
    * Set by the runnable once the tooltip appears: the story id plus an expiry time, computed as
    * the clock's value plus a configured number of milliseconds.
    */
   public ThrottleWindow pendingTooltip;
   /**
    * Weak reference to the anchor view. It is set just before posting and cleared once the tooltip
    * shows or the anchor sits too high, so a pending post does not keep the view reachable.
    */
   public WeakReference<View> anchorRef;
   /** The education popup last shown, while it is still around. */
   public WeakReference<PopupWindow> lastAnchorRef;
   /**
    * Created on first use. It caches the result of the enabled check together with the time that
    * result was read.
    */
   public TooltipDisplayState throttle;
   /**
    * Non-null from posting until the runnable starts. While it is set, maybeShow posts nothing
    * new.
    */
   public Runnable pendingShowRunnable;
   public ScopeSnapshot injector;

   private SendAsMessageEducationController(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(12, injectorContext);
   }

   /**
    * Returns one instance per user scope, under a class-wide lock. enter reports whether the scope
    * still needs an instance; if so, one is built with the scope-aware injector. release runs on
    * both the normal and the throwing path.
    */
   public static final SendAsMessageEducationController getInstance(InjectorContext injectorContext) {
      synchronized (SendAsMessageEducationController.class) {
         UserScopedInjection handler = scopeHandler = UserScopedInjection.obtain(scopeHandler);
         UserScopedInjection current;
         SendAsMessageEducationController instance;
         try {
            if (handler.enter(injectorContext)) {
               InjectorContext scopedInjector = (InjectorContext)scopeHandler.getScopeAwareInjector();
               scopeHandler.value = new SendAsMessageEducationController(scopedInjector);
            }

            current = scopeHandler;
            instance = (SendAsMessageEducationController)current.value;
         } catch (Throwable e) {
            scopeHandler.release();
            throw e;
         }

         current.release();
         return instance;
      }
   }

   public final void cancel() {
      MainThreadExecutor2 executor = (MainThreadExecutor2)ServiceLocator.get(4, 17994, this.injector);
      executor.flush();
      // pendingRequest is cancelled only when a show was pending; with no pending runnable it is
      // left as it is.
      if (this.pendingShowRunnable != null) {
         executor.removeCallbacks(this.pendingShowRunnable);
         this.pendingShowRunnable = null;
         if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
         }
      }

   }

   /**
    * isPrimary selects the primary style list and delay; a secondary call only proceeds when the
    * gate is on. Nothing happens when a show is already pending or the story has no id.
    */
   public final void maybeShow(View view, GraphQLStory story, boolean isPrimary) {
      if (isPrimary || ((ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector)).isGateEnabled()) {
         ((MainThreadExecutor2)ServiceLocator.get(4, 17994, this.injector)).flush();
         if (this.pendingShowRunnable == null) {
            String storyId = story.getId();
            if (storyId != null) {
               GraphQLEduItemRenderStyle shownStyle = null;
               ImmutableList items = story.getUserEducationItems();
               GraphQLEduItemRenderStyle samStyle;
               // If several items carry the SAM concept, the loop keeps the last one's render
               // style. With no such item, samStyle stays null and no tooltip follows.
               if (ListUtils.isNotEmpty(items)) {
                  Iterator iterator = items.iterator();
                  samStyle = null;
                  while (iterator.hasNext()) {
                     UserEducationModel item = (UserEducationModel)iterator.next();
                     if (item.getProductConcept() == GraphQLUserEducationProductConcept.SAM) {
                        samStyle = item.getRenderStyle();
                     }
                  }
               } else {
                  samStyle = null;
               }

               // Breaking out early and falling through without setting shownStyle both end with
               // no tooltip.
               eligibility: {
                  if (samStyle != null) {
                     ReactionRenderConfig config = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                     // With the gate off, only primary calls pass the style check. With it on, the
                     // style must appear in the list parsed from config for this kind of call.
                     boolean styleAllowed = isPrimary;
                     if (config.isGateEnabled()) {
                        ImmutableList allowedStyles;
                        if (isPrimary) {
                           // Parsed lists are cached on the shared config object, so each config
                           // string is read and parsed only once.
                           if (config.renderStyles == null) {
                              config.renderStyles = ReactionRenderConfig.parseRenderStyles(((ExperimentConfig3)config.gatekeeper).getString(850476540101436L, "", ConfigDefaults.DEFAULTS));
                           }

                           allowedStyles = config.renderStyles;
                        } else {
                           if (config.secondaryRenderStyles == null) {
                              config.secondaryRenderStyles = ReactionRenderConfig.parseRenderStyles(((ExperimentConfig3)config.gatekeeper).getString(850476540166973L, "", ConfigDefaults.DEFAULTS));
                           }

                           allowedStyles = config.secondaryRenderStyles;
                        }

                        styleAllowed = allowedStyles != null && allowedStyles.contains(samStyle);
                     }

                     if (styleAllowed) {
                        // If the NUX trigger is already running this check passes; otherwise the
                        // bypass flag must be true.
                        if (!((ActionRunner)ServiceLocator.get(2, 27380, this.injector)).isRunning((SendAsMessageNuxTrigger)ServiceLocator.get(3, 10313, this.injector), SendAsMessageNuxTrigger.TRIGGER)) {
                           ReactionRenderConfig bypassConfig = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                           if (bypassConfig.bypassNuxCheck == null) {
                              bypassConfig.bypassNuxCheck = ((ExperimentConfig3)bypassConfig.gatekeeper).getBoolean(287526586424718L, ConfigDefaults.DEFAULTS);
                           }

                           if (!bypassConfig.bypassNuxCheck) {
                              break eligibility;
                           }
                        }

                        if (((StoryShareEligibility)ServiceLocator.get(1, 10280, this.injector)).shouldShowSendAsMessage(story)) {
                           if (this.throttle == null) {
                              this.throttle = new TooltipDisplayState(this);
                           }

                           TooltipDisplayState displayState = this.throttle;
                           long now = ((Clock5)ServiceLocator.get(8, 17468, displayState.owner.injector)).now();
                           // The enabled check is re-read only once the clock passes expiryTime,
                           // which is then set to now. For example, a read at 5000 is reused by
                           // another call at 5000 and refreshed by a call at 5001.
                           if (now > displayState.expiryTime) {
                              displayState.shouldShow = ((MessengerShareIntents)ServiceLocator.get(6, 17571, displayState.owner.injector)).isEnabled();
                              displayState.expiryTime = now;
                           }

                           if (displayState.shouldShow) {
                              ReactionRenderConfig exposureConfig = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                              // Exposure is logged only when the flag reads true.
                              if (((ExperimentConfig3)exposureConfig.gatekeeper).getBoolean(287526585703819L, ConfigDefaults.DEFAULTS)) {
                                 ((ExperimentConfig3)exposureConfig.gatekeeper).logExposure(287526585703819L);
                              }

                              ReactionRenderConfig enabledConfig = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                              if (enabledConfig.tooltipEnabled == null) {
                                 enabledConfig.tooltipEnabled = ((ExperimentConfig3)enabledConfig.gatekeeper).getBoolean(287526586555791L, ConfigDefaults.DEFAULTS);
                              }

                              if (enabledConfig.tooltipEnabled) {
                                 shownStyle = samStyle;
                              }
                           }
                        }
                     }
                  }
               }

               if (shownStyle != null) {
                  ReactionRenderConfig delayConfig = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                  Integer delay;
                  // A primary call waits 500 ms and a secondary one 2000 ms, unless config gives
                  // another value. Each value is cached after its first read.
                  if (isPrimary) {
                     if (delayConfig.primaryCount == null) {
                        delayConfig.primaryCount = ((ExperimentConfig3)delayConfig.gatekeeper).getInt(569001563326599L, 500);
                     }

                     delay = delayConfig.primaryCount;
                  } else {
                     if (delayConfig.secondaryCount == null) {
                        delayConfig.secondaryCount = ((ExperimentConfig3)delayConfig.gatekeeper).getInt(569001563195526L, 2000);
                     }

                     delay = delayConfig.secondaryCount;
                  }

                  int delayMs = delay;
                  if (this.pendingShowRunnable == null) {
                     // anchorRef is set even when the text below turns out empty and nothing is
                     // posted.
                     this.anchorRef = new WeakReference<>(view);
                     ReactionRenderConfig textConfig = (ReactionRenderConfig)ServiceLocator.get(0, 10312, this.injector);
                     // Tooltip text depends on the render style.
                     String text;
                     // Only ordinals 9 to 12 have a text key; any other style yields an empty
                     // string.
                     switch (shownStyle.ordinal()) {
                     case 9:
                        text = ((ExperimentConfig3)textConfig.gatekeeper).getString(1153771981146293050L, "", ConfigDefaults.DEFAULTS);
                        break;
                     case 10:
                        text = ((ExperimentConfig3)textConfig.gatekeeper).getString(1153771981146227513L, "", ConfigDefaults.DEFAULTS);
                        break;
                     case 11:
                        text = ((ExperimentConfig3)textConfig.gatekeeper).getString(1153771981146161976L, "", ConfigDefaults.DEFAULTS);
                        break;
                     case 12:
                        text = ((ExperimentConfig3)textConfig.gatekeeper).getString(1153771981146096439L, "", ConfigDefaults.DEFAULTS);
                        break;
                     default:
                        text = "";
                     }

                     // A null or empty text stops here and leaves pendingShowRunnable null, so a
                     // later call can try again.
                     if (!Strings.isNullOrEmpty(text)) {
                        // The runnable is stored before posting, so maybeShow and cancel see the
                        // pending show at once.
                        SendAsMessageEducationRunnable showRunnable = (SendAsMessageEducationRunnable)(this.pendingShowRunnable = new SendAsMessageEducationRunnable(this, text, view, storyId, shownStyle));
                        ((MainThreadExecutor2)ServiceLocator.get(4, 17994, this.injector)).postDelayed(showRunnable, delayMs);
                        // The subscription is started only if none is active. It registers a
                        // TooltipReceiver for the navigate-away-from-feed-interaction broadcast.
                        if (this.pendingRequest == null) {
                           EventSubscriptionBuilder builder = ((BroadcastRegistrarFactory)ServiceLocator.get(5, 17887, this.injector)).createBuilder();
                           builder.addAction("com.facebook.feed.util.NAVIGATE_AWAY_FROM_FEED_INTERACTION", new TooltipReceiver(this));
                           this.pendingRequest = builder.build();
                           this.pendingRequest.start();
                        }
                     }
                  }
               }
            }
         }
      }

   }
}
