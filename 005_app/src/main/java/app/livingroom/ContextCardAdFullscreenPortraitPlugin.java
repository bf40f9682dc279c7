/*
 * Fullscreen player plugin that shows an ad context card in a LithoView while the device is in
 * portrait and the current video's break is in AD_BREAK. A params update stores the feed story and
 * video id, builds a ComposedVideoPlayer used as the card's click handler, and calls
 * updateComponent. The two subscribers created in the constructor call updateComponent again on
 * ad-break state changes and squeezeback events. updateComponent builds the card and may wrap it
 * in a tracking-codes component. It then either shows the card and posts a runnable that shifts a
 * container view, or swaps in an empty component and hides the view.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

public final class ContextCardAdFullscreenPortraitPlugin extends BasePlugin {

    public FeedProps adBreak;

    public LithoView lithoView;

    public String videoId;

    public ComponentContext componentContext;

    @Override
    public final void onReset() {
        super.onReset();
        // With both fields cleared, the next updateComponent call builds nothing and hides the
        // card, since it needs videoId and adBreak to be set.
        adBreak = null;
        videoId = null;
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean z) {
        super.onParamsUpdated(params, z);
        adBreak = FeedUnitExtractor.extractStoryProps(params);
        videoId = params.getVideoId();
        // lithoView must already be set here, because its context is used to create the player
        // that updateComponent installs as the card's click handler.
        videoPlayerController = ((APAProviderShape0S0000000) ServiceLocator.getScopedInstance(0, 26856, providers))
                .createComposedVideoPlayer(lithoView.getContext(), null, PlayerSurfaces.DEFAULT, null, null, null, EmptyCallbackProvider.INSTANCE);
        // This runs after adBreak, videoId and the player are all assigned, because
        // updateComponent reads all three.
        updateComponent(this);
    }

    public ComposedVideoPlayer videoPlayerController;

    @Override
    public String getLogContextTag() {
        return "ContextCardAdFullscreenPortraitPlugin";
    }

    public ScopeSnapshot providers;


    public ContextCardAdFullscreenPortraitPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Every ServiceLocator.getScopedInstance call in this class resolves against this
        // snapshot.
        providers = new ScopeSnapshot(7, serviceLocator);
        setContentView(2132214209);

        lithoView = (LithoView) findPluginView(2131297818);
        componentContext = new ComponentContext(getContext());
        // ContextCardStateSubscriber rebuilds the card when the ad-break state changes, and
        // AdPlaybackSubscriber does so when a squeezeback event reports FIRST.
        subscribeEvents(new ContextCardStateSubscriber(this), new AdPlaybackSubscriber(this));

    }

    /**
     * Static so subscribers can call it with the plugin they hold. The card is built only if all
     * of these hold: videoId and adBreak are set, orientation is 1 (portrait in Android's
     * Configuration), the tracker has a break state for the video, and that break has an ad story
     * while in AD_BREAK. Any failed check leaves component null, which leads to the hide branch.
     */
    public static void updateComponent(ContextCardAdFullscreenPortraitPlugin videoplayercontrols) {
        float f = 0.0f;
        Component component = null;
        if (videoplayercontrols.videoId != null && videoplayercontrols.adBreak != null
                && videoplayercontrols.getResources().getConfiguration().orientation == 1) {
            // The break state is looked up by the video id, not by the stored feed story.
            AdBreakStateMachine2 breakInfo = ((CommercialBreakInfoTracker) ServiceLocator.getScopedInstance(3, 33050, videoplayercontrols.providers)).getBreakState(videoplayercontrols.videoId);
            if (breakInfo != null) {
                GraphQLInstreamPlacement instreamPlacement = breakInfo.getPlacement();
                FeedProps adStory = breakInfo.adStory;
                if (adStory != null && breakInfo.getState() == AdBreakState.AD_BREAK) {
                    ComponentContext lithoContext = videoplayercontrols.componentContext;
                    AdBreakContextCardComponent component1 = new AdBreakContextCardComponent(lithoContext.androidContext);
                    component = component1;
                    ResourceResolver resourceResolver = lithoContext.resourceResolver;
                    Component component2 = lithoContext.componentScope;
                    if (component2 != null) {
                        // When the context has a component scope, the card takes that scope's
                        // global key as its owner key.
                        component.ownerGlobalKey = component2.globalKey;
                    }
                    component1.feedStory = videoplayercontrols.adBreak;
                    component1.adStory = adStory;
                    component1.isHighlighted = true;
                    component1.placement = instreamPlacement;
                    component1.isInline = false;
                    // The click handler is the player built in onParamsUpdated, and the break id
                    // is the current video id.
                    component1.clickHandler = videoplayercontrols.videoPlayerController;
                    component1.adBreakId = videoplayercontrols.videoId;
                    BackgroundColorProvider backgroundColorProvider = BackgroundColorProvider.create(ColorResolver2.resolve(videoplayercontrols.componentContext.androidContext, ColorToken.CARD_BACKGROUND));
                    CommonProps builder = Component.A0G(component);
                    builder.setBackground(backgroundColorProvider);
                    // The placement policy is queried once per edge. When shouldShowPlacementAd
                    // returns true, both the A08 and A02 margins are 0; otherwise both are 6,
                    // converted to pixels by the resource resolver.
                    builder.marginPx(YogaEdge.A08, resourceResolver.toPixels(((VideoAdPolicy) ServiceLocator.getScopedInstance(5, 33034, videoplayercontrols.providers)).shouldShowPlacementAd(adStory, instreamPlacement, false) ? 0.0f : (float) ((int) 6.0f)));
                    builder.marginPx(YogaEdge.A02, resourceResolver.toPixels(!((VideoAdPolicy) ServiceLocator.getScopedInstance(5, 33034, videoplayercontrols.providers)).shouldShowPlacementAd(adStory, instreamPlacement, false) ? (float) ((int) 6.0f) : f));
                    // When tracking codes exist for the ad story, a TrackingCodesComponent builder
                    // is given the card and the codes. The component it returns replaces the card
                    // as the one set on the view.
                    JsonNode jsonNode = ((TrackingCodesProvider) ServiceLocator.getScopedInstance(4, 9688, videoplayercontrols.providers)).getTrackingCodes(adStory);
                    if (jsonNode != null) {
                        ComponentBuilderCBuilderShape3_0S0300000 componentBuilderCBuilderShape3_0S0300000 = TrackingCodesComponent.create(videoplayercontrols.componentContext);
                        componentBuilderCBuilderShape3_0S0300000.A1l(component);
                        componentBuilderCBuilderShape3_0S0300000.A1p(jsonNode);
                        component = componentBuilderCBuilderShape3_0S0300000.A1d();
                    }
                }
            }
        }
        // The container view is looked up before the lithoView null check, and it is used only in
        // the show branch.
        View containerView = videoplayercontrols.pluginContainer.findViewById(2131304957);
        // A missing lithoView is reported, and the method returns without changing any view.
        if (videoplayercontrols.lithoView == null) {
            ((ErrorReporter7) ServiceLocator.getScopedInstance(2, 16967, videoplayercontrols.providers))
                    .report("ContextCardAdFullscreenPortraitPlugin", "mVideoDRFullscreenLithoView should not be null");
            return;
        }
        if (component != null) {
            videoplayercontrols.lithoView.setComponent(component);
            ((ComponentHost)videoplayercontrols.lithoView).setVisibility(View.VISIBLE);
            videoplayercontrols.lithoView.setVisibilityHint(true);
            // Posting defers the shift to a later pass of the view's message queue, so the height
            // is read after setComponent rather than at once.
            videoplayercontrols.lithoView.post(new ContextCardLayoutRunnable(videoplayercontrols, containerView));
            return;
        }
        // An empty component replaces the old card so a stale ad is not kept, then the view is set
        // GONE.
        videoplayercontrols.lithoView.setComponent((EmptyComponent) EmptyComponent.create(videoplayercontrols.componentContext).A00);
        ((ComponentHost)videoplayercontrols.lithoView).setVisibility(View.GONE);
        videoplayercontrols.lithoView.setVisibilityHint(false);
    }

}
