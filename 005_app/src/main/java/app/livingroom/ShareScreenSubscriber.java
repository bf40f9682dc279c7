/*
 * Handles a ShareScreenEvent by marking the overlay plugin as showing, storing the sticker URL,
 * posting ScreenCoverEvent(true), loading the sticker drawable and then calling showOverlay. A
 * video sticker gets its drawable from an image controller built from the URL. Any other sticker
 * is looked up by name and index through the emoji helper.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import X.Hu0;

public final class ShareScreenSubscriber extends VideoPlayerEventSubscriber {

  public final InteractiveOverlaySharePlugin overlayPlugin;

  public ShareScreenSubscriber(InteractiveOverlaySharePlugin plugin) {
    super();
    this.overlayPlugin = plugin;
  }

  @Override
  public final Class getEventClass() {
    return ShareScreenEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    ShareScreenEvent shareEvent = (ShareScreenEvent) event;

    InteractiveOverlaySharePlugin plugin = this.overlayPlugin;
    // This must be set before showOverlay runs, because showOverlay only reveals the views when
    // the flag is true.
    plugin.isShowing = true;
    plugin.stickerUrl = shareEvent.stickerUrl;

    // The event is posted before the drawable is loaded and before showOverlay runs. showOverlay
    // builds nothing when no player is attached.
    InteractiveOverlaySharePlugin.getExpandableEnvironment(this.overlayPlugin)
            .eventBus.post(new ScreenCoverEvent(true));

    boolean videoSticker = shareEvent.isVideoSticker;
    InteractiveOverlaySharePlugin plugin1 = this.overlayPlugin;

    if (videoSticker) {
      plugin1.isVideoSticker = true;
      String url = shareEvent.stickerUrl;
      int stickerIndex = shareEvent.stickerIndex;
      Uri uri = Uri.parse(url);
      ImageRequestBuilder2 builder = (ImageRequestBuilder2) ServiceLocator.getScoped(
              0, 41633, plugin1.overlayProvider);
      builder.setCallerContext(InteractiveOverlaySharePlugin.CALLER_CONTEXT);
      builder.setSource(uri);
      DraweeController controller = builder.build();
      Resources resources = plugin1.hostContext.getResources();
      DraweeHierarchyBuilder hierarchyBuilder = new DraweeHierarchyBuilder(resources);
      ImageHierarchy hierarchy = hierarchyBuilder.build();
      Hu0 holder = new Hu0(hierarchy);
      holder.A05(controller);
      // The sticker takes the hierarchy's top-level drawable, not a finished bitmap, so it can be
      // shown before the image load completes.
      plugin1.stickerDrawable = ((DrawableSource) holder.A01).getTopLevelDrawable();
      plugin1.stickerIndex = stickerIndex;
      InteractiveOverlaySharePlugin.showOverlay(plugin1);
    } else {
      plugin1.isVideoSticker = false;
      String url = shareEvent.stickerUrl;
      int stickerIndex = shareEvent.stickerIndex;
      EmojiHelper helper = (EmojiHelper) ServiceLocator.getScoped(
              1, 9398, plugin1.overlayProvider);
      Drawable scaledDrawable = helper.getScaledDrawableByName(url, stickerIndex);
      // If the helper returns null, the earlier drawable and index stay in place and are shown
      // again; they are null and zero if no sticker has been set yet.
      if (scaledDrawable != null) {
        plugin1.stickerDrawable = scaledDrawable;
        plugin1.stickerIndex = stickerIndex;
      }
      InteractiveOverlaySharePlugin.showOverlay(plugin1);
    }
  }
}
