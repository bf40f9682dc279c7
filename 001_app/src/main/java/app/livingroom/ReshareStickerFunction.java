/*
 * Turns a Triplet of user list, colour and measured view into event sticker params for a reshare.
 * The view is rendered by DrawableTextRenderer.renderText, and a null render returns null.
 * Otherwise the sticker is centred, carries event id, sticker version and an optional hex colour,
 * and is left interactive, resizable and rotatable. The user list only decides hasNullEntry.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.util.Triplet;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Builds and returns event sticker params from a rendered event view.
 */
public final class ReshareStickerFunction implements Function {

  public final DrawableTextRenderer owner;
  public final InspirationReshareInfo reshareInfo;
  public final EventsInspirationConfiguration eventsConfig;
  public final String stickerText;

  public ReshareStickerFunction(DrawableTextRenderer owner, InspirationReshareInfo reshareInfo,
    EventsInspirationConfiguration eventsConfig, String stickerText) {
    this.owner = owner;
    this.reshareInfo = reshareInfo;
    this.eventsConfig = eventsConfig;
    this.stickerText = stickerText;
  }

  /**
   * Input must be a Triplet whose first, second and third are non-null. A null member throws
   * NullPointerException, and any other input type throws ClassCastException.
   */
  @Override
  public final Object apply(Object input) {

    // The cast runs before the null check, so a null input passes the cast and then fails in
    // Preconditions.
    Triplet triplet = (Triplet) input;
    Preconditions.checkNotNull(triplet);
    DrawableTextRenderer stickerRenderer = owner;
    InspirationReshareInfo inspirationReshareInfo = reshareInfo;
    EventsInspirationConfiguration eventsInspirationConfig = eventsConfig;
    String shareText = stickerText;

    List graphQLUsers = (List) Preconditions.checkNotNull(triplet.first);
    int color = ((Integer) Preconditions.checkNotNull(triplet.second)).intValue();
    View view = (View) Preconditions.checkNotNull(triplet.third);
    // Here height holds the measured width and width the measured height. Followed through,
    // renderText gets measured height then measured width, the same order EventStickerCallable
    // uses, and params width ends up as the measured width.
    int height = view.getMeasuredWidth();
    int width = view.getMeasuredHeight();

    String stickerText = DrawableTextRenderer.renderText(stickerRenderer, shareText, width, height, view);

    if (stickerText == null) {
      return null; // No render.
    }

    int scaledWidth = ((Config2) ServiceLocator.get(4, 18066, stickerRenderer.injector)).getWidth();
    // scaleY is measured height over Config2 height and scaleX measured width over Config2 width;
    // a 540-wide view over 1080 gives 0.5, then left 0.5 - 0.25 = 0.25.
    float scaledHeight = (float) width / ((Config2) ServiceLocator.get(4, 18066, stickerRenderer.injector)).getHeight();
    float[] scale = new float[2];
    scale[0] = (float) height / scaledWidth;
    scale[1] = scaledHeight;

    // Position it in the center...
    float[] position = new float[2];
    position[0] = 0.5f - scale[0] / 2f;
    position[1] = 0.5f - scale[1] / 2f;

    // Build the reshared Event Info
    EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
    String eventId = eventsInspirationConfig.eventId;
    Preconditions.checkNotNull(eventId);
    eventInfoBuilder.eventId = eventId;
    ModelChecks.checkNotNull(eventId, "eventId");
    eventInfoBuilder.eventStickerVersion = eventsInspirationConfig.stickerVersion;
    ModelChecks.checkNotNull(eventInfoBuilder.eventStickerVersion, "eventStickerVersion");
    // Zero means no colour and stores null; otherwise unpadded lowercase hex without prefix, so
    // 0xFF00FF00 becomes ff00ff00 and 0x00FF00 becomes ff00.
    eventInfoBuilder.hexValue = color == 0 ? null : Integer.toHexString(color);
    InspirationEventInfo eventInfo = new InspirationEventInfo(eventInfoBuilder);

    StickerParamsBuilder stickerParamsBuilder = InspirationStickerParams.A00();
    stickerParamsBuilder.setStickers(ImmutableList.of(stickerText));
    stickerParamsBuilder.width = height;
    stickerParamsBuilder.height = width;
    stickerParamsBuilder.scaleX = scale[0];
    stickerParamsBuilder.scaleY = scale[1];
    stickerParamsBuilder.left = position[0];
    stickerParamsBuilder.top = position[1];
    stickerParamsBuilder.rotation = 1.0;
    stickerParamsBuilder.setType(InspirationStickerType.EVENT);
    stickerParamsBuilder.setTag("EVENT_INFO");
    stickerParamsBuilder.eventInfo = eventInfo;
    stickerParamsBuilder.interactive = true;
    stickerParamsBuilder.resizable = true;
    stickerParamsBuilder.rotatable = true;

    // As in EventStickerCallable, enabled comes from a gatekeeper lookup, with a different id.
    stickerParamsBuilder.enabled =
        ((GatekeeperStore) ServiceLocator.get(1, 41425, stickerRenderer.injector))
          .isEnabled(2306127890099606046L);

    stickerParamsBuilder.reshareInfo = inspirationReshareInfo;

    // Remember if there are any null entries in the list of users.
    stickerParamsBuilder.hasNullEntry = graphQLUsers.contains(null);

    return stickerParamsBuilder.build();
  }
}
