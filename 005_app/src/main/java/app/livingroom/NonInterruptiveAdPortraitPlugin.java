/*
 * Shows or hides the non-interruptive ad card in portrait, keyed by the video id stored from the
 * params. onParamsUpdated stores the host story and video id and then calls updateComponent.
 * Before that call, it posts a delayed DismissCommercialBreakRunnable when a non-interruptive ad
 * is current and the player is paused. updateComponent builds the card only in portrait during
 * that ad state; otherwise it slides a visible card up out of view or empties and hides it.
 * isHiding keeps a reveal or a second hide from starting while a slide-out runs. onReset clears
 * the stored values and cancels the running animation.
 */
package app.livingroom;
import android.view.View;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.LithoView;
import com.fasterxml.jackson.databind.JsonNode;

/* Plugin that shows the non-interruptive ad card above the fullscreen player in portrait */
public final class NonInterruptiveAdPortraitPlugin extends BasePlugin implements AdBreakStateListener2 {
	public ScopeSnapshot serviceRegistry;
	public LithoView lithoView;
	/**
	 * Key for every break state lookup here; when null, updateComponent clears the card.
	 */
	public String videoId;
	public FeedProps storyProps;
	/**
	 * Set when the slide-out starts and cleared by onReset. While true, updateComponent starts
	 * neither the reveal nor another slide-out.
	 */
	public boolean isHiding;
	/**
	 * Handler from MainHandlerModule that runs the delayed dismiss runnable.
	 */
	public Handler handler;
	public final AbstractStoryHost sharedController;
	public ComponentBuildContext componentContext;
	public TrackingCodesProvider propsBuilder;

	public NonInterruptiveAdPortraitPlugin(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		isHiding = false;
		sharedController = new PlaybackAdapterB(this, getContext(), null, EmptyCallbackProvider.INSTANCE);
		ServiceLocator serviceLocator = ServiceLocator.get(getContext());
		this.serviceRegistry = new ScopeSnapshot(4, serviceLocator);
		this.handler = MainHandlerModule.provideMainHandler();
		this.propsBuilder = TrackingCodesProvider.getInstance(serviceLocator);
		setContentView(2132215191);
		this.lithoView = (LithoView) findPluginView(2131301305);
		this.componentContext = new ComponentBuildContext(getContext());
		subscribeEvents(new PortraitAdBreakSubscriber(this), new AdBreakVisibilitySubscriber(this));
		// The layout listener is attached only when the gate object resolves and enables it, the
		// LithoView exists and the tracker resolves.
		boolean z = true;
		AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.resolve(3, 49426, this.serviceRegistry);
		if (adBreakConfig == null || !adBreakConfig.isPortraitLayoutListenerEnabled() || this.lithoView == null) {
			z = false;
		}
		if (z && ((CommercialBreakInfoTracker) ServiceLocator.resolve(2, 33050, this.serviceRegistry)) != null) {
			this.lithoView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
		}
	}

	/**
	 * When z is true, changes apply at once: a hidden view is shown directly instead of waiting
	 * for layout.
	 */
	public static void updateComponent(NonInterruptiveAdPortraitPlugin nonInterruptiveAdPortraitPlugin, boolean z) {
		boolean visibilityHint = false;
		Component component = null;
		// Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Without a video id or story props,
		// or outside portrait, no card is built.
		if (nonInterruptiveAdPortraitPlugin.videoId != null && nonInterruptiveAdPortraitPlugin.storyProps != null && nonInterruptiveAdPortraitPlugin.getResources().getConfiguration().orientation == 1) {
			AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(2, 33050, nonInterruptiveAdPortraitPlugin.serviceRegistry)).getBreakState(nonInterruptiveAdPortraitPlugin.videoId);
			if (breakState != null && breakState.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
				FeedProps adBreakFeedProps = breakState.adBreakStoryProps;
				if (adBreakFeedProps != null) {
					ComponentBuildContext componentContext = nonInterruptiveAdPortraitPlugin.componentContext;
					AdBreakNonInterruptiveCardComponent card = new AdBreakNonInterruptiveCardComponent(componentContext.androidContext);
					component = card;
					Component scopeComponent = componentContext.componentScope;
					if (scopeComponent != null) {
						component.ownerGlobalKey = scopeComponent.globalKey;
					}
					card.storyModel = adBreakFeedProps;
					card.clickModel = nonInterruptiveAdPortraitPlugin.storyProps;
					// Collapsed state comes from the break state, so it survives rebuilds;
					// onVisibilityChanged writes it back there.
					boolean collapsed = card.shouldCollapse = breakState.isCardCollapsed;
					card.collapseListener = nonInterruptiveAdPortraitPlugin;
					card.isFullscreen = true;
					card.shouldCollapse = collapsed;
					card.isOverlay = true;
					card.storyHost = nonInterruptiveAdPortraitPlugin.sharedController;
					card.videoId = nonInterruptiveAdPortraitPlugin.videoId;
					// The card is painted with the BACKGROUND color token.
					BackgroundColorProvider background = BackgroundColorProvider.fromColor(ColorResolver2.resolve(nonInterruptiveAdPortraitPlugin.componentContext.androidContext, ColorToken.BACKGROUND));
					CommonProps styleEditor = Component.A0G(component);
					styleEditor.background(background);
					styleEditor.testKey("AdBreakNonInterruptiveCardComponentSpec");
					JsonNode trackingCodes = nonInterruptiveAdPortraitPlugin.propsBuilder.getTrackingCodes(adBreakFeedProps);
					if (trackingCodes != null) {
						ComponentBuilderCBuilderShape3_0S0300000 builder = TrackingCodesComponent.create(nonInterruptiveAdPortraitPlugin.componentContext);
						builder.A1l(component);
						builder.A1p(trackingCodes);
						component = builder.A1d();
					}
				}
			}
		}
		// Without a LithoView only a soft error is reported; nothing is shown, hidden or hinted.
		if (nonInterruptiveAdPortraitPlugin.lithoView == null) {
			ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.resolve(1, 16967, nonInterruptiveAdPortraitPlugin.serviceRegistry);
			errorReporter.softReport("NonInterruptiveAdFullscreenPortraitPlugin", "mNonInterruptiveFullscreenLithoView should not be null");
		} else {
			LithoView hintView;
			if (component != null) {
				((ConfigReader) ((AdGatekeeper) ServiceLocator.resolve(3, 49426, nonInterruptiveAdPortraitPlugin.serviceRegistry)).gatekeeperStore).readFlag(281904478880575L);
				// With the portrait card gate off this returns before the view is touched, so the
				// visibility hint is also left alone.
				if (!((AdGatekeeper) ServiceLocator.resolve(3, 49426, nonInterruptiveAdPortraitPlugin.serviceRegistry)).isPortraitCardEnabled()) {
					return;
				}
				// The card is always set first, so an already visible view simply shows the new
				// card with no animation.
				nonInterruptiveAdPortraitPlugin.lithoView.setComponent(component);
				if (nonInterruptiveAdPortraitPlugin.lithoView.getVisibility() != View.VISIBLE) {
					// When z is false and no slide-out is running, the view is made INVISIBLE and
					// CardRevealListener waits for the next global layout. During a slide-out the
					// new card is set, but the view stays as the animation leaves it.
					if (!z) {
						LithoView lithoView2 = nonInterruptiveAdPortraitPlugin.lithoView;
						if (lithoView2 != null && !nonInterruptiveAdPortraitPlugin.isHiding) {
							// Keep the card invisible until it has been laid out
							lithoView2.setVisibility(View.INVISIBLE);
							nonInterruptiveAdPortraitPlugin.lithoView.getViewTreeObserver().addOnGlobalLayoutListener(new CardRevealListener(nonInterruptiveAdPortraitPlugin));
						}
					} else {
						nonInterruptiveAdPortraitPlugin.lithoView.setVisibility(View.VISIBLE);
					}
				}
				hintView = nonInterruptiveAdPortraitPlugin.lithoView;
				visibilityHint = true;
			} else {
				// A card still visible in portrait slides up by its own height over 200 ms, with
				// FullscreenHideAnimatorListener on the animation; if a slide-out is already
				// running, nothing new starts. In any other case, such as landscape or an already
				// hidden view, the view is emptied and set GONE at once.
				if (nonInterruptiveAdPortraitPlugin.getResources().getConfiguration().orientation == 1 && nonInterruptiveAdPortraitPlugin.lithoView.getVisibility() == View.VISIBLE) {
					LithoView lithoView = nonInterruptiveAdPortraitPlugin.lithoView;
					if (lithoView != null && !nonInterruptiveAdPortraitPlugin.isHiding) {
						nonInterruptiveAdPortraitPlugin.isHiding = true;
						lithoView.animate().translationY(-nonInterruptiveAdPortraitPlugin.lithoView.getHeight()).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(200L).setListener(new FullscreenHideAnimatorListener(nonInterruptiveAdPortraitPlugin));
					}
				} else {
					nonInterruptiveAdPortraitPlugin.lithoView.setComponent((EmptyComponent) EmptyComponent.create(nonInterruptiveAdPortraitPlugin.componentContext).component);
					nonInterruptiveAdPortraitPlugin.lithoView.setVisibility(View.GONE);
				}
				hintView = nonInterruptiveAdPortraitPlugin.lithoView;
			}
			// visibilityHint is true only when a card was set, and stays false in both hide paths.
			if (((AdGatekeeper) ServiceLocator.resolve(3, 49426, nonInterruptiveAdPortraitPlugin.serviceRegistry)).isVisibilityHintEnabled()) {
				hintView.setVisibilityHint(visibilityHint);
			}
		}
	}

	@Override
	public final void onReset() {
		// Clears what updateComponent reads, so a reset plugin builds no card, and cancels any
		// slide-out still running.
		super.onReset();
		this.storyProps = null;
		this.videoId = null;
		this.isHiding = false;
		LithoView lithoView2 = this.lithoView;
		if (lithoView2 != null) {
			lithoView2.animate().cancel();
		}
	}

	@Override
	public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
		super.onParamsUpdated(richVideoPlayerParams, z);
		this.storyProps = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
		String loadedVideoId = richVideoPlayerParams.getVideoId();
		this.videoId = loadedVideoId;
		if (loadedVideoId != null) {
			RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
			// Only when the player exists and is not playing during a non-interruptive ad does a
			// DismissCommercialBreakRunnable run, 1000 ms later on the handler.
			if (richVideoPlayer != null && !richVideoPlayer.isPlaying()) {
				AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(2, 33050, this.serviceRegistry)).getBreakState(this.videoId);
				if (breakState != null && breakState.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
					this.handler.postDelayed(new DismissCommercialBreakRunnable(this), 1000L);
				}
			}
		}
		// Runs even with a null video id, which takes the hide path.
		updateComponent(this, false);
	}

	@Override
	public final void onVisibilityChanged(boolean z) {
		String str = this.videoId;
		if (str != null) {
			AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(2, 33050, this.serviceRegistry)).getBreakState(str);
			if (breakState != null) {
				breakState.isCardCollapsed = z;
			}
		}
	}

	@Override
	public String getLogContextTag() {
		return "NonInterruptiveAdFullscreenPortraitPlugin";
	}
}
