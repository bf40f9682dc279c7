/*
 * Shows a full-screen cover holding a sticker over the video when a share-screen event arrives,
 * and hides it again on close clicks, slide offset changes or detach. The constructor inflates the
 * cover, adds it hidden, wires two close listeners and subscribes a ShareScreenSubscriber. That
 * subscriber fills the sticker fields and isShowing and then calls showOverlay, which builds a
 * padded FrameLayout with a StickerView2 sized to the video bounds and reveals the views only when
 * isShowing is true. hideOverlay removes that container, hides the views and posts
 * ScreenCoverEvent(false). The slide listener is registered in onParamsUpdated, and only when the
 * plugin is attached.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.base.Preconditions;

/**
 * A plugin that shows a screen cover with a sticker after a player broadcasts a
 * ShareScreenEvent, and posts a ScreenCoverEvent whenever the cover is shown or hidden.
 */
public final class InteractiveOverlaySharePlugin extends BasePlugin {

  /**
   * ShareScreenSubscriber passes this to the image request builder when it loads a video sticker.
   */
  public static final CallerContext CALLER_CONTEXT =
    CallerContext.A0A("InteractiveOverlayShareScreenPlugin");

  /**
   * Passed to ServiceLocator.getScoped by ShareScreenSubscriber to fetch the image request builder
   * and the emoji helper.
   */
  public ScopeSnapshot overlayProvider;
  public LiveIndicatorView overlayRoot;
  public final LiveIndicatorView screenCover;
  private final SlideCollapseListener slideListener;
  public final Context hostContext;
  /**
   * ShareScreenSubscriber sets this to true before it calls showOverlay, and showOverlay makes the
   * views visible only while it is true.
   */
  public boolean isShowing = false;
  public Drawable stickerDrawable;
  public int stickerIndex;
  public boolean isVideoSticker;
  public StickerView2 stickerView;
  /**
   * Set by showOverlay and cleared by hideOverlay. While it is null, no sticker container is
   * attached to the cover.
   */
  public FrameLayout stickerContainer;
  public String stickerUrl;

  public InteractiveOverlaySharePlugin(Context context) {
    super(context);

    ServiceLocator locator = ServiceLocator.get(getContext());
    this.overlayProvider = new ScopeSnapshot(2, locator);

    LayoutInflater inflater = LayoutInflater.from(context);
    // The view is inflated without a parent, so its size comes from the match-parent params passed
    // to addView below.
    this.screenCover = (LiveIndicatorView) inflater.inflate(getScreenCoverLayout(), null, false);
    this.hostContext = context;
    this.slideListener = new SlideCollapseListener(this);

    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
    addView(screenCover, params);
    // This raises the cover above children added to the plugin earlier, so that once visible it
    // draws over them.
    screenCover.bringToFront();
    // The cover is GONE, so it takes no space and sees no touches until showOverlay makes it
    // visible.
    screenCover.setVisibility(View.GONE);
    // The inner root is hidden on its own, and showOverlay makes the root and the cover visible
    // together.
    this.overlayRoot = (LiveIndicatorView) screenCover.findViewById(2131300243);
    overlayRoot.setVisibility(View.GONE);

    GlyphButton closeButton = (GlyphButton) overlayRoot.findViewById(2131297247);
    closeButton.setOnClickListener(new CloseClickListener(this));

    View dismissView = overlayRoot.findViewById(2131303709);
    dismissView.setOnClickListener(new CloseClickListener(this));

    subscribeEvents(new ShareScreenSubscriber(this));
  }

  private int getScreenCoverLayout() {
    return 2132214955;
  }

  @Override
  public final void onDetach() {
    // hideOverlay posts through the expandable environment, so the environment must still be set
    // when the plugin detaches, or checkNotNull throws.
    hideOverlay(this);
  }

  @Override
  public final void onParamsUpdated(
          RichVideoPlayerParams params, boolean isAttached) {
    super.onParamsUpdated(params, isAttached);

    // When attached, the params must carry a story; otherwise checkNotNull throws
    // NullPointerException before the slide listener is registered.
    if (isAttached) {
      GraphQLStory graphQLStory = FeedUnitExtractor.extractStory(params);
      Preconditions.checkNotNull(graphQLStory);
      ExpandableEnvironment expandableEnv = getExpandableEnvironment(this);
      expandableEnv.addOffsetListener(this.slideListener);
    }
  }

  public static void showOverlay(InteractiveOverlaySharePlugin plugin) {
    // With no player attached, no sticker container is built and nothing becomes visible.
    if (plugin.richVideoPlayer != null) {
      Rect videoBounds = plugin.getVideoContainerBounds();
      plugin.stickerContainer = new FrameLayout(plugin.hostContext);

      // The container is sized to right by bottom and padded by left and top, which places its
      // content exactly over the video rect. For example, bounds (10, 20, 310, 220) give a 310x220
      // container with padding 10 and 20, leaving a 300x200 area.
      plugin.screenCover.addView(plugin.stickerContainer,
              videoBounds.right, videoBounds.bottom);
      plugin.stickerContainer.setPadding(videoBounds.left, videoBounds.top, 0, 0);

      plugin.stickerView = new StickerView2(plugin.hostContext, null, 0);
      plugin.stickerContainer.addView(plugin.stickerView,
              new ViewGroup.LayoutParams(-1, -1));

      plugin.stickerView.setStickerAttributes(plugin.stickerDrawable,
              plugin.stickerIndex, plugin.getVideoContainerBounds());

      // The sticker views are built in either case, but they are only shown when isShowing is
      // true.
      if (plugin.isShowing) {
        plugin.screenCover.setOnTouchListener(new TouchSwallowListener());
        // The sticker container was added last and would draw over overlayRoot. Bringing
        // overlayRoot to the front keeps its close controls on top.
        plugin.overlayRoot.bringToFront();
        plugin.screenCover.setVisibility(View.VISIBLE);
        plugin.overlayRoot.setVisibility(View.VISIBLE);
        plugin.stickerContainer.setVisibility(View.VISIBLE);
      }
    }
  }

  private Rect getVideoContainerBounds() {
    // With no player this returns an empty Rect, whose edges are all zero.
    if (this.richVideoPlayer == null) {
      return new Rect();
    }
    return this.richVideoPlayer.getVideoContainerBounds();
  }

  @Override
  public String getLogContextTag() {
    return "InteractiveOverlayShareScreenPlugin";
  }

  public static ExpandableEnvironment getExpandableEnvironment(InteractiveOverlaySharePlugin plugin) {
    // If the environment is not an ExpandableEnvironment, the cast throws ClassCastException. If
    // it is null, checkNotNull throws NullPointerException.
    PluginListener listener = (PluginListener) plugin.environment;
    Preconditions.checkNotNull(listener);
    return (ExpandableEnvironment) listener;
  }

  public static void hideOverlay(InteractiveOverlaySharePlugin plugin) {
    // Thanks to the null check, a hide before any show, or a second hide in a row, skips the
    // removal.
    if (plugin.stickerContainer != null) {
      plugin.screenCover.removeView(plugin.stickerContainer);
      plugin.stickerContainer = null;
    }
    plugin.overlayRoot.setVisibility(View.GONE);
    plugin.screenCover.setVisibility(View.GONE);
    plugin.screenCover.setOnClickListener(null);
    // ScreenCoverEvent(false) is posted on every call, including each slide offset change and
    // detach, whether or not the cover was visible.
    getExpandableEnvironment(plugin).eventBus.post(new ScreenCoverEvent(false));
  }
}
