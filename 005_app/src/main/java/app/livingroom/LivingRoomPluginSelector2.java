/*
 * Decides which plugins a living-room video player is built with. The constructor sets the fixed
 * plugin list, with some entries gated by living-room gatekeeper checks, plus the leave-state
 * lists. Once the player is initialised, ad plugins are appended for living-room players whose ad
 * UI is on and whose model is ad-eligible. Player type is read from which live-status plugin the
 * player holds, and all ad plugins share one lazily built themed context.
 */
package app.livingroom;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.commercialbreak.plugins.LivingRoomAdBreakPlayerPlugin;
import com.google.common.collect.ImmutableList;

public final class LivingRoomPluginSelector2 extends LivingRoomPluginSelector implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.player.LivingRoomPluginSelector";
    /**
     * Passed to the ad-break transition plugin to identify this selector as the caller.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(LivingRoomPluginSelector2.class);
    private Context themedContext;
    public ScopeSnapshot injector;

    public LivingRoomPluginSelector2(InjectorContext context, Context baseContext) {
        super(baseContext);
        this.injector = new ScopeSnapshot(9, context);
        ImmutableList.Builder leaveStateBuilder = ImmutableList.builder();
        leaveStateBuilder.add(FullScreenLiveVideoStatusPlugin.class);
        leaveStateBuilder.add(LiveVideoStatusPlugin.class);
        leaveStateBuilder.add(SuicidePreventionEndScreenPlugin.class);
        this.leaveStatePlugins = leaveStateBuilder.build();
        this.leaveOtherPlugins = EmptyListHolder.EMPTY;
        ImmutableList.Builder pluginsBuilder = new ImmutableList.Builder();
        pluginsBuilder.add(LiveEventsPlugin.class);
        if (!((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector)).isViewerCountDisabled()) {
            pluginsBuilder.add(ViewerCountPlugin.class);
        }
        pluginsBuilder.add(LiveTitlePlugin.class);
        pluginsBuilder.add(LivingRoomVideoControlsPlugin.class);
        Class<LivingRoomVideoCtaPlugin> ctaClass = LivingRoomVideoCtaPlugin.class;
        pluginsBuilder.add(ctaClass);
        // The CTA class is always in the list once; with both the CTA and second-CTA checks on, it
        // is added again, so the list holds it twice.
        if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector)).isCtaEnabled()) {
            if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector)).isSecondCtaEnabled()) {
                pluginsBuilder.add(ctaClass);
            }
        }
        pluginsBuilder.add(StreamingReactionsPlugin.class);
        pluginsBuilder.add(LiveEndScreenPlugin.class);
        if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector)).isRewardsBarEnabled()) {
            pluginsBuilder.add(InstreamRewardsBarView.class);
        }
        if (((LivingRoomGatekeepers) ServiceLocator.getService(2, 25189, this.injector)).isSponsorEnabled()) {
            pluginsBuilder.add(LiveSponsorPlugin.class);
        }
        this.plugins = pluginsBuilder.build();
    }

    /**
     * Built on the first call and cached on the instance, so later calls return the same wrapper;
     * the style is one id when the experiment flag is on and the other when it is off.
     */
    public static Context getThemedContext(LivingRoomPluginSelector2 instance) {
        if (instance.themedContext == null) {
            Context baseContext = (Context) ServiceLocator.getContext(41360, instance.injector);
            int styleId = 2132410676;
            if (!((ExperimentConfig) ((LiveVideoChecks) ServiceLocator.getService(8, 25153, instance.injector)).config).isEnabled(284580240298265L)) {
                styleId = 2132410682;
            }
            instance.themedContext = new ContextThemeWrapper(baseContext, styleId);
        }
        return instance.themedContext;
    }

    @Override
    public final PlayerType2 resolvePlayerType(RichVideoPlayer player) {
        // A live status plugin marks a current live video; failing that, a full-screen status
        // plugin marks a previously live one; with neither, the parent decides.
        if (player.getPlugin(LiveVideoStatusPlugin.class) != null) {
            return PlayerType2.LIVE_VIDEO;
        }
        return player.getPlugin(FullScreenLiveVideoStatusPlugin.class) != null ? PlayerType2.PREVIOUSLY_LIVE_VIDEO : super.resolvePlayerType(player);
    }

    /**
     * No type maps to a plugin here, so callers get null for every type.
     */
    @Override
    public final RichVideoPlayerPlugin createPluginForType(PlayerType2 type) {
        return null;
    }

    @Override
    public final ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer player, RichVideoPlayerParams params, PlayerType2 type, boolean isAnimating) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The parent's plugins come first, in their order; a null parent result is treated as
        // empty.
        ImmutableList superPlugins = super.getOptionalPluginsAfterInitPlayer(player, params, type, isAnimating);
        if (superPlugins != null) {
            for (int i = 0; i < superPlugins.size(); i++) {
                builder.add((Object) superPlugins.get(i));
            }
        }
        if (type == PlayerType2.LIVING_ROOM) {
            AdBreakUiConfig adBreakUiConfig = (AdBreakUiConfig) ServiceLocator.getService(3, 33042, this.injector);
            boolean adsEnabled = true;
            // Ads need at least one of the text overlay or the countdown; with both off, no ad
            // plugin is added.
            if (!(adBreakUiConfig.isTextOverlayEnabled || adBreakUiConfig.isCountdownEnabled)) {
                adsEnabled = false;
            }
            // The FeatureGate2 check must be false, and the model stored under LivingRoomKey must
            // pass the eligibility check, before any ad plugin is added.
            if (adsEnabled && !((FeatureGate2) ServiceLocator.getService(5, 33008, this.injector)).isEnabled()) {
                GSTModelShape1S0000000 livingRoomModel = (GSTModelShape1S0000000) params.getParam("LivingRoomKey");
                LivingRoomAdEligibility adEligibility = (LivingRoomAdEligibility) ServiceLocator.getService(4, 32921, this.injector);
                if (adEligibility.isEligible(livingRoomModel)) {
                    // Plugins are added in this order after the parent's; each getThemedContext
                    // call returns the cached wrapper.
                    builder.add(new AdPreRollPlugin(getThemedContext(this), null, 0));
                    builder.add(new AdPostrollPlugin(getThemedContext(this), null, 0));
                    // With mid-roll on, the squeezeback plugin is added here; with it off, the ad
                    // CTA plugin is added near the end instead.
                    if (((AdBreakViewAnimator) ServiceLocator.getService(6, 27528, this.injector)).isMidRollEnabled()) {
                        builder.add(new LivingRoomSqueezebackPlugin(getThemedContext(this)));
                    }
                    builder.add(new LivingRoomAdBreakPlayerPlugin(getThemedContext(this)));
                    builder.add(new AdCountdownPlugin(getThemedContext(this), null, 0));
                    builder.add(new LivingRoomAdBreakTransitionPlugin(getThemedContext(this), callerContext));
                    if (!((AdBreakViewAnimator) ServiceLocator.getService(6, 27528, this.injector)).isMidRollEnabled()) {
                        builder.add(new AdCtaPlugin(getThemedContext(this)));
                    }
                }
            }
        }
        return builder.build();
    }
}
