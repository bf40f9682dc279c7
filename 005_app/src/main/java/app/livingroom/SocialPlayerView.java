/*
 * Hosts the social video player full screen. The constructor builds the player area (rebound
 * pager, lockable pager or a plain player, chosen by config) at child index 0 and looks up the
 * tray, ad, progress and reaction views from the inflated layout. attachPresenter inserts the view
 * into parentGroup, keeps the screen on, locks orientation, hides the status bar and watches the
 * keyboard. detachPresenter reverses those steps, so setParentView must be called first. Touch
 * handling goes to a shared popover helper that attachPresenter configures, and
 * onConfigurationChanged either hands off to the presenter or switches the size controller between
 * portrait tray and full-height landscape layouts.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import androidx.core.view.ViewCompat;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SocialPlayerView extends ContentViewBase
  implements VideoPlayerHost
{
  public SocialPlayerRootController presenter;
  /**
   * Child view states saved by attachPresenter and restored by detachPresenter around the move
   * into parentGroup.
   */
  public final Map savedViewStates = new HashMap();
  public ScopeSnapshot injector;
  /**
   * Created on attach with the keyboard listener; released and cleared on detach.
   */
  private AttachmentInfo keyboardWatcher;
  /**
   * Built in the constructor with the same attributes; used as the player area when no pager
   * exists, and as getVideoPlayer's fallback.
   */
  private final RichVideoPlayer defaultPlayer;
  /**
   * At most one of the two player pagers is non-null; both stay null when the plain player is
   * chosen.
   */
  public final ReboundViewPager reboundPager;
  public final LockablePinPager videoPlayerViewPager;
  public final LockablePinPager socialTray;
  public final ViewGroup socialTrayContainer;
  public final View trayFooterView;
  public final PagerIndicator trayTabIndicatorBar;
  /**
   * Player supplied through setCurrentPlayer; while null, getVideoPlayer falls back to the default
   * player.
   */
  public RichVideoPlayer currentPlayer;
  public final ViewGroup socialPlayerAdOverlay;
  public final LithoView socialPlayerTrayAdBreakView;
  public final ViewStub socialPlayerAdBreakContextCardViewStub;
  public final ViewStub socialPlayerAdBreakDeferredCTAViewStub;
  public final ViewStub socialPlayerAdBreakNonInterruptiveViewStub;
  public final ViewStub socialPlayerAdBreakLWFViewStub;
  public final ViewGroup socialPlayerLoadProgress;
  public final ViewGroup trayProgress;
  private final SoftKeyboardStateListener softKeyboardStateListener;
  public Window window;
  /**
   * Captured once at construction, before any fullscreen change, so that setStatusBarVisible(true)
   * can restore it.
   */
  private final int initialSystemUiFlags;
  public final ReactionParticleView streamingReactionsView;
  /**
   * Container this view inserts itself into; set through setParentView.
   */
  public ViewGroup parentGroup;

  public SocialPlayerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    ServiceLocator localServiceLocator = ServiceLocator.get(getContext());
    this.injector = new ScopeSnapshot(5, localServiceLocator);
    ((ContentViewBase)this).setContentView(2132215902);
    setBackgroundColor(ColorResolver2.resolve(getContext(), ColorToken.BACKGROUND));
    this.defaultPlayer = new RichVideoPlayer(paramContext, paramAttributeSet, paramInt);
    this.defaultPlayer.setContentDescription(getResources().getString(2131832532));
    SocialPlayerAccessibilityDelegate localAccessibilityDelegate2 = new SocialPlayerAccessibilityDelegate(this);
    ViewCompat.setAccessibilityDelegate(this.defaultPlayer, localAccessibilityDelegate2);
    // Full width and zero height; the height is set later, for example by setViewHeight on
    // configuration changes.
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-1, 0);
    // Either of two gatekeepers switches the player area to the rebound pager
    AutoplayConfig localAutoplayConfig = (AutoplayConfig)ServiceLocator.getInstance(2, 25700, this.injector);
    boolean useReboundPager = (((GatekeeperStore)ServiceLocator.getInstance(0, 41425, localAutoplayConfig.injector)).isGateOpen(284150742060671L))
      || (((GatekeeperStore)ServiceLocator.getInstance(0, 41425, localAutoplayConfig.injector)).isGateOpen(284150742126208L));
    if (useReboundPager)
    {
      this.reboundPager = new ReboundViewPager(paramContext);
      // Index 0 places the player area beneath the views already inflated from the layout.
      addView(this.reboundPager, 0, localLayoutParams);
      this.videoPlayerViewPager = null;
    }
    else
    {
      if (((AutoplayConfig)ServiceLocator.getInstance(2, 25700, this.injector)).isLockablePagerEnabled())
      {
        LockablePinPager localLockablePinPager = new LockablePinPager(paramContext, paramAttributeSet);
        this.videoPlayerViewPager = localLockablePinPager;
        addView(this.videoPlayerViewPager, 0, localLayoutParams);
      }
      else
      {
        this.videoPlayerViewPager = null;
        addView(this.defaultPlayer, 0, localLayoutParams);
      }
      this.reboundPager = null;
    }
    this.socialTray = ((LockablePinPager)ViewFinder.find(this, 2131303896));
    this.socialTrayContainer = ((ViewGroup)ViewFinder.find(this, 2131303898));
    this.trayFooterView = ViewFinder.find(this, 2131304707);
    this.trayTabIndicatorBar = ((PagerIndicator)(Object)ViewFinder.find(this, 2131303900));
    this.socialPlayerAdOverlay = ((ViewGroup)ViewFinder.find(this, 2131303892));
    this.socialPlayerTrayAdBreakView = ((LithoView)ViewFinder.find(this, 2131303897));
    this.socialPlayerAdBreakContextCardViewStub = ((ViewStub)ViewFinder.find(this, 2131304272));
    this.socialPlayerAdBreakDeferredCTAViewStub = ((ViewStub)ViewFinder.find(this, 2131304273));
    this.socialPlayerAdBreakNonInterruptiveViewStub = ((ViewStub)ViewFinder.find(this, 2131304275));
    this.socialPlayerAdBreakLWFViewStub = ((ViewStub)ViewFinder.find(this, 2131304274));
    this.socialPlayerLoadProgress = ((ViewGroup)ViewFinder.find(this, 2131303893));
    this.trayProgress = ((ViewGroup)ViewFinder.find(this, 2131303899));
    this.softKeyboardStateListener = getSoftKeyboardStateListener();
    // Construction fails unless the context resolves to an FbFragmentActivity, since
    // getFbFragmentActivity checks for null.
    Window localWindow = getFbFragmentActivity().getWindow();
    this.window = localWindow;
    // Reads the decor view's system UI visibility when BuildUtil.isSdkAtLeast(16) holds, otherwise
    // the window attribute flags.
    this.initialSystemUiFlags = BuildUtil.isSdkAtLeast(16) ? localWindow.getDecorView().getSystemUiVisibility() : localWindow.getAttributes().flags;
    this.streamingReactionsView = ((ReactionParticleView)ViewFinder.find(this, 2131303895));
  }

  /**
   * Finds the hosting activity through the context chain; Preconditions.checkNotNull throws
   * NullPointerException when none is found.
   */
  private FbFragmentActivity getFbFragmentActivity()
  {
    Object localObject = ContextUtils.findContextOfType(getContext(), FbFragmentActivity.class);
    Preconditions.checkNotNull(localObject, StringTable.$const$string(324));
    return (FbFragmentActivity)localObject;
  }

  private SoftKeyboardStateListener getSoftKeyboardStateListener()
  {
    return new KeyboardStateHandler(this);
  }

  /**
   * Showing restores the captured flags and then clears fullscreen; hiding clears insets through
   * InsetsHolder and sets fullscreen.
   */
  private void setStatusBarVisible(boolean paramBoolean)
  {
    FbFragmentActivity localFbFragmentActivity = getFbFragmentActivity();
    Window localWindow = localFbFragmentActivity.getWindow();
    Preconditions.checkNotNull(localWindow);
    if (paramBoolean)
    {
      int i = this.initialSystemUiFlags;
      if (BuildUtil.isSdkAtLeast(16))
      {
        View localView = localWindow.getDecorView();
        if (BuildUtil.isSdkAtLeast(16))
          localView.setSystemUiVisibility(i);
      }
      else
      {
        localWindow.getAttributes().flags = i;
      }
      // 1024: FLAG_FULLSCREEN
      localWindow.clearFlags(1024);
      return;
    }
    InsetsHolder.clearInsets(localWindow);
    localWindow.addFlags(1024);
  }

  public final void resetActivityFlags()
  {
    KeyboardHelper.hideSoftKeyboard(getFbFragmentActivity());
  }

  /**
   * Teardown runs only while this view sits in parentGroup, in reverse order of attachPresenter.
   * It turns keep-screen-on off, releases the orientation lock, restores child states before
   * removal, brings back the status bar, clears the swipe callback and releases the keyboard
   * watcher. The presenter is dropped either way.
   */
  public final void detachPresenter()
  {
    this.currentPlayer = null;
    boolean bool = (getParent() != null) && (getParent() == this.parentGroup);
    if (bool)
    {
      // 128: FLAG_KEEP_SCREEN_ON
      if (this.window != null)
        this.window.clearFlags(128);
      ((OrientationLockController)ServiceLocator.getInstance(3, 24806, this.injector)).onViewDetached(MediaItemType.DEFAULT, this.parentGroup);
      ViewStateSaver.restore(this, this.parentGroup, this.savedViewStates);
      this.parentGroup.removeView(this);
      setStatusBarVisible(true);
      ((PopoverLayoutParams)ServiceLocator.getInstance(0, 25464, this.injector)).swipeCallback = null;
      if (this.keyboardWatcher != null)
      {
        this.keyboardWatcher.release();
        this.keyboardWatcher = null;
      }
    }
    this.presenter = null;
    // On tablets, a watcher still held at this point has its listener removed and is cleared.
    if (!DeviceFormFactor.isTablet(getContext()))
      return;
    if (this.keyboardWatcher == null)
      return;
    this.keyboardWatcher.removeListener(this.softKeyboardStateListener);
    this.keyboardWatcher = null;
  }

  /**
   * No-op without a presenter; clears the presenter's orientation-locked flag before requesting
   * the new orientation.
   */
  public final void setActivityOrientation(int paramInt)
  {
    if (this.presenter == null)
      return;
    ((ContainerState)this.presenter.getParams()).orientationLocked = false;
    getFbFragmentActivity().setRequestedOrientation(paramInt);
  }

  /**
   * Self-insertion runs only when the view has no parent and parentGroup is set. States are saved
   * before addView so detachPresenter can restore them. The swipe callback and the up/down swipe
   * flags are set on every call, even when the view is already attached.
   */
  public final void attachPresenter(SwipeCallback paramSwipeCallback, SocialPlayerRootController paramSocialPlayerRootController)
  {
    this.presenter = paramSocialPlayerRootController;
    boolean bool = (getParent() == null) && (this.parentGroup != null);
    if (bool)
    {
      if (this.window != null)
        this.window.addFlags(128);
      ViewStateSaver.save(this, this.parentGroup, this.savedViewStates);
      this.parentGroup.addView(this);
      ((OrientationLockController)ServiceLocator.getInstance(3, 24806, this.injector)).lock(MediaItemType.DEFAULT, this.parentGroup);
      setStatusBarVisible(false);
      this.keyboardWatcher = new AttachmentInfo(this);
      this.keyboardWatcher.addListener(this.softKeyboardStateListener);
    }
    PopoverLayoutParams localPopoverLayoutParams = (PopoverLayoutParams)ServiceLocator.getInstance(0, 25464, this.injector);
    localPopoverLayoutParams.swipeCallback = paramSwipeCallback;
    localPopoverLayoutParams.swipeFlags = (SwipeDirection.DOWN.mFlag | SwipeDirection.UP.mFlag);
  }

  /**
   * Locking requests portrait (1). Unlocking sets unspecified (-1) only while portrait is still
   * the requested orientation, leaving any other request alone.
   */
  public final void setOrientationLocked(boolean paramBoolean)
  {
    FbFragmentActivity localFbFragmentActivity = getFbFragmentActivity();
    if (paramBoolean)
      localFbFragmentActivity.setRequestedOrientation(1);
    else if (localFbFragmentActivity.getRequestedOrientation() == 1)
      getFbFragmentActivity().setRequestedOrientation(-1);
  }

  /**
   * Compares against Configuration.ORIENTATION_PORTRAIT (1), so landscape and undefined
   * orientations both count as not portrait.
   */
  public final boolean isPortrait()
  {
    return getContext().getResources().getConfiguration().orientation == 1;
  }

  @Override
  public final RichVideoPlayer getDefaultVideoPlayer()
  {
    return this.defaultPlayer;
  }

  /**
   * Only a pager-hosted player is detached from the pager; the current player, possibly null, is
   * returned either way and stays set.
   */
  @Override
  public final RichVideoPlayer detachCurrentPlayer()
  {
    if ((this.currentPlayer != null) && (this.videoPlayerViewPager != null))
    {
      RichVideoPlayer localRichVideoPlayer2 = this.currentPlayer;
      this.videoPlayerViewPager.detachRecyclableViewFromParent(localRichVideoPlayer2);
    }
    return this.currentPlayer;
  }

  @Override
  public final void setCurrentPlayer(RichVideoPlayer paramRichVideoPlayer2)
  {
    this.currentPlayer = paramRichVideoPlayer2;
  }

  @Override
  public List getAdditionalPlugins()
  {
    return null;
  }

  @Override
  public PlayerType getPlayerType()
  {
    return PlayerType.SOCIAL_PLAYER;
  }

  public int getRequestedOrientation()
  {
    return getFbFragmentActivity().getRequestedOrientation();
  }

  @Override
  public RichVideoPlayer getRichVideoPlayer()
  {
    return null;
  }

  /**
   * Width and height come from the screen metrics service, not from this view's measured size.
   */
  public int getRootWidth()
  {
    return ((ScreenMetrics2)ServiceLocator.getInstance(1, 10249, this.injector)).getWidth();
  }

  public int getRootWindowHeight()
  {
    return ((ScreenMetrics2)ServiceLocator.getInstance(1, 10249, this.injector)).getHeight();
  }

  public ViewStub getSocialPlayerAdBreakContextCardViewStub()
  {
    return this.socialPlayerAdBreakContextCardViewStub;
  }

  public ViewStub getSocialPlayerAdBreakDeferredCTAViewStub()
  {
    return this.socialPlayerAdBreakDeferredCTAViewStub;
  }

  public ViewStub getSocialPlayerAdBreakLWFViewStub()
  {
    return this.socialPlayerAdBreakLWFViewStub;
  }

  public ViewStub getSocialPlayerAdBreakNonInterruptiveViewStub()
  {
    return this.socialPlayerAdBreakNonInterruptiveViewStub;
  }

  public ViewGroup getSocialPlayerAdOverlay()
  {
    return this.socialPlayerAdOverlay;
  }

  public ViewGroup getSocialPlayerLoadProgress()
  {
    return this.socialPlayerLoadProgress;
  }

  public LithoView getSocialPlayerTrayAdBreakView()
  {
    return this.socialPlayerTrayAdBreakView;
  }

  public LockablePinPager getSocialTray()
  {
    return this.socialTray;
  }

  public ViewGroup getSocialTrayContainer()
  {
    return this.socialTrayContainer;
  }

  public ReactionParticleView getStreamingReactionsView()
  {
    return this.streamingReactionsView;
  }

  public View getTrayFooterView()
  {
    return this.trayFooterView;
  }

  public ViewGroup getTrayProgress()
  {
    return this.trayProgress;
  }

  public PagerIndicator getTrayTabIndicatorBar()
  {
    return this.trayTabIndicatorBar;
  }

  public RichVideoPlayer getVideoPlayer()
  {
    RichVideoPlayer localRichVideoPlayer2 = this.currentPlayer;
    return localRichVideoPlayer2 == null ? this.defaultPlayer : localRichVideoPlayer2;
  }

  public LockablePinPager getVideoPlayerViewPager()
  {
    return this.videoPlayerViewPager;
  }

  public ReboundViewPager getWarionReboundViewPager()
  {
    return this.reboundPager;
  }

  /**
   * If the presenter's orientation lock is set in portrait, only an orientation event is posted.
   * Without the static tray, the presenter reloads; otherwise the size controller is updated here.
   * Status bar hiding and the portrait lock for a flagged player run before the presenter check,
   * so they happen even with no presenter.
   */
  @Override
  public final void onConfigurationChanged(Configuration paramConfiguration)
  {
    if ((getVideoPlayer().getRichVideoPlayerParams() != null) && (getVideoPlayer().getRichVideoPlayerParams().config.flagEnabled))
      setOrientationLocked(true);
    setStatusBarVisible(false);
    SocialPlayerRootController localSocialPlayerRootController = this.presenter;
    if (localSocialPlayerRootController == null)
      return;
    if ((localSocialPlayerRootController.socialPlayerView.isPortrait()) && (((ContainerState)localSocialPlayerRootController.getParams()).orientationLocked))
    {
      localSocialPlayerRootController.postEvent(new OrientationChangeEvent(ChangeTrigger.BY_ORIENTATION_CHANGE, false, false));
      return;
    }
    if (!((AutoplayConfig)ServiceLocator.getInstance(0, 25700, localSocialPlayerRootController.serviceScope)).isStaticTrayEnabled())
    {
      localSocialPlayerRootController.reload(localSocialPlayerRootController.getParams());
      return;
    }
    SocialPlayerView localSocialPlayerView1 = localSocialPlayerRootController.socialPlayerView;
    ViewportUpdater.updateViewport(localSocialPlayerView1, localSocialPlayerView1.isPortrait());
    SocialPlayerSizeController localSocialPlayerSizeController1 = localSocialPlayerRootController.sizeController;
    localSocialPlayerSizeController1.isPortraitMode = localSocialPlayerSizeController1.playerView.isPortrait();
    // With visibility binding on, the height listener is observed only while in landscape.
    if (((AutoplayConfig)ServiceLocator.getInstance(0, 25700, localSocialPlayerSizeController1.injector4)).isVisibilityBindingEnabled())
    {
      if (!localSocialPlayerSizeController1.isPortraitMode)
        localSocialPlayerSizeController1.sizeChangeObserver.addObserver(localSocialPlayerSizeController1.heightListener);
      else
        localSocialPlayerSizeController1.sizeChangeObserver.removeObserver(localSocialPlayerSizeController1.heightListener);
    }
    // The window height is refreshed before either branch uses it for heights and playback
    // progress.
    localSocialPlayerSizeController1.windowHeight = localSocialPlayerSizeController1.playerView.getRootWindowHeight();
    if (localSocialPlayerSizeController1.isPortraitMode)
    {
      int i = localSocialPlayerSizeController1.pendingScrollOffset;
      // A height saved on entering landscape takes priority: the anchor gets it back and the size
      // state is not reapplied. For example, a saved 1200 in a 2000 window restores the anchor to
      // 1200, and onPlaybackProgress receives 2000 minus the tray's visible height.
      if (i > -1)
      {
        SocialPlayerSizeController.setViewHeight(localSocialPlayerSizeController1.anchorView, i);
        localSocialPlayerSizeController1.presenter.onPlaybackProgress(localSocialPlayerSizeController1.windowHeight - SocialPlayerSizeController.getVisibleHeight(localSocialPlayerSizeController1));
        localSocialPlayerSizeController1.pendingScrollOffset = -1;
      }
      else
      {
        TraySizeState localTraySizeState = ((ContainerState)localSocialPlayerSizeController1.getParams()).transition.requestedState;
        SocialPlayerSizeController.setSizeState(localSocialPlayerSizeController1, localTraySizeState == null ? ((ContainerState)localSocialPlayerSizeController1.getParams()).sizeState : localTraySizeState, false);
      }
      localSocialPlayerSizeController1.trayView.setVisibility(View.VISIBLE);
    }
    else
    {
      // Landscape: the player takes the whole window height and the tray is hidden (GONE). The
      // portrait height is saved first so it can be restored.
      localSocialPlayerSizeController1.bottomPaddingOffset = 0;
      // Saves the anchor height only if none is pending, so a repeated landscape change keeps the
      // first portrait height.
      if (localSocialPlayerSizeController1.pendingScrollOffset <= -1)
        localSocialPlayerSizeController1.pendingScrollOffset = localSocialPlayerSizeController1.anchorView.getHeight();
      SocialPlayerSizeController.setViewHeight(localSocialPlayerSizeController1.anchorView, localSocialPlayerSizeController1.windowHeight);
      localSocialPlayerSizeController1.presenter.onPlaybackProgress(localSocialPlayerSizeController1.windowHeight);
      localSocialPlayerSizeController1.trayView.setVisibility(View.GONE);
    }
    SocialPlayerSizeController.updateGestureFlag(localSocialPlayerSizeController1);
    // Each tray fragment is told about the rotation; the list is cast unchecked, so every fragment
    // in it must implement PlayerLayoutListener.
    for (PlayerLayoutListener localPlayerLayoutListener : (List<PlayerLayoutListener>)(List)localSocialPlayerRootController.commentsController.adapter.fragments)
      localPlayerLayoutListener.onOrientationChanged();
    SocialPlayerVideoPlayerController localSocialPlayerVideoPlayerController = localSocialPlayerRootController.videoPlayerController;
    // Portrait volume is derived by the video controller; landscape always plays at full volume
    // 1.0.
    if (localSocialPlayerRootController.socialPlayerView.isPortrait())
      SocialPlayerVideoPlayerController.updateVolumeForOrientation(localSocialPlayerVideoPlayerController);
    else
      localSocialPlayerVideoPlayerController.volumeController.setVolume(1.0F);
    AudioOverlayController localAudioOverlayController = localSocialPlayerRootController.audioOverlayController;
    if (localAudioOverlayController != null)
      AudioOverlayController.update(localAudioOverlayController);
  }

  /**
   * Both touch callbacks defer to the shared popover helper, which attachPresenter configures with
   * the swipe callback and swipe flags.
   */
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    return ((PopoverLayoutParams)ServiceLocator.getInstance(0, 25464, this.injector)).shouldIntercept(paramMotionEvent);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent paramMotionEvent)
  {
    return ((PopoverLayoutParams)ServiceLocator.getInstance(0, 25464, this.injector)).handleTouch(paramMotionEvent);
  }

  /**
   * On regaining focus while attached, fullscreen and the viewport are re-applied for the current
   * orientation.
   */
  @Override
  public final void onWindowFocusChanged(boolean paramBoolean)
  {
    super.onWindowFocusChanged(paramBoolean);
    if (!paramBoolean)
      return;
    if ((getParent() != null) && (getParent() == this.parentGroup))
    {
      setStatusBarVisible(false);
      ViewportUpdater.updateViewport(this, isPortrait());
    }
  }

  /**
   * Must be set before attachPresenter, which inserts this view only when the container is
   * non-null.
   */
  public void setParentView(ViewGroup paramViewGroup)
  {
    this.parentGroup = paramViewGroup;
  }

  /**
   * Overrides View.getRootView to return parentGroup, which is null until setParentView runs,
   * instead of the hierarchy's topmost view.
   */
  public ViewGroup getRootView()
  {
    return this.parentGroup;
  }
}
