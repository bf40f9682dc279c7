/*
 * Shows a paywall over a video whose living-room content requires a subscription, and blocks
 * playback until reset. setupViews finds the LithoView and hides it. For a new video on an enabled
 * plugin, onParamsUpdated stores the living-room model and key, subscribes to orientation changes
 * when a key exists, and runs updateLayoutForOrientation for the current orientation. That method,
 * shared with the subscriber, logs the access, pins the view in full screen and mounts the paywall
 * component. reset reverses this: it hides the view, unblocks playback, clears the key and last
 * orientation, and drops the subscriber.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class SottoPlugin extends VideoPlugin2 {
   public GQLTypeModelWTreeShape1S0000000 livingRoomModel;
   public GSTModelShape1S0000000 livingRoomKeyModel;
   public LithoView lithoView;
   private SottoOrientationSubscriber subscriber;
   /**
    * Integer.MIN_VALUE never equals a real orientation, so the first call after construction or
    * reset always passes the repeat check.
    */
   private int lastOrientation = Integer.MIN_VALUE;
   public final ComponentContext componentContext;
   public GatekeeperStore gatekeepers;
   public LivingRoomPerformanceLogger analyticsLogger;

   /**
    * Does nothing without a player, without a view, or when the orientation matches the last one
    * handled, so repeated events with the same value are ignored.
    */
   public static void updateLayoutForOrientation(SottoPlugin plugin, int orientation) {
      RichVideoPlayer player = ((RichVideoPlayerPlugin) plugin).richVideoPlayer;
      if (player != null) {
         LithoView view = plugin.lithoView;
         if (view != null && orientation != plugin.lastOrientation) {
            // The layout rules are only added here, never cleared, so once pinned the view stays
            // pinned on later calls.
            if (plugin.livingRoomKeyModel != null && player.getPlayerType() == PlayerType.FULL_SCREEN) {
               // Pin the overlay to all four edges of the video container
               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
               layoutParams.addRule(5, 2131304957);
               layoutParams.addRule(6, 2131304957);
               layoutParams.addRule(7, 2131304957);
               layoutParams.addRule(8, 2131304957);
               plugin.lithoView.setLayoutParams(layoutParams);
            }

            // Recorded before the model checks, so the same orientation is not handled twice even
            // when no model was set.
            plugin.lastOrientation = orientation;
            if (plugin.lithoView != null) {
               GQLTypeModelWTreeShape1S0000000 model = plugin.livingRoomModel;
               if (model != null) {
                  boolean requiresSubscription = LivingRoomModelUtil.requiresSubscription(model);
                  GSTModelShape1S0000000 keyModel = plugin.livingRoomKeyModel;
                  if (keyModel != null) {
                     LivingRoomPerformanceLogger logger = plugin.analyticsLogger;
                     // With a key model, a video that requires a subscription logs a sampled
                     // not-subscribed event with the key id; any other video logs its access
                     // through the logger. Without a key model nothing is logged, but the paywall
                     // can still show.
                     if (requiresSubscription) {
                        String keyId = keyModel.A8i(231);
                        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.A00((AnalyticsEventFactory3) ServiceLocator.lookup(3, 33628, logger.injector), 38);
                        if (((AnalyticsEventBuilder) event).isSampled()) {
                           USLEBaseShape0S0000000 stateEvent = event.A0H("sotto_not_subscribed", 213);
                           stateEvent.A0H(keyId, 215);
                           ((AnalyticsEventBuilder) stateEvent).log();
                        }
                     } else {
                        logger.logContentAccess(keyModel.A8i(231));
                     }
                  }

                  if (requiresSubscription) {
                     VideoPlayer2 controller = ((RichVideoPlayerPlugin) plugin).playbackController;
                     if (controller != null) {
                        // Blocked with the paywall reason, which reset lifts using the same
                        // reason.
                        controller.setPlaybackBlocked(true, PlayReason.BY_PAYWALL);
                     }

                     ComponentContext componentContext = plugin.componentContext;
                     SottoPaywallPluginComponent paywall = new SottoPaywallPluginComponent(componentContext.A09);
                     Component scope = componentContext.A04;
                     if (scope != null) {
                        ((Component) paywall).A08 = scope.A06;
                     }

                     paywall.paywallData = plugin.livingRoomModel;
                     paywall.paywallListener = ((RichVideoPlayerPlugin) plugin).playbackController;
                     paywall.paywallModel = plugin.livingRoomKeyModel;
                     // The flag chooses between updating the view's component tree in place and
                     // setComponentAsync.
                     if (((ExperimentConfig3) plugin.gatekeepers).getBoolean(286830801066810L)) {
                        // Reuse the existing tree when there is one instead of rebuilding it
                        LithoView treeView = plugin.lithoView;
                        ComponentTree tree = treeView.A01;
                        if (tree == null) {
                           ComponentTree.Builder builder = ComponentTree.create(plugin.componentContext, paywall);
                           // A newly built tree has visibility processing and incremental mount
                           // turned off.
                           builder.visibilityProcessingEnabled = false;
                           builder.incrementalMount = false;
                           treeView.setComponentTree(builder.build());
                        } else {
                           tree.A0T(paywall);
                        }
                     } else {
                        plugin.lithoView.setComponentAsync(paywall);
                     }

                     // setZ exists only from API 21, so older devices keep the default stacking
                     // order.
                     if (Build.VERSION.SDK_INT >= 21) {
                        plugin.lithoView.setZ(3.0F);
                     }

                     // setupViews and reset hide the view with GONE.
                     plugin.lithoView.setVisibility(View.VISIBLE);
                  }
               }
            }
         }
      }
   }

   /**
    * Reverses updateLayoutForOrientation and the subscription made in onParamsUpdated.
    * livingRoomModel is kept, and the next qualifying onParamsUpdated overwrites it.
    */
   public final void reset() {
      LithoView view = lithoView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      VideoPlayer2 controller = super.playbackController;
      if (controller != null) {
         controller.setPlaybackBlocked(false, PlayReason.BY_PAYWALL);
      }

      livingRoomKeyModel = null;
      lastOrientation = Integer.MIN_VALUE;
      SottoOrientationSubscriber currentSubscriber = subscriber;
      if (currentSubscriber != null) {
         ((RichVideoPlayerPlugin) this).unsubscribeEvents(new VideoPlayerEventSubscriber[]{currentSubscriber});
         subscriber = null;
      }
   }

   /**
    * Views are reset on every call. Models are replaced, the subscriber created and the layout
    * updated only for a new video on an enabled plugin that has a view and a living-room model.
    * The assignments inside the condition happen only when the earlier checks pass.
    */
   @Override
   public final void onParamsUpdated(RichVideoPlayerParams params, boolean isNewVideo) {
      super.onParamsUpdated(params, isNewVideo);
      ((VideoPlugin2) this).resetViews();
      if (!super.disabled && isNewVideo && lithoView != null && (livingRoomModel = LivingRoomModelUtil.getLivingRoomModel(params)) != null) {
         if ((livingRoomKeyModel = (GSTModelShape1S0000000) params.getExtra("LivingRoomKey")) != null) {
            ((RichVideoPlayerPlugin) this).subscribeEvents(new VideoPlayerEventSubscriber[]{subscriber = new SottoOrientationSubscriber(this)});
         }

         // Runs even without a key model; logging is then skipped and the paywall gets a null
         // paywallModel.
         updateLayoutForOrientation(this, getResources().getConfiguration().orientation);
      }
   }

   /**
    * True only when there is a living-room model and that model requires a subscription; free
    * content reports false.
    */
   public final boolean hasLivingRoomContent(RichVideoPlayerParams params) {
      GQLTypeModelWTreeShape1S0000000 model = LivingRoomModelUtil.getLivingRoomModel(params);
      if (model == null) {
         return false;
      }
      return LivingRoomModelUtil.requiresSubscription(model);
   }

   public int getLayoutToInflate() {
      return 2132215912;
   }

   public String getLogContextTag() {
      return "sotto";
   }

   public void setupPlugin(RichVideoPlayerParams params) {
   }

   public void setupViews(View view) {
      lithoView = (LithoView) view.findViewById(2131303918);
      lithoView.setVisibility(View.GONE);
   }

   public SottoPlugin(Context context) {
      this(context, null, 0);
   }

   /**
    * Builds the Litho context for the paywall components, then takes the config store and
    * performance logger from this context's service locator.
    */
   private SottoPlugin(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      componentContext = new ComponentContext(context);
      ServiceLocator locator = ServiceLocator.get(getContext());
      gatekeepers = MobileConfigProvider.getInstance(locator);
      analyticsLogger = LivingRoomPerformanceLogger.getInstance(locator);
   }
}
