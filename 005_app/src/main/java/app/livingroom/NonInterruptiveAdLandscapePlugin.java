/*
 * Builds the non-interruptive ad card for landscape playback and fits the video beside it.
 * onParamsUpdated stores the host story props and video id, registers visibilityListener and calls
 * updateComponent. onVisibilityChanged writes the card's collapsed flag into the break state and
 * calls it again. updateComponent reads the break state from CommercialBreakInfoTracker by the
 * player's video id and shows an AdBreakNonInterruptiveCardComponent in the LithoView or clears
 * it. It then either shrinks the player view and sets a blurred copy of the ad image as its
 * background, or restores both. schedule launches the fullscreen watch-and-go player for the host
 * story, and onReset unregisters the listener.
 */
package app.livingroom;
import com.facebook.litho.Component;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.LithoView;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;

public final class NonInterruptiveAdLandscapePlugin extends BasePlugin implements AdBreakStateListener2, RunnableScheduler {
	public ScopeSnapshot serviceRegistry;
	/**
	 * Given to each card as its storyHost.
	 */
	public final AbstractStoryHost sharedController;
	public EventBus7 feedbackHelper;
	public ComponentBuildContext componentContext;
	public LithoView lithoView;
	/**
	 * Stored from the params, but updateComponent and the other break state lookups here use the
	 * player's video id instead.
	 */
	public String videoId;
	/**
	 * Story of the host video; while it is null, updateComponent builds no card and schedule
	 * launches nothing.
	 */
	public FeedProps storyProps;
	/**
	 * Created once; registered in onParamsUpdated and unregistered in onReset.
	 */
	private FullscreenAlphaSubscriber visibilityListener;
	/**
	 * updateComponent reads wasLandscapeShown and isAnimating but never sets them. Without
	 * wasLandscapeShown it leaves the player alone when no non-interruptive ad is running. While
	 * isAnimating is true, animateViewOut replaces the shrink and the background reset is skipped.
	 */
	public boolean wasLandscapeShown;
	public boolean isAnimating;
	public boolean isFullscreenPending;
	/**
	 * Supplies the tracking codes that, when present, wrap the card in a TrackingCodesComponent.
	 */
	public TrackingCodesProvider propsBuilder;
	/**
	 * updateComponent takes an ImageRequestBuilder2 from it to build the blurred background
	 * controller.
	 */
	public InjectedProvider bitmapController;

	public NonInterruptiveAdLandscapePlugin(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
		this.sharedController = new PlaybackAdapterA(this, getContext(), null, EmptyCallbackProvider.INSTANCE);
		ServiceLocator serviceLocator = ServiceLocator.get(getContext());
		this.serviceRegistry = new ScopeSnapshot(3, serviceLocator);
		this.feedbackHelper = EventBus7.getInstance(serviceLocator);
		this.propsBuilder = TrackingCodesProvider.getInstance(serviceLocator);
		this.bitmapController = ImageRequestBuilder2.getProvider(serviceLocator);
		setContentView(2132279845);
		// Looked up in the layout set above, so it must come after setContentView.
		this.lithoView = (LithoView) findPluginView(2131301306);
		this.componentContext = new ComponentBuildContext(context);
		this.wasLandscapeShown = false;
		this.isAnimating = false;
		this.isFullscreenPending = false;
		this.visibilityListener = new FullscreenAlphaSubscriber(this);
		subscribeEvents(new LandscapeAdBreakSubscriber(this), new AdBreakFullscreenSubscriber2(this));
	}

	/**
	 * Clips the player view to a rounded outline while it is shrunk; its only caller checks for
	 * API 21+, where outlines exist.
	 */
	private void clipViewToOutline(View view) {
		view.setOutlineProvider(new RoundedOutlineProvider(this, view));
		view.setClipToOutline(true);
	}

	/**
	 * Undoes the shrink from updateComponent by animating scale back to 1 and translation back to
	 * 0. When z is true the FAST duration is used, otherwise STANDARD. The clip is dropped at
	 * once, not when the animation ends.
	 */
	private static void animateViewOut(View view, boolean z) {
		ViewPropertyAnimator translationY = view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0.0f);
		translationY.translationX(0.0f).setInterpolator(AnimationCurve.MOVE_OUT.value).setDuration(AnimationDurations.toMillis(z ? VisibilityState2.FAST : VisibilityState2.STANDARD));
		if (Build.VERSION.SDK_INT >= 21) {
			view.setClipToOutline(false);
		}
	}

	/**
	 * Rebuilds the landscape card and then adjusts the player view, all from the current break
	 * state. When z is true, changes apply at once: no slide-in or relayout listeners and a
	 * zero-length shrink. It does nothing without a LithoView, a player video id or a break state.
	 * The collapsed flag z3 is read once from the break state and drives the card, the slide-in
	 * and the shrink below.
	 */
	public static void updateComponent(NonInterruptiveAdLandscapePlugin nonInterruptiveAdLandscapePlugin, boolean z) {
		if (nonInterruptiveAdLandscapePlugin.lithoView != null) {
			RichVideoPlayer richVideoPlayer = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
			if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
				AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, nonInterruptiveAdLandscapePlugin.serviceRegistry)).getBreakState(richVideoPlayer.getVideoId());
				if (breakState != null) {
					boolean z3 = breakState.isCardCollapsed;
					Component component = null;
					RichVideoPlayer richVideoPlayer2 = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
					// Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In portrait, without
					// story props, or outside the NON_INTERRUPTIVE_AD state, component stays null
					// and the card is cleared below.
					if (richVideoPlayer2 != null && richVideoPlayer2.getVideoId() != null && nonInterruptiveAdLandscapePlugin.storyProps != null && nonInterruptiveAdLandscapePlugin.getResources().getConfiguration().orientation == 2) {
						AdBreakStateMachine2 breakState2 = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, nonInterruptiveAdLandscapePlugin.serviceRegistry)).getBreakState(nonInterruptiveAdLandscapePlugin.richVideoPlayer.getVideoId());
						if (breakState2 != null && breakState2.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
							FeedProps adBreakFeedProps = breakState2.adBreakStoryProps;
							if (adBreakFeedProps != null) {
								ComponentBuildContext componentContext = nonInterruptiveAdLandscapePlugin.componentContext;
								AdBreakNonInterruptiveCardComponent card = new AdBreakNonInterruptiveCardComponent(componentContext.androidContext);
								component = card;
								Component scopeComponent = componentContext.componentScope;
								if (scopeComponent != null) {
									component.ownerGlobalKey = scopeComponent.globalKey;
								}
								card.storyModel = adBreakFeedProps;
								card.clickModel = nonInterruptiveAdLandscapePlugin.storyProps;
								card.shouldCollapse = z3;
								card.collapseListener = nonInterruptiveAdLandscapePlugin;
								card.isCompact = true;
								card.isOverlay = true;
								card.storyHost = nonInterruptiveAdLandscapePlugin.sharedController;
								card.videoId = nonInterruptiveAdLandscapePlugin.richVideoPlayer.getVideoId();
								card.deferredPoster = nonInterruptiveAdLandscapePlugin;
								Component.A0G(component).testKey("AdBreakNonInterruptiveCardComponentSpec");
								// When tracking codes exist, the card becomes the child of a
								// TrackingCodesComponent, which takes its place as the component
								// to show.
								JsonNode trackingCodes = nonInterruptiveAdLandscapePlugin.propsBuilder.getTrackingCodes(adBreakFeedProps);
								if (trackingCodes != null) {
									ComponentBuilderCBuilderShape3_0S0300000 builder = TrackingCodesComponent.create(nonInterruptiveAdLandscapePlugin.componentContext);
									builder.A1l(component);
									builder.A1p(trackingCodes);
									component = builder.A1d();
								}
							}
						}
					}
					if (component != null) {
						((ConfigReader) ((AdGatekeeper) ServiceLocator.resolve(2, 49426, nonInterruptiveAdLandscapePlugin.serviceRegistry)).gatekeeperStore).readFlag(281904478815038L);
						// With the landscape card gate off this returns before touching the
						// LithoView or the player view, so neither the shrink nor the background
						// is applied.
						if (!((AdGatekeeper) ServiceLocator.resolve(2, 49426, nonInterruptiveAdLandscapePlugin.serviceRegistry)).isLandscapeCardEnabled()) {
							return;
						}
						// A hidden view gets the card, is shown, and slides in on the next global
						// layout unless z is true. A visible view with z true just swaps the card.
						// A visible view with z false registers CardRelayoutListener, swaps the
						// card, then registers CardSlideInListener.
						if (nonInterruptiveAdLandscapePlugin.lithoView.getVisibility() != View.VISIBLE) {
							nonInterruptiveAdLandscapePlugin.lithoView.setComponent(component);
							nonInterruptiveAdLandscapePlugin.lithoView.setVisibility(View.VISIBLE);
							if (!z) {
								LithoView lithoView2 = nonInterruptiveAdLandscapePlugin.lithoView;
								if (lithoView2 != null) {
									lithoView2.getViewTreeObserver().addOnGlobalLayoutListener(new CardSlideInListener(nonInterruptiveAdLandscapePlugin, z3));
								}
							}
						} else if (z) {
							nonInterruptiveAdLandscapePlugin.lithoView.setComponent(component);
						} else {
							LithoView lithoView3 = nonInterruptiveAdLandscapePlugin.lithoView;
							if (lithoView3 != null) {
								lithoView3.getViewTreeObserver().addOnGlobalLayoutListener(new CardRelayoutListener(nonInterruptiveAdLandscapePlugin));
								nonInterruptiveAdLandscapePlugin.lithoView.setComponent(component);
								LithoView lithoView4 = nonInterruptiveAdLandscapePlugin.lithoView;
								if (lithoView4 != null) {
									lithoView4.getViewTreeObserver().addOnGlobalLayoutListener(new CardSlideInListener(nonInterruptiveAdLandscapePlugin, z3));
								}
							}
						}
						LithoView lithoView8 = nonInterruptiveAdLandscapePlugin.lithoView;
						if (((AdGatekeeper) ServiceLocator.resolve(2, 49426, nonInterruptiveAdLandscapePlugin.serviceRegistry)).isVisibilityHintEnabled()) {
							lithoView8.setVisibilityHint(true);
						}
					} else {
						// With no card the view is emptied and hidden, and execution continues
						// below so the player view can be restored.
						nonInterruptiveAdLandscapePlugin.lithoView.setComponent((EmptyComponent) EmptyComponent.create(nonInterruptiveAdLandscapePlugin.componentContext).component);
						nonInterruptiveAdLandscapePlugin.lithoView.setVisibility(View.GONE);
						LithoView lithoView9 = nonInterruptiveAdLandscapePlugin.lithoView;
						if (((AdGatekeeper) ServiceLocator.resolve(2, 49426, nonInterruptiveAdLandscapePlugin.serviceRegistry)).isVisibilityHintEnabled()) {
							lithoView9.setVisibilityHint(false);
						}
					}
					RichVideoPlayer richVideoPlayer3 = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
					// After either branch above, the player's inner view found by id is shrunk or
					// restored here.
					if (richVideoPlayer3 != null && richVideoPlayer3.getPlayerView() != null && richVideoPlayer3.getVideoId() != null) {
						AdBreakStateMachine2 breakState3 = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, nonInterruptiveAdLandscapePlugin.serviceRegistry)).getBreakState(richVideoPlayer3.getVideoId());
						if (breakState3 != null) {
							RichVideoPlayer richVideoPlayer4 = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
							if (richVideoPlayer4 != null) {
								View findViewById = richVideoPlayer4.getPlayerView().findViewById(2131304957);
								if (breakState3.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
									// Shrinks only in landscape with the card expanded and no
									// animation running. Otherwise, including a collapsed card,
									// the player view animates back to full size.
									if (nonInterruptiveAdLandscapePlugin.getResources().getConfiguration().orientation == 2 && !z3 && !nonInterruptiveAdLandscapePlugin.isAnimating) {
										// Shrink the video so the expanded card fits beside it
										float density = nonInterruptiveAdLandscapePlugin.getResources().getDisplayMetrics().density;
										float screenHeightDp = nonInterruptiveAdLandscapePlugin.getResources().getConfiguration().screenHeightDp;
										float dimension = nonInterruptiveAdLandscapePlugin.getResources().getDimension(2132082723);
										float dimension2 = nonInterruptiveAdLandscapePlugin.getResources().getDimension(2132082696);
										// Both dimensions are pixels, converted to dp by density
										// and taken off the screen height in dp. Example: 400 dp
										// high, density 3, dimensions 120 px and 24 px gives (400
										// − 40 − 16) / 400 = 0.86. translationY is then −60 − 12 =
										// −72 px, moving the video up.
										float scale = (screenHeightDp - dimension / density - dimension2 * 2.0f / density) / screenHeightDp;
										ViewPropertyAnimator translationY = findViewById.animate().scaleX(scale).scaleY(scale).translationY(-dimension / 2.0f - dimension2 / 2.0f);
										// z: jump straight to the shrunk size.
										if (z) {
											translationY.setDuration(0L);
										} else {
											translationY.setInterpolator(AnimationCurve.MOVE_IN.value).setDuration(AnimationDurations.toMillis(VisibilityState2.ENTER));
										}
										if (Build.VERSION.SDK_INT >= 21) {
											nonInterruptiveAdLandscapePlugin.clipViewToOutline(findViewById);
										}
									} else {
										animateViewOut(findViewById, z);
									}
									FeedProps adBreakFeedProps = breakState3.adBreakStoryProps;
									// These early returns skip the background reset at the end, so
									// any background set earlier stays.
									if (adBreakFeedProps == null) {
										return;
									}
									Object feedUnit = adBreakFeedProps.feedUnit;
									if (feedUnit == null) {
										return;
									}
									RichVideoPlayer richVideoPlayer5 = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
									if (richVideoPlayer5 == null || richVideoPlayer5.getPlayerView() == null) {
										return;
									}
									// Use a blurred copy of the ad's image as the player background
									GraphQLMedia media = StoryAttachmentUtil2.getFirstMedia((GraphQLStory) feedUnit);
									if (media != null) {
										GraphQLImage image = media.getImage();
										if (image != null) {
											String uri = image.getUri();
											if (uri != null) {
												ImageRequest2 request = ImageRequest2.fromUrl(uri);
												if (request != null) {
													ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.from(request);
													requestBuilder.postprocessor = new TintedBlurProcessor(20, 4.0f, ColorResolver2.resolve(nonInterruptiveAdLandscapePlugin.getContext(), ColorToken.OVERLAY));
													ImageRequest2 blurredRequest = requestBuilder.build();
													// This DraweeImageView is never added to a layout
													// here; only its drawable, fed by the controller,
													// becomes the player view's background.
													DraweeImageView imageView = new DraweeImageView(nonInterruptiveAdLandscapePlugin.getContext());
													imageView.setVisibility(View.VISIBLE);
													ImageRequestBuilder2 controllerBuilder = (ImageRequestBuilder2) nonInterruptiveAdLandscapePlugin.bitmapController.get();
													controllerBuilder.setCallerContext(CallerContext.A0A("NonInterruptiveAdFullscreenLandscapePlugin"));
													controllerBuilder.setImageRequest(blurredRequest);
													imageView.setController(controllerBuilder.build());
													ViewTintHelper.setBackgroundDrawable(nonInterruptiveAdLandscapePlugin.richVideoPlayer.getPlayerView(), imageView.getDrawable());
												}
											}
										}
									}
									// An expanded card, or a running animation, keeps the blurred
									// background; a collapsed card falls through to the plain
									// background color below.
									if (!z3 || nonInterruptiveAdLandscapePlugin.isAnimating) {
										return;
									}
								} else {
									// Outside the non-interruptive ad the player is restored only
									// if the landscape card had been shown, using the STANDARD
									// duration.
									if (!nonInterruptiveAdLandscapePlugin.wasLandscapeShown) {
										return;
									}
									animateViewOut(findViewById, false);
								}
								RichVideoPlayer richVideoPlayer6 = nonInterruptiveAdLandscapePlugin.richVideoPlayer;
								// Plain color from the BACKGROUND token, replacing the blurred
								// image.
								ViewTintHelper.setBackgroundColor(richVideoPlayer6.getPlayerView(), ColorResolver2.resolve(richVideoPlayer6.getPlayerView().getContext(), ColorToken.BACKGROUND));
							}
						}
					}
				}
			}
		}
	}

	@Override
	public final void onReset() {
		// Unregisters before the base unload, mirroring the registration in onParamsUpdated.
		this.feedbackHelper.unregister(this.visibilityListener);
		super.onReset();
	}

	@Override
	public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
		// The base class runs first; then the story and video id are replaced before the card is
		// rebuilt.
		super.onParamsUpdated(richVideoPlayerParams, z);
		this.storyProps = FeedUnitExtractor.extractStoryProps(richVideoPlayerParams);
		this.videoId = richVideoPlayerParams.getVideoId();
		// Registered on every params update and unregistered in onReset.
		this.feedbackHelper.register(this.visibilityListener);
		updateComponent(this, false);
		RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
		if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
			AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, this.serviceRegistry)).getBreakState(richVideoPlayer.getVideoId());
			// During a non-interruptive ad the watch-and-go controller is warmed up; schedule
			// launches this same controller.
			if (breakState != null && breakState.getState() == AdBreakState.NON_INTERRUPTIVE_AD) {
				((WatchAndGoController) ServiceLocator.resolve(1, 32923, this.serviceRegistry)).warmUp();
			}
		}
	}

	@Override
	public final void schedule(Runnable runnable) {
		RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
		if (richVideoPlayer != null && richVideoPlayer.getPlayerView() != null && this.storyProps != null) {
			RichVideoPlayer richVideoPlayer2 = (RichVideoPlayer) richVideoPlayer;
			if (richVideoPlayer2 != null) {
				WatchAndGoController watchAndGoController = (WatchAndGoController) ServiceLocator.resolve(1, 32923, this.serviceRegistry);
				PlayerOrigin playerOrigin = richVideoPlayer.getPlayerOrigin();
				int currentPositionMs = richVideoPlayer.getCurrentPositionMs();
				GraphQLStory story = (GraphQLStory) this.storyProps.feedUnit;
				RunnableCallbackAdapter callback = new RunnableCallbackAdapter(runnable);
				VideoDefinition videoResolution = richVideoPlayer2.getVideoResolution();
				ArrayList list = new ArrayList<>(1);
				list.add(FeedProps.of(story));
				WatchAndGoController.launch(watchAndGoController, playerOrigin, currentPositionMs, PlayerType.FULL_SCREEN_PLAYER, list, 0, videoResolution, callback, false, true, null, true);
			}
		}
	}

	@Override
	public final void onVisibilityChanged(boolean z) {
		RichVideoPlayer richVideoPlayer = this.richVideoPlayer;
		if (richVideoPlayer != null && richVideoPlayer.getVideoId() != null) {
			AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.resolve(0, 33050, this.serviceRegistry)).getBreakState(richVideoPlayer.getVideoId());
			if (breakState != null) {
				breakState.isCardCollapsed = z;
				updateComponent(this, false);
			}
		}
	}

	@Override
	public String getLogContextTag() {
		return "NonInterruptiveAdFullscreenLandscapePlugin";
	}
}
