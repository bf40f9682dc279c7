/*
 * Renders a paged slideshow player: a row holding a snapping horizontal pager of pages and, while
 * isPlaying, an edge gradient, progress dots and an action overlay. GpsPlayerState holds the
 * scroll controller, timer, selected page, progress, overlay flags, music player and prefetch
 * listener. initPlayerState fills that state, copyState carries it between containers and
 * createLayout reads it. Handlers that createLayout registers by numeric id come back through
 * dispatchOnEvent, which starts or releases music, feeds touches to a gesture detector, scrolls on
 * navigation and queues async state updates. prefetchImages relies on the listener that
 * initPlayerState creates.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaPositionType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;

public final class GpsPlayerComponent extends Component {
	public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("FBGoodwillGpsPlayerComponentSpec");

	public static final LayoutConfig staticProps;

	@Comparable(type = 3)
	public int pageIndex;

	@Comparable(type = 13)
	public ScopedComponent closeAction;

	@Comparable(type = 13)
	public ScopedComponent editAction;

	@Comparable(type = 13)
	public ScopedComponent shareAction;

	@Comparable(type = 13)
	public TemplateContext product;

	@Comparable(type = 13)
	public String productId;

	@Comparable(type = 13)
	public String musicUrl;

	@Comparable(type = 13)
	public String firstImageUrl;

	@Comparable(type = 13)
	public String secondImageUrl;

	@Comparable(type = 5)
	public List<String> imageUris;

	@Comparable(type = 5)
	public List pages;

	@Comparable(type = 3)
	public boolean isPlaying;

	public ScopeSnapshot serviceHolder;

	@Comparable(type = 14)
	public GpsPlayerState state;

	static  {
		final LayoutConfigBuilder props = new LayoutConfigBuilder();
		props.startIndex = 0;
		props.animated = false;
		// 2147483647 is Integer.MAX_VALUE, the largest int.
		props.maxCount = 2147483647;

		staticProps = props.build();
	}

	/**
	 * Private, so create is the way in; each instance starts with its own empty state container.
	 */
	private GpsPlayerComponent(final Context context) {
		super("FBGoodwillGpsPlayerComponent");
		final ServiceLocator locator = ServiceLocator.get(context);
		serviceHolder = new ScopeSnapshot(3, locator);
		state = new GpsPlayerState();
	}

	/**
	 * Builds a fresh component bound to the context's Android context and clears the builder's
	 * record of which props were supplied.
	 */
	public static ComponentBuilderCBuilderShape1_0S0300000 create(final ComponentContext context) {
		final ComponentBuilderCBuilderShape1_0S0300000 builder = new ComponentBuilderCBuilderShape1_0S0300000(14);
		final GpsPlayerComponent component = new GpsPlayerComponent(context.androidContext);
		((ComponentBuilder) builder).init(context, 0, 0, component);
		builder.A02 = component;
		((BitSet) builder.A00).clear();
		return builder;
	}

	/**
	 * Queues an async state update carrying the flag; when no component is bound to the context,
	 * the call does nothing.
	 */
	public static void updateNavigationButtonPressed(final ComponentContext context, final boolean isNavigationButtonPressed) {
		if (context.component != null) {
			context.updateStateAsync(new StateUpdate(2, new Object[]{isNavigationButtonPressed}),
					"updateState:FBGoodwillGpsPlayerComponent.updateNavigationButtonPressed");
		}
	}

	/**
	 * Same pattern as the previous method, for the overlay-visible flag.
	 */
	public static void updateOverlayVisible(final ComponentContext context, final boolean isVisible) {
		if (context.component != null) {
			context.updateStateAsync(new StateUpdate(3, new Object[]{isVisible}),
					"updateState:FBGoodwillGpsPlayerComponent.updateOverlayVisible");
		}
	}

	public final Component createLayout(final ComponentContext context) {
		final TemplateContext product = this.product;
		final boolean isPlaying = this.isPlaying;
		final List pages = this.pages;
		final ScopedComponent closeAction = this.closeAction;
		final ScopedComponent shareAction = this.shareAction;
		final ScopedComponent editAction = this.editAction;
		final GpsPlayerState state = this.state;
		final RecyclerScrollController controller = state.eventsController;
		final GpsTimerHolder timerHolder = state.timer;
		final int selectedPageIndex = state.selectedPageIndex;
		final float progress = state.progress;
		final boolean isOverlayVisible = state.isOverlayVisible;

		// With no timer, the player counts as paused and the dots get a 5000 ms duration;
		// otherwise both values are read from the holder under its monitor.
		boolean isPaused;
		if (timerHolder != null) {
			synchronized (timerHolder) {
				isPaused = timerHolder.finished;
			}
		} else {
			isPaused = true;
		}

		int duration;
		if (timerHolder == null) {
			duration = 5000;
		} else {
			synchronized (timerHolder) {
				// The duration is narrowed to int and becomes the dots' transitionMs.
				duration = (int) timerHolder.duration;
			}
		}

		// Each handler id below matches a case in dispatchOnEvent, and params[0] is this context
		// in every one of them. The touch handler also gets a new GestureDetector on the main
		// looper as params[1], built again on every layout.
		final FlexLayoutBuilder row = Row.create(context);
		((ComponentBuilder) row).onAttached(ComponentUtils.newEventHandler(context, 1803022739, new Object[]{context}));
		((ComponentBuilder) row).onDetached(ComponentUtils.newEventHandler(context, -1932591986, new Object[]{context}));
		((ComponentBuilder) row).onTouch(ComponentUtils.newEventHandler(context, -1806852260,
				new Object[]{context, new GestureDetector(context.androidContext, new GpsGestureListener(context),
						new Handler(Looper.getMainLooper()))}));

		final PagerRecyclerBuilder pagerBuilder = PagerRecyclerBuilder.create(context);
		((ComponentBuilder) pagerBuilder).heightPercent(100.0F);
		// 9:16 aspect ratio
		((ComponentBuilder) pagerBuilder).aspectRatio(0.5625F);
		((ComponentBuilder) pagerBuilder).alignItems(YogaAlign.A03);
		pagerBuilder.pagingEnabled(true);
		pagerBuilder.layoutConfig(GpsPlayerComponent.staticProps);
		// The controller from state is the one the navigation case uses to scroll this pager.
		pagerBuilder.recyclerController(controller);
		pagerBuilder.recycler.clipChildren = false;
		new SectionContext(context);
		final PagerSection pager = new PagerSection();
		pager.pages = pages;
		pager.template = product;
		// Reopening at selectedPageIndex keeps the visible page in step with the dots and overlay
		// after a relayout.
		pager.initialPage = selectedPageIndex;
		pager.onPageChanged = ComponentUtils.newEventHandler(context, 1652600642, new Object[]{context});
		pagerBuilder.recycler.section = pager;
		pagerBuilder.required.set(0);
		row.child(pagerBuilder.build());

		// Each of the three player layers is added only while playing; otherwise the row holds
		// just the pager.
		if (isPlaying) {
			final String[] gradientPropNames = {"colors"};
			final BitSet gradientRequired = new BitSet(1);
			final GpsPlayerGradientComponent gradient = new GpsPlayerGradientComponent();
			final ResourceResolver resolver = context.resourceResolver;
			final Component owner = context.component;
			if (owner != null) {
				((Component) gradient).ownerGlobalKey = owner.globalKey;
			}
			gradientRequired.clear();
			final CommonProps gradientProps = Component.A0G(gradient);
			gradientProps.positionType(YogaPositionType.A01);
			gradientProps.widthPx(resolver.dipsToPixels(64.0F));
			gradientProps.heightPercent(100.0F);
			// The gradient runs from the partly transparent start color to fully transparent. The
			// colors list is created on the first add, and bit 0 marks colors as supplied for
			// checkArgs.
			final Integer startColor = 0x4c000000;
			if (gradient.colors == null) {
				gradient.colors = new ArrayList<>();
			}
			gradient.colors.add(startColor);
			gradientRequired.set(0);
			final Integer endColor = 0;
			if (gradient.colors == null) {
				gradient.colors = new ArrayList<>();
			}
			gradient.colors.add(endColor);
			gradientRequired.set(0);
			ComponentBuilder.checkArgs(1, gradientRequired, gradientPropNames);
			row.child(gradient);
		}

		if (isPlaying) {
			final String[] dotsPropNames = {"activeIndex", "count", "paused", "percent", "transitionMs"};
			final BitSet dotsRequired = new BitSet(5);
			final GpsDotsComponent dots = new GpsDotsComponent();
			final Component owner = context.component;
			if (owner != null) {
				((Component) dots).ownerGlobalKey = owner.globalKey;
			}
			dotsRequired.clear();
			// Each set(i) marks the prop named at index i of dotsPropNames, so checkArgs receives
			// all five bits.
			dots.activeIndex = selectedPageIndex;
			dotsRequired.set(0);
			dots.count = pages.size();
			dotsRequired.set(1);
			dots.paused = isPaused;
			dotsRequired.set(2);
			dots.progress = progress;
			dotsRequired.set(3);
			dots.transitionMs = duration;
			dotsRequired.set(4);
			ComponentBuilder.checkArgs(5, dotsRequired, dotsPropNames);
			row.child(dots);
		}

		if (isPlaying) {
			final String[] overlayPropNames = {"areActionsVisible", "closeAction", "editAction", "firstSlide",
					"lastSlide", "shareAction"};
			final BitSet overlayRequired = new BitSet(6);
			final GpsOverlayComponent overlay = new GpsOverlayComponent(context.androidContext);
			final Component owner = context.component;
			if (owner != null) {
				((Component) overlay).ownerGlobalKey = owner.globalKey;
			}
			overlayRequired.clear();
			overlay.closeAction = closeAction;
			overlayRequired.set(1);
			overlay.shareAction = shareAction;
			overlayRequired.set(5);
			overlay.editAction = editAction;
			overlayRequired.set(2);
			// With one page, firstSlide and lastSlide are both true.
			overlay.firstSlide = selectedPageIndex == 0;
			overlayRequired.set(3);
			overlay.lastSlide = selectedPageIndex == pages.size() - 1;
			overlayRequired.set(4);
			// These two handlers route back to the navigation and visibility cases of
			// dispatchOnEvent and are not among the six checked props.
			overlay.navigationHandler = ComponentUtils.newEventHandler(context, -1186688894, new Object[]{context});
			overlay.visibilityHandler = ComponentUtils.newEventHandler(context, -1213716767, new Object[]{context});
			// Bit indices follow the order of overlayPropNames, which is why areActionsVisible,
			// set last, uses bit 0.
			overlay.areActionsVisible = isOverlayVisible;
			overlayRequired.set(0);
			ComponentBuilder.checkArgs(6, overlayRequired, overlayPropNames);
			row.child(overlay);
		}

		return row.component;
	}

	/**
	 * Builds the initial state: prefetches every image URI, creates a music player only for a
	 * non-empty musicUrl, and makes a new scroll controller and a prefetch listener. The overlay
	 * starts visible and the button not pressed. The values pass through StateValue holders and
	 * are then copied into state.
	 */
	public final void initPlayerState(final ComponentContext componentContext) {
		final StateValue scrollController = new MutableStateValue();
		final StateValue announce = new MutableStateValue();
		final StateValue player = new MutableStateValue();
		final StateValue overlayState = new MutableStateValue();
		final StateValue buttonState = new MutableStateValue();

		final List<String> filteredUrls = imageUris;
		final String filteredMusicUrl = musicUrl;
		final String firstUrl = firstImageUrl;
		final String secondUrl = secondImageUrl;
		final ImageFetcher imageFetcher = (ImageFetcher)ServiceLocator.getService(2, 41651, serviceHolder);

		// pre-fetch images into image pipeline
		if (filteredUrls != null && !filteredUrls.isEmpty()) {
			for (final String filteredUrl : filteredUrls) {
				final ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(UriParser.parse(filteredUrl));
				requestBuilder.autoRotateEnabled = true;
				// Requests go out ahead of display with auto-rotation on; nothing here waits for
				// them.
				imageFetcher.prefetch(requestBuilder.build(), GpsPlayerComponent.CALLER_CONTEXT);
			}
		}

		if (TextUtils.isEmpty(filteredMusicUrl)) {
			// A null or empty music URL means no music player, which the attach and detach cases
			// check for.
			player.set(null);
		} else {
			player.set(new MusicPlayer(componentContext.androidContext, UriParser.parse(filteredMusicUrl)));
		}

		final RecyclerScrollController controller = new RecyclerScrollController();
		scrollController.set(controller);
		// The listener is given the same controller that is stored in state.
		announce.set(new GpsPrefetchListener(firstUrl, componentContext, secondUrl, controller));
		overlayState.set(true);
		buttonState.set(false);

		final GpsPlayerState state = this.state;
		state.eventsController = (RecyclerScrollController) scrollController.value;
		state.listener = (AnnounceActionListener) announce.value;
		state.musicPlayer = (MusicPlayer) player.value;
		state.isOverlayVisible = (Boolean) overlayState.value;
		state.isNavigationButtonPressed = (Boolean) buttonState.value;
	}

	/**
	 * Registers state.listener with the service under both firstImageUrl and secondImageUrl; if
	 * initPlayerState has not run yet, the listener passed is null.
	 */
	public final void prefetchImages(final ComponentContext componentContext) {
		final CompassContextScopedService service =
				(CompassContextScopedService)ServiceLocator.getService(0,
						9731, serviceHolder);

		// The listener is registered under each image URL.
		for (String imageUrl : Arrays.asList(firstImageUrl, secondImageUrl)) {
			service.addListener(imageUrl, state.listener);
		}
	}

	/**
	 * Undoes prefetchImages by removing the same state.listener under the same two URLs.
	 */
	public final void cancelPrefetch(final ComponentContext componentContext) {
		final CompassContextScopedService service =
				(CompassContextScopedService)ServiceLocator.getService(0,
						9731, serviceHolder);

		for (String imageUrl : Arrays.asList(firstImageUrl, secondImageUrl)) {
			service.removeListener(imageUrl, state.listener);
		}
	}

	@Override
	public final void copyState(final StateContainer src, final StateContainer dest) {
		final GpsPlayerState from = (GpsPlayerState)src;
		final GpsPlayerState to = (GpsPlayerState)dest;

		to.eventsController = from.eventsController;
		to.isNavigationButtonPressed = from.isNavigationButtonPressed;
		to.isOverlayVisible = from.isOverlayVisible;
		to.listener = from.listener;
		to.musicPlayer = from.musicPlayer;
		to.progress = from.progress;
		to.selectedPageIndex = from.selectedPageIndex;
		to.timer = from.timer;
	}

	@Override
	public final boolean isPureRender() {
		return true;
	}

	@Override
	public final boolean canMeasure() {
		return true;
	}

	@Override
	public final Component makeShallowCopy() {
		// The copy gets a fresh empty state container instead of sharing this one's.
		final GpsPlayerComponent copy = (GpsPlayerComponent)super.makeShallowCopy();
		copy.state = new GpsPlayerState();
		return copy;
	}

	@Override
	public final StateContainer getStateContainer() {
		return state;
	}

	/**
	 * Routes each handler id registered in createLayout to its case; unmatched ids and cases that
	 * break out return null.
	 */
	public final Object dispatchOnEvent(final EventHandler handler, final Object event) {
		switch (handler.id) {
			// Detach: releases the music player under its lock; with no player, nothing happens.
			case -1932591986: {
				final MusicPlayer musicPlayer = ((GpsPlayerComponent) (Object) handler.dispatcher).state.musicPlayer;
				if (musicPlayer != null) {
					synchronized (musicPlayer) {
						MusicPlayer.release(musicPlayer);
					}
					return null;
				}
				break;
			}
			// Touch: params[1] is the GestureDetector from createLayout, and returning false
			// reports the touch as not consumed.
			case -1806852260: {
				final TouchEvent touchEvent = (TouchEvent) event;
				final Object[] params = handler.params;
				final MotionEvent motionEvent = touchEvent.motionEvent;
				((GestureDetector) params[1]).onTouchEvent(motionEvent);
				return false;
			}
			// Overlay visibility: applies the event's two flags as two separate queued state
			// updates.
			case -1213716767: {
				final GpsVisibilityUpdate update = (GpsVisibilityUpdate) event;
				final ComponentContext context = (ComponentContext) handler.params[0];
				final boolean overlayVisible = update.overlayVisible;
				final boolean navigationButtonPressed = update.navigationButtonPressed;
				updateOverlayVisible(context, overlayVisible);
				updateNavigationButtonPressed(context, navigationButtonPressed);
				return null;
			}
			case -1186688894: {
				final GpsPageDelta delta = (GpsPageDelta) event;
				final Object dispatcher = handler.dispatcher;
				final ComponentContext context = (ComponentContext) handler.params[0];
				final int direction = delta.pageDelta;
				final GpsPlayerComponent component = (GpsPlayerComponent) (Object) dispatcher;
				final String productId = component.productId;
				final List p = component.pages;
				final GpsAnalyticsHelper analytics = (GpsAnalyticsHelper) ServiceLocator.getService(1, 17751, serviceHolder);
				final GpsPlayerState state = component.state;
				final RecyclerScrollController controller = state.eventsController;
				final int currPage = state.selectedPageIndex;

				// Example with 3 pages: from page 2 a delta of 1 gives 3 and is ignored, while
				// from page 1 a delta of -1 gives 0 and scrolls. Only deltas of exactly -1 or 1
				// are logged, together with the page before the move, and productId must parse as
				// a long.
				final int scrollPosition = currPage + direction;
				if (scrollPosition >= 0 && scrollPosition < p.size()) {
					if (direction == -1) {
						final AnalyticsEvent ev = ((AnalyticsLogger) ServiceLocator.getService(0, 33628, analytics.serviceHolder))
								.newEvent("goodwill_product_system_switch_to_previous");
						final USLEBaseShape0S0000000 evData =
								new USLEBaseShape0S0000000(ev, 328);

						if (((AnalyticsEventBuilder) evData).shouldLog()) {
							((AnalyticsEventBuilder) evData.A0G(Long.parseLong(productId), 16).A0G((long) currPage, 21)).log();
						}
					} else if (direction == 1) {
						final AnalyticsEvent ev = ((AnalyticsLogger) ServiceLocator.getService(0, 33628, analytics.serviceHolder))
								.newEvent("goodwill_product_system_switch_to_next");
						final USLEBaseShape0S0000000 evData =
								new USLEBaseShape0S0000000(ev, 327);

						if (((AnalyticsEventBuilder) evData).shouldLog()) {
							((AnalyticsEventBuilder) evData.A0G(Long.parseLong(productId), 16).A0G((long) currPage, 21)).log();
						}
					}

					// The page scrolled to snaps to the start of the pager.
					RecyclerScrollController.smoothScrollTo(controller, true, scrollPosition, scrollPosition,
							SmoothScrollerFactory.create(context.androidContext, 0, VisibilityState2.SCROLL_BACKWARD));
					return null;
				}
				break;
			}
			case -1048037474:
				ComponentUtils.dispatchClick((ComponentContext) handler.params[0], (ErrorEvent) event);
				return null;
			// Page change: isActive is true only when not playing and the new page is the one
			// before pageIndex, for example pageIndex 3 and page 2; page and flag go into one
			// queued update.
			case 1652600642: {
				final PageChangeEvent pageEvent = (PageChangeEvent) event;
				final Object dispatcher = handler.dispatcher;
				final ComponentContext context = (ComponentContext) handler.params[0];
				final int page = pageEvent.page;
				final GpsPlayerComponent component = (GpsPlayerComponent) (Object) dispatcher;
				final boolean playing = component.isPlaying;
				final int index = component.pageIndex;
				final boolean isActive;
				if (!playing) {
					isActive = page == index - 1;
				} else {
					isActive = false;
				}
				if (context.component != null) {
					context.updateStateAsync(new StateUpdate(1, new Object[]{page, isActive}),
							"updateState:FBGoodwillGpsPlayerComponent.updateSelectedPage");
					return null;
				}
				break;
			}
			// Attach: while playing, creates a looping MediaPlayer at full volume and prepares it
			// asynchronously. An IOException during setup leaves mediaPlayer null, so a later
			// attach tries again.
			case 1803022739: {
				final GpsPlayerComponent component = (GpsPlayerComponent) (Object) handler.dispatcher;
				final boolean playing = component.isPlaying;
				final MusicPlayer musicPlayer = component.state.musicPlayer;
				if (playing && musicPlayer != null) {
					synchronized (musicPlayer) {
						// The null check under the lock keeps repeated attaches from creating a
						// second MediaPlayer.
						if (musicPlayer.mediaPlayer == null) {
							MediaPlayer player = new MediaPlayer();
							try {
								player.setDataSource(musicPlayer.context, musicPlayer.uri);
								player.setAudioStreamType(3);
								player.setLooping(true);
								player.setVolume(1.0F, 1.0F);
								player.setOnPreparedListener(new MusicPreparedListener());
								player.setOnErrorListener(new MusicErrorListener(musicPlayer));
								player.prepareAsync();
							} catch (IOException e) {
								DebugLog.e(MusicPlayer.TAG, "Error preparing player", e);
								player.release();
								player = null;
							}
							musicPlayer.mediaPlayer = player;
						}
					}
					return null;
				}
				break;
			}
			default:
				break;
		}
		return null;
	}
}
