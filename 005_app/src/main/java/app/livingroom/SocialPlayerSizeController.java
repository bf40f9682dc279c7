/*
 * Sizes the social player's tray against the player area and moves the boundary between them with
 * one spring. Tray size states become target offsets, and orientation, casting and config gates
 * constrain which offsets are allowed. onLoad registers the drag helper, the scroll-snap observer,
 * the spring listener and the cast listener, then runs onRootSizeChanged, updateGestureFlag,
 * syncCropToFit and refreshEligibility; onUnload removes those registrations again. The static
 * helpers take the controller as an argument and share its mutable fields, chiefly windowHeight,
 * isEligible, bottomPaddingOffset and pendingScrollOffset. windowHeight must therefore be
 * refreshed before any offset math runs. setSizeState is the main entry: it picks snapToMin,
 * snapToBottom or animateTo, and these either jump the spring or animate it.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;

public final class SocialPlayerSizeController extends SocialPlayerController
{
  public static final SpringConfig3 SPRING_CONFIG = SpringConfig3.create(60.0D, 7.0D);
  public final DiscountList parentListener;
  public final SocialPlayerView playerView;
  public final SocialPlayerRootController presenter;
  public final ViewConfiguration viewConfiguration;
  public final TrayDragHelper dragHelper;
  /**
   * Holds the tray offset in pixels; animateTo gives it targets clamped to 0..windowHeight, and
   * landscape resets it to 0.
   */
  public final Spring positionSpring;
  /**
   * Its isBound flag, when set, disables the drag gesture in updateGestureFlag.
   */
  private final PlaybackController stateHolder;
  public final CommentsController playbackStateHelper;
  /**
   * 24 dp converted to pixels once, for the context the controller was built with.
   */
  public final int minTopOffset;
  public View anchorView;
  public final View trayView;
  public final SizeChangeObserver sizeChangeObserver;
  private final CastPlayerStateListener layoutListener;
  private final TraySpringListener animationListener;
  public final HeightListener heightListener;
  private final TrayScrollSnapListener scrollSnapListener;
  public final GestureFlagHolder gestureFlagHolder;
  /**
   * Computed once in the constructor; windowHeight minus this value is both the snapToBottom
   * target and the largest offset animateTo accepts.
   */
  public int collapsedHeight;
  /**
   * -1 means nothing pending; otherwise it is the anchor height saved on entering landscape, which
   * SocialPlayerView.onConfigurationChanged restores on return to portrait and then resets.
   */
  public int pendingScrollOffset = -1;
  /**
   * Orientation seen at the last size pass; onRootSizeChanged compares it with the current
   * orientation to detect a rotation.
   */
  public boolean isPortraitMode;
  /**
   * Any positive value makes setSizeState return early and disables the drag gesture; landscape
   * sets it back to 0.
   */
  public int bottomPaddingOffset;
  /**
   * Set by refreshEligibility; while true in portrait, setSizeState accepts only EXPANDED.
   */
  public boolean isEligible;
  /**
   * Refreshed from screen metrics by onRootSizeChanged and onConfigurationChanged; all the offset
   * math below reads it.
   */
  public int windowHeight;
  public ScopeSnapshot injector4;
  /**
   * Written by recordState after a size request, but only when the observer config is on and the
   * size is not locked.
   */
  public TraySizeState lastRequestedState;
  public TraySizeState lastSizeState;
  // True while the user drags the tray; automatic resizing waits until the drag ends.
  public boolean userResizing;

  public SocialPlayerSizeController(InjectorContext paramInjectorContext, Context paramContext, APAProviderShape0S0000000 paramAPAProviderShape0S0000000, DiscountList paramDiscountList, SocialPlayerView paramSocialPlayerView, SocialPlayerRootController paramSocialPlayerRootController, PlaybackController paramPlaybackController, SizeChangeObserver paramSizeChangeObserver, CommentsController paramCommentsController)
  {
    super(paramContext);
    this.injector4 = new ScopeSnapshot(5, paramInjectorContext);
    this.parentListener = paramDiscountList;
    this.playerView = paramSocialPlayerView;
    this.presenter = paramSocialPlayerRootController;
    this.viewConfiguration = ViewConfiguration.get(paramSocialPlayerView.getContext());
    this.isPortraitMode = paramSocialPlayerView.isPortrait();
    SpringSystem localSpringSystem = (SpringSystem)ServiceLocator.getInstance(1, 49280, this.injector4);
    Spring localSpring = localSpringSystem.createSpring();
    localSpring.setSpringConfig(SPRING_CONFIG);
    localSpring.overshootClamped = true;
    this.positionSpring = localSpring;
    this.stateHolder = paramPlaybackController;
    this.playbackStateHelper = paramCommentsController;
    TrayDragHelper localTrayDragHelper;
    try
    {
      localTrayDragHelper = new TrayDragHelper(paramAPAProviderShape0S0000000, ContextProvider.get(paramAPAProviderShape0S0000000), paramSocialPlayerView);
    }
    catch (Throwable localThrowable)
    {
      throw localThrowable;
    }
    this.dragHelper = localTrayDragHelper;
    AutoplayConfig localAutoplayConfig = (AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4);
    this.collapsedHeight = TrayHeightCalculator.calculate(this.playerView.getContext(), localAutoplayConfig);
    this.sizeChangeObserver = paramSizeChangeObserver;
    this.layoutListener = new TrayGlobalLayoutListener(this);
    this.animationListener = new TraySpringListener(this);
    this.scrollSnapListener = new TrayScrollSnapListener(this);
    this.heightListener = new HeightListener(this);
    this.gestureFlagHolder = new GestureFlagHolder(this);
    this.minTopOffset = DensityUtil.dpToPx(paramContext, 24.0F);
    SocialPlayerView localSocialPlayerView = this.playerView;
    // The player area is whichever of the rebound pager, the lockable pager or the plain player exists
    View localView = localSocialPlayerView.reboundPager;
    if (localView == null)
    {
      localView = localSocialPlayerView.videoPlayerViewPager;
      if (localView == null)
        localView = localSocialPlayerView.getVideoPlayer();
    }
    this.anchorView = localView;
    this.trayView = localSocialPlayerView.socialTrayContainer;
    addListener(new StateChangeListener(this));
    addListener(new TrayScrollStateSubscriber(this));
    addListener(new AnimationStateListener(this));
  }

  /**
   * Visible part of the tray: laid-out height minus downward translation. For example, height 1500
   * and translationY 300 give 1200. snapToMin, snapToBottom and animateTo pass targets relative to
   * this value.
   */
  public static float getVisibleHeight(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    float f1 = paramSocialPlayerSizeController.trayView.getHeight();
    float f2 = paramSocialPlayerSizeController.trayView.getTranslationY();
    return f1 - f2;
  }

  /**
   * Maps a player height to a signed fraction around a pivot of windowHeight minus the min offset.
   * For example, window 2000 and min offset 800 give a pivot of 1200. Height 1600 then yields
   * 400/800 = 0.5, and height 1000 with collapsedHeight 200 yields -200/1000 = -0.2. Landscape
   * always gets 1, and onReload feeds the result to the volume controller.
   */
  public static float computeFraction(SocialPlayerSizeController paramSocialPlayerSizeController, int paramInt)
  {
    if (!paramSocialPlayerSizeController.playerView.isPortrait())
      return 1.0F;
    int i = paramSocialPlayerSizeController.windowHeight - computeMinOffset(paramSocialPlayerSizeController);
    float f = paramInt - i;
    if (i <= paramInt)
      return f / (paramSocialPlayerSizeController.windowHeight - i);
    return f / (i - paramSocialPlayerSizeController.collapsedHeight);
  }

  /**
   * Three cases: crop-to-fit gives windowHeight minus root width. A zoom ratio of at least 1 with
   * the gate open gives windowHeight minus the smaller of width/zoom and width. Otherwise it is
   * windowHeight minus width/zoom, never below half the window. For example, with window 2000 and
   * width 1080, zoom 2 in the gated case gives 2000-540 = 1460, and zoom 1.0 in the last case
   * gives max(920, 1000) = 1000.
   */
  public static int computeMinOffset(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    if (((ContainerState)paramSocialPlayerSizeController.getParams()).richVideoPlayerParams.isCropToFit())
      return paramSocialPlayerSizeController.windowHeight - paramSocialPlayerSizeController.playerView.getRootWidth();
    if ((((ContainerState)paramSocialPlayerSizeController.getParams()).getZoomRatio() >= 1.0D) && (((GatekeeperStore)ServiceLocator.getInstance(0, 41425, ((AutoplayConfig)ServiceLocator.getInstance(0, 25700, paramSocialPlayerSizeController.injector4)).injector)).isGateOpen(284150744616610L)))
    {
      int i = paramSocialPlayerSizeController.windowHeight;
      double d1 = ((ContainerState)paramSocialPlayerSizeController.getParams()).getZoomRatio();
      return i - Math.min((int)Math.round(paramSocialPlayerSizeController.playerView.getRootWidth() / d1), paramSocialPlayerSizeController.playerView.getRootWidth());
    }
    int j = paramSocialPlayerSizeController.windowHeight;
    double d2 = ((ContainerState)paramSocialPlayerSizeController.getParams()).getZoomRatio();
    return Math.max(j - (int)Math.round(paramSocialPlayerSizeController.playerView.getRootWidth() / d2), (int)(paramSocialPlayerSizeController.windowHeight * 0.5D));
  }

  /**
   * In portrait the tray height is windowHeight minus collapsedHeight when full expansion is
   * allowed, else the min offset. Landscape returns the tray's current height, so setViewHeight
   * leaves it unchanged.
   */
  public static int computeTrayHeight(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    if (paramSocialPlayerSizeController.playerView.isPortrait())
    {
      AutoplayConfig localAutoplayConfig = (AutoplayConfig)ServiceLocator.getInstance(0, 25700, paramSocialPlayerSizeController.injector4);
      if (localAutoplayConfig.isFullyExpandedAllowed())
        return paramSocialPlayerSizeController.windowHeight - paramSocialPlayerSizeController.collapsedHeight;
      return computeMinOffset(paramSocialPlayerSizeController);
    }
    return paramSocialPlayerSizeController.trayView.getHeight();
  }

  /**
   * Skipped when the params or the player are absent; the player takes crop-to-fit from the
   * current params on every call.
   */
  private void syncCropToFit()
  {
    if ((((ContainerState)getParams()).richVideoPlayerParams != null) && (this.playerView.getVideoPlayer() != null))
    {
      boolean bool = ((ContainerState)getParams()).richVideoPlayerParams.isCropToFit();
      this.playerView.getVideoPlayer().setShouldCropToFit(bool);
    }
  }

  /**
   * Requests layout only when the height actually differs, so repeated size passes add no layout
   * requests; the view must already have layout params.
   */
  public static void setViewHeight(View paramView, int paramInt)
  {
    if (paramView.getLayoutParams().height == paramInt)
      return;
    paramView.getLayoutParams().height = paramInt;
    paramView.requestLayout();
  }

  public final String getControllerName()
  {
    return "SocialPlayerSizeController";
  }

  /**
   * Undoes the registrations made in onLoad, with the observer removal behind the same config
   * check, and drops any height saved for the next portrait return.
   */
  public final void onUnload()
  {
    ((CastSessionManager)ServiceLocator.getInstance(2, 33072, this.injector4)).removeListener(this.layoutListener);
    if (((AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4)).isObserverEnabled())
    {
      this.sizeChangeObserver.removeObserver(this.scrollSnapListener);
    }
    this.positionSpring.removeListener(this.animationListener);
    ((SocialPlayerController)this.dragHelper).unload();
    this.pendingScrollOffset = (-1);
  }

  /**
   * The spring listener is attached before onRootSizeChanged, which may set the spring value. The
   * scroll-snap observer is added only when the config enables it and the params allow collapsing
   * without a size lock. The cast listener comes last, after eligibility has been computed once.
   */
  public final void onLoad(Object paramObject)
  {
    ContainerState localContainerState = (ContainerState)paramObject;
    ((SocialPlayerController)this.dragHelper).load(localContainerState);
    if ((((AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4)).isObserverEnabled()) && (!localContainerState.sizeLocked) && (localContainerState.transition.canCollapse))
    {
      this.sizeChangeObserver.addObserver(this.scrollSnapListener);
    }
    this.positionSpring.addListener(this.animationListener);
    onRootSizeChanged(this, false);
    updateGestureFlag(this);
    syncCropToFit();
    refreshEligibility(this);
    ((CastSessionManager)ServiceLocator.getInstance(2, 33072, this.injector4)).addListener(this.layoutListener);
  }

  /**
   * A story change resets the pending height, re-syncs crop-to-fit and re-derives volume from the
   * anchor height. With the gate open it may auto-collapse (animated) or turn FULL into EXPANDED.
   * Without a story change it collapses instantly only when the player config flag is set. The
   * gate-closed path makes the same choices, and if neither applies it calls onRootSizeChanged,
   * animating only for a changed story not in COLLAPSED.
   */
  public final void onReload(Object paramObject1, Object paramObject2)
  {
    ContainerState localContainerState1 = (ContainerState)paramObject1;
    ContainerState localContainerState2 = (ContainerState)paramObject2;
    boolean bool1 = PlayerStateComparator.isStoryChanged(localContainerState1, localContainerState2);
    AutoplayConfig localAutoplayConfig = (AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4);
    if (((GatekeeperStore)ServiceLocator.getInstance(0, 41425, localAutoplayConfig.injector)).isGateOpen(284150746975935L))
    {
      if (bool1)
      {
        // Auto-collapse needs all three conditions: autoplay allowed for the feed item, a new
        // state that is not already COLLAPSED, and the config switch.
        if ((AutoPlayGate.isAllowed(PlayerMarker.of(((ContainerState)getParams()).feedProps))) && (localContainerState2.sizeState != TraySizeState.COLLAPSED) && (((AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4)).isAutoCollapseEnabled()))
          setSizeState(this, TraySizeState.COLLAPSED, true);
        else if (localContainerState2.sizeState == TraySizeState.FULL)
          setSizeState(this, TraySizeState.EXPANDED, true);
        this.pendingScrollOffset = (-1);
        syncCropToFit();
        SocialPlayerRootController localSocialPlayerRootController = this.presenter;
        // Volume follows how much of the window the player occupies; see computeFraction for the
        // scale.
        float f1 = computeFraction(this, this.anchorView.getHeight());
        localSocialPlayerRootController.videoPlayerController.volumeController.setVolume(f1);
      }
      else if (localContainerState2.richVideoPlayerParams.config.flagEnabled)
      {
        setSizeState(this, TraySizeState.COLLAPSED, false);
      }
      updateGestureFlag(this);
      return;
    }
    if ((bool1) && (AutoPlayGate.isAllowed(PlayerMarker.of(((ContainerState)getParams()).feedProps))) && (localContainerState2.sizeState != TraySizeState.COLLAPSED) && (((AutoplayConfig)ServiceLocator.getInstance(0, 25700, this.injector4)).isAutoCollapseEnabled()))
    {
      setSizeState(this, TraySizeState.COLLAPSED, true);
    }
    else if ((bool1) && (localContainerState2.sizeState == TraySizeState.FULL))
    {
      setSizeState(this, TraySizeState.EXPANDED, true);
    }
    else
    {
      boolean bool2 = (bool1) && (localContainerState2.sizeState != TraySizeState.COLLAPSED);
      onRootSizeChanged(this, bool2);
    }
    updateGestureFlag(this);
    if (bool1)
    {
      this.pendingScrollOffset = (-1);
      syncCropToFit();
      SocialPlayerRootController localSocialPlayerRootController2 = this.presenter;
      float f2 = computeFraction(this, this.anchorView.getHeight());
      localSocialPlayerRootController2.videoPlayerController.volumeController.setVolume(f2);
    }
  }

  /**
   * Runs only when the observer config is on and the size isn't locked. It re-registers the
   * scroll-snap observer for any non-EXPANDED state on collapsible params, and remembers the
   * request.
   */
  public static void recordState(SocialPlayerSizeController paramSocialPlayerSizeController, TraySizeState paramTraySizeState)
  {
    if ((((AutoplayConfig)ServiceLocator.getInstance(0, 25700, paramSocialPlayerSizeController.injector4)).isObserverEnabled()) && (!((ContainerState)paramSocialPlayerSizeController.getParams()).sizeLocked))
    {
      if ((paramTraySizeState != TraySizeState.EXPANDED) && (((ContainerState)paramSocialPlayerSizeController.getParams()).transition.canCollapse))
      {
        paramSocialPlayerSizeController.sizeChangeObserver.addObserver(paramSocialPlayerSizeController.scrollSnapListener);
      }
      paramSocialPlayerSizeController.lastRequestedState = paramTraySizeState;
    }
  }

  /**
   * Returns early while bottom padding is active, or when the size is locked to a different state.
   * In portrait, only EXPANDED passes while eligible. The ordinal picks the min-offset snap,
   * offset 0 or the bottom snap, and recordState runs even if animateTo rejects the target. The
   * flag chooses animated (spring end value) or instant (current value).
   */
  public static void setSizeState(SocialPlayerSizeController paramSocialPlayerSizeController, TraySizeState paramTraySizeState, boolean paramBoolean)
  {
    if ((paramSocialPlayerSizeController.bottomPaddingOffset > 0) || ((((ContainerState)paramSocialPlayerSizeController.getParams()).sizeState != paramTraySizeState) && (((ContainerState)paramSocialPlayerSizeController.getParams()).sizeLocked)))
      return;
    if (!paramSocialPlayerSizeController.playerView.isPortrait())
    {
      // Landscape only distinguishes collapsed from expanded
      ContainerState localContainerState = (ContainerState)paramSocialPlayerSizeController.getParams();
      localContainerState.sizeState = paramTraySizeState != TraySizeState.COLLAPSED ? TraySizeState.EXPANDED : TraySizeState.COLLAPSED;
      return;
    }
    if ((!paramSocialPlayerSizeController.isEligible) || (paramTraySizeState == TraySizeState.EXPANDED))
    {
      switch (paramTraySizeState.ordinal())
      {
      case 0:
        snapToMin(paramSocialPlayerSizeController, paramBoolean);
        break;
      case 1:
        // Passing the visible height itself makes animateTo's target windowHeight minus
        // windowHeight, that is offset 0.
        animateTo(paramSocialPlayerSizeController, getVisibleHeight(paramSocialPlayerSizeController), paramBoolean);
        break;
      case 2:
        snapToBottom(paramSocialPlayerSizeController, paramBoolean);
        break;
      default:
        break;
      }
      recordState(paramSocialPlayerSizeController, paramTraySizeState);
    }
  }

  /**
   * Targets offset windowHeight minus collapsedHeight; for example, window 2000 with collapsed 200
   * gives 1800 once animateTo cancels out the visible height.
   */
  public static void snapToBottom(SocialPlayerSizeController paramSocialPlayerSizeController, boolean paramBoolean)
  {
    int i = paramSocialPlayerSizeController.windowHeight - paramSocialPlayerSizeController.collapsedHeight;
    animateTo(paramSocialPlayerSizeController, getVisibleHeight(paramSocialPlayerSizeController) - i, paramBoolean);
  }

  /**
   * Re-reads the window height and forces an instant change after a rotation, then resizes the
   * tray. In portrait it re-applies the requested state, falling back to the stored one, and shows
   * the tray. In landscape it zeroes the padding offset and moves the spring to 0. The gesture
   * flag set from orientation here is overwritten by updateGestureFlag at the end.
   */
  public static void onRootSizeChanged(SocialPlayerSizeController paramSocialPlayerSizeController, boolean paramBoolean)
  {
    SocialPlayerView localSocialPlayerView1 = paramSocialPlayerSizeController.playerView;
    paramSocialPlayerSizeController.windowHeight = localSocialPlayerView1.getRootWindowHeight();
    if (paramSocialPlayerSizeController.isPortraitMode != paramSocialPlayerSizeController.playerView.isPortrait())
    {
      paramSocialPlayerSizeController.isPortraitMode = paramSocialPlayerSizeController.playerView.isPortrait();
      paramBoolean = false;
    }
    View localView = paramSocialPlayerSizeController.trayView;
    int j = computeTrayHeight(paramSocialPlayerSizeController);
    setViewHeight(localView, j);
    paramSocialPlayerSizeController.gestureFlagHolder.enabled = paramSocialPlayerSizeController.playerView.isPortrait();
    if (paramSocialPlayerSizeController.playerView.isPortrait())
    {
      TraySizeState localTraySizeState = ((ContainerState)paramSocialPlayerSizeController.getParams()).transition.requestedState;
      // A pending transition request takes precedence over the stored size state.
      setSizeState(paramSocialPlayerSizeController, localTraySizeState == null ? ((ContainerState)paramSocialPlayerSizeController.getParams()).sizeState : localTraySizeState, paramBoolean);
      paramSocialPlayerSizeController.trayView.setVisibility(View.VISIBLE);
    }
    else
    {
      paramSocialPlayerSizeController.bottomPaddingOffset = 0;
      Spring localSpring = paramSocialPlayerSizeController.positionSpring;
      double d = 0.0D;
      if (!paramBoolean)
        localSpring.setCurrentValue(d);
      else
        localSpring.setEndValue(d);
    }
    updateGestureFlag(paramSocialPlayerSizeController);
  }

  /**
   * Targets the offset from computeMinOffset; animateTo receives the visible height minus it and
   * converts that back into the same offset.
   */
  public static void snapToMin(SocialPlayerSizeController paramSocialPlayerSizeController, boolean paramBoolean)
  {
    int i = computeMinOffset(paramSocialPlayerSizeController);
    animateTo(paramSocialPlayerSizeController, getVisibleHeight(paramSocialPlayerSizeController) - i, paramBoolean);
  }

  /**
   * Writes bottom padding only and sets left, top and right padding to 0; skipped when the bottom
   * padding already matches.
   */
  public static void setTrayPadding(SocialPlayerSizeController paramSocialPlayerSizeController, int paramInt)
  {
    ViewGroup localViewGroup = paramSocialPlayerSizeController.playerView.socialTrayContainer;
    int i = localViewGroup.getPaddingBottom();
    if (i == paramInt)
      return;
    SocialPlayerView localSocialPlayerView = paramSocialPlayerSizeController.playerView;
    ViewGroup localViewGroup2 = localSocialPlayerView.socialTrayContainer;
    localViewGroup2.setPadding(0, 0, 0, paramInt);
  }

  /**
   * The drag gesture is enabled only when all hold: not bound, not eligible, no bottom padding,
   * portrait, and not crop-to-fit. Any other combination disables it.
   */
  public static void updateGestureFlag(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    GestureFlagHolder localGestureFlagHolder = paramSocialPlayerSizeController.gestureFlagHolder;
    boolean bool;
    if ((!paramSocialPlayerSizeController.stateHolder.isBound) && (!paramSocialPlayerSizeController.isEligible) && (paramSocialPlayerSizeController.bottomPaddingOffset == 0) && (paramSocialPlayerSizeController.playerView.isPortrait()))
    {
      ContainerState localContainerState = (ContainerState)paramSocialPlayerSizeController.getParams();
      bool = !localContainerState.richVideoPlayerParams.isCropToFit();
    }
    else
    {
      bool = false;
    }
    localGestureFlagHolder.enabled = bool;
  }

  /**
   * Eligibility needs a bound controller and a cast session playing this video id. Once eligible
   * in portrait, the tray is forced to EXPANDED without animation unless it is already there.
   */
  public static void refreshEligibility(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    boolean bool;
    if (paramSocialPlayerSizeController.isBound())
      bool = TrayHeightCalculator.isCasting((CastSessionManager)ServiceLocator.getInstance(2, 33072, paramSocialPlayerSizeController.injector4), ((ContainerState)paramSocialPlayerSizeController.getParams()).videoId);
    else
      bool = false;
    paramSocialPlayerSizeController.isEligible = bool;
    updateGestureFlag(paramSocialPlayerSizeController);
    if ((paramSocialPlayerSizeController.isEligible) && (paramSocialPlayerSizeController.playerView.isPortrait()))
    {
      if (((ContainerState)paramSocialPlayerSizeController.getParams()).sizeState != TraySizeState.EXPANDED)
        setSizeState(paramSocialPlayerSizeController, TraySizeState.EXPANDED, false);
    }
  }

  /**
   * Pads by bottomPaddingOffset only when it is positive and full expansion is allowed; every
   * other case resets the padding to 0.
   */
  public static void applyBottomPadding(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    int i = 0;
    int j = paramSocialPlayerSizeController.bottomPaddingOffset;
    if (j > 0)
    {
      AutoplayConfig localAutoplayConfig = (AutoplayConfig)ServiceLocator.getInstance(0, 25700, paramSocialPlayerSizeController.injector4);
      if (localAutoplayConfig.isFullyExpandedAllowed())
        i = paramSocialPlayerSizeController.bottomPaddingOffset;
    }
    setTrayPadding(paramSocialPlayerSizeController, i);
  }

  /**
   * paramFloat is the visible height minus the wanted offset, so j works out to that offset. For
   * example, window 2000, visible 1200 and paramFloat 400 give 2000 - (2000 - 1200 + 400) = 800.
   * The target is applied only if it is within the min offset or full expansion is allowed, and
   * not above windowHeight minus collapsedHeight; otherwise the spring keeps its value.
   */
  public static void animateTo(SocialPlayerSizeController paramSocialPlayerSizeController, float paramFloat, boolean paramBoolean)
  {
    float f = getVisibleHeight(paramSocialPlayerSizeController);
    int i = paramSocialPlayerSizeController.windowHeight;
    // Target tray height, clamped to [0, windowHeight]
    int j = Math.min(Math.max(i - (int)(i - f + paramFloat), 0), i);
    if (((j <= computeMinOffset(paramSocialPlayerSizeController)) || (((AutoplayConfig)ServiceLocator.getInstance(0, 25700, paramSocialPlayerSizeController.injector4)).isFullyExpandedAllowed()))
      && (j <= paramSocialPlayerSizeController.windowHeight - paramSocialPlayerSizeController.collapsedHeight)
      && ((((ContainerState)paramSocialPlayerSizeController.getParams()).sizeState != TraySizeState.EXPANDED) || (j <= paramSocialPlayerSizeController.windowHeight - paramSocialPlayerSizeController.collapsedHeight)))
    {
      Spring localSpring = paramSocialPlayerSizeController.positionSpring;
      double d = j;
      // Animated moves set the end value and let the spring travel; instant moves set the current
      // value directly.
      if (paramBoolean)
      {
        localSpring.setEndValue(d);
        return;
      }
      localSpring.setCurrentValue(d);
    }
  }

  /** Moves the tray to its default size, EXPANDED, animated. */
  public static void snapToDefault(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    setSizeState(paramSocialPlayerSizeController, TraySizeState.EXPANDED, true);
  }

  /** Applies the bottom padding of the page shown and updates the drag gestures for it. */
  public static void updateLayout(SocialPlayerSizeController paramSocialPlayerSizeController)
  {
    applyBottomPadding(paramSocialPlayerSizeController);
    updateGestureFlag(paramSocialPlayerSizeController);
  }
}
