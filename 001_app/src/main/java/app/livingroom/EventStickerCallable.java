/*
 * Inflates an event sticker view sized to Config2's width minus padding on each side and a
 * dimension-resource height, then asks DrawableTextRenderer.renderText to turn it into a sticker
 * string. When rendering yields a string, it builds sticker params that place the sticker centred
 * horizontally and lower than centre, tag it EVENT_INFO, take event id and sticker version from
 * the configuration, and lock it against interaction, resizing and rotation. A null render makes
 * call return null.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * Renders an event sticker view and returns its sticker params.
 */
public final class EventStickerCallable implements Callable {

  public final DrawableTextRenderer owner;
  public final InspirationReshareInfo reshareInfo;
  public final EventsInspirationConfiguration eventsConfig;
  public final String stickerText;

  public EventStickerCallable(DrawableTextRenderer owner, InspirationReshareInfo reshareInfo,
    EventsInspirationConfiguration eventsConfig, String stickerText) {
    this.owner = owner;
    this.reshareInfo = reshareInfo;
    this.eventsConfig = eventsConfig;
    this.stickerText = stickerText;
  }

  @Override
  public final Object call() {

    DrawableTextRenderer stickerRenderer = owner;
    InspirationReshareInfo inspirationReshareInfo = reshareInfo;
    EventsInspirationConfiguration eventsInspirationConfig = eventsConfig;
    String message = stickerText;

    int padding = ((Context) ServiceLocator.get(0, 41360, stickerRenderer.injector)).getResources()
      .getDimensionPixelSize(2132082706);
    int height = ((Context) ServiceLocator.get(0, 41360, stickerRenderer.injector)).getResources()
      .getDimensionPixelSize(2132082773);
    // Twice the padding (padding << 1) comes off Config2's width, so width 1080 and padding 40
    // give 1000.
    int width = ((Config2) ServiceLocator.get(4, 18066, stickerRenderer.injector)).getWidth() - (padding << 1);

    EventStickerView view = new EventStickerView((Context) ServiceLocator.get(0, 41360, stickerRenderer.injector), null, 0);
    view.setEventsConfig(eventsInspirationConfig);

    // Measure it...
    Rect bounds = new Rect(0, 0, width, height);
    // Measuring and laying out at the computed size gives the view real dimensions before it is
    // rendered.
    view.measure(View.MeasureSpec.makeMeasureSpec(bounds.width(), 1073741824),
      View.MeasureSpec.makeMeasureSpec(bounds.height(), 1073741824));
    view.layout(0, 0, bounds.width(), bounds.height());

    // renderText receives height before width; a null result skips all building and returns null.
    String stickerText = DrawableTextRenderer.renderText(stickerRenderer, message, height, width, view);
    if (stickerText != null) {

      int scaledWidth = ((Config2) ServiceLocator.get(4, 18066, stickerRenderer.injector)).getWidth();
      float scaledHeight = (float) height / ((Config2) ServiceLocator.get(4, 18066, stickerRenderer.injector)).getHeight();
      float[] scale = new float[2];
      // Scale is the sticker size as a fraction of Config2's size: width 1000 over 1080 gives
      // about 0.926.
      scale[0] = (float) width / scaledWidth;
      scale[1] = scaledHeight;

      // Left and top are fractions of the container, so scaleX 0.926 gives left 0.5 - 0.463 =
      // 0.037; top centres on 0.6384 instead of 0.5.
      float[] position = new float[2];
      position[0] = 0.5f - scale[0] / 2f; // Center horizontally
      position[1] = 0.6384f - scale[1] / 2f; // Fixed vertical position below the center

      // Build the reshared Event Info
      EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
      String eventId = eventsInspirationConfig.eventId;
      // Guava's check throws NullPointerException for a missing event id before anything is
      // stored.
      Preconditions.checkNotNull(eventId);
      eventInfoBuilder.eventId = eventId;
      ModelChecks.checkNotNull(eventId, "eventId");
      eventInfoBuilder.eventStickerVersion = eventsInspirationConfig.stickerVersion;
      ModelChecks.checkNotNull(eventInfoBuilder.eventStickerVersion, "eventStickerVersion");
      // No colour is stored here, unlike ReshareStickerFunction, which derives hexValue from its
      // input colour.
      eventInfoBuilder.hexValue = null;
      InspirationEventInfo eventInfo = new InspirationEventInfo(eventInfoBuilder);

      StickerParamsBuilder stickerParamsBuilder = InspirationStickerParams.A00();
      stickerParamsBuilder.setStickers(ImmutableList.of(stickerText));
      stickerParamsBuilder.width = width;
      stickerParamsBuilder.height = height;
      stickerParamsBuilder.scaleX = scale[0];
      stickerParamsBuilder.scaleY = scale[1];
      stickerParamsBuilder.left = position[0];
      stickerParamsBuilder.top = position[1];
      stickerParamsBuilder.rotation = 1.0;
      stickerParamsBuilder.setType(InspirationStickerType.EVENT);
      stickerParamsBuilder.setTag("EVENT_INFO");
      stickerParamsBuilder.eventInfo = eventInfo;
      // All three flags are false here, so the placed sticker stays fixed; the reshare function
      // sets them true.
      stickerParamsBuilder.interactive = false;
      stickerParamsBuilder.resizable = false;
      stickerParamsBuilder.rotatable = false;

      // Enabled comes from the GatekeeperStore lookup for this id rather than a fixed value.
      stickerParamsBuilder.enabled =
        ((GatekeeperStore) ServiceLocator.get(1, 41425, stickerRenderer.injector))
        .isEnabled(2306127890099540509L);

      stickerParamsBuilder.reshareInfo = inspirationReshareInfo;

      return stickerParamsBuilder.build();
    }

    return null;
  }
}
