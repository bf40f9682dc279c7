/*
 * Reacts to a minutiae selection by storing the chosen icon on the host, switching the host to the
 * minutiae sticker type under the EVENT category, and pushing new stickers. It builds one
 * StickerItem2 per media kind (photo, video, GIF), each carrying the event message. It then fills
 * a params builder whose label comes from the icon's secondary model and whose event info carries
 * the message as event name. Everything goes to PreviewToolFallback.updateStickers in EDIT mode,
 * keyed by the type's string form.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.collect.ImmutableList;

public final class EventMinutiaeHandler implements MinutiaeSelectionListener {

  public final PreviewToolFallback stickerHost;

  public EventMinutiaeHandler(PreviewToolFallback stickerHost) {
    this.stickerHost = stickerHost;
  }

  @Override
  public final void onMinutiaeSelected(String eventMessage, MinutiaeObject minutiaeIcon) {
    // Stored before any check, so a null icon also replaces the host's previous selection.
    stickerHost.selectedMinutiae = minutiaeIcon;
    String category = null;
    // A label exists only when the icon, its tagModel and its secondary model are all present.
    // Otherwise the label stays null.
    if (minutiaeIcon != null && minutiaeIcon.tagModel != null) {
      GSTModelShape1S0000000 minutiaeModel = minutiaeIcon.tagModel.getSecondaryModel();
      if (minutiaeModel != null) {
        category = minutiaeModel.A8i(231);
      }
    }

    // The same type value feeds setType, the items and the update key, keeping them consistent.
    InspirationStickerType type = InspirationStickerType.MINUTIAE;
    PreviewToolFallback.setType(stickerHost, type);
    PreviewToolFallback.setCategory(stickerHost, "EVENT", "");

    // Build the actual sticker
    ScopeSnapshot scope = stickerHost.scope;
    // Each item resolves its Context, resources and experiments from the scope separately; only
    // the media type differs between the three.
    ImmutableList<StickerItem2> stickerItems = ImmutableList.of(
        new StickerItem2((Context) ServiceLocator.get(21, 41360, stickerHost.scope),
            (StickerResources) ServiceLocator.get(28, 17785, scope),
            MediaItemType.PHOTO, eventMessage, InspirationStickerType.MINUTIAE,
            (InspirationQuickExperiments) ServiceLocator.get(24, 18120, scope)),
        new StickerItem2((Context) ServiceLocator.get(21, 41360, stickerHost.scope),
            (StickerResources) ServiceLocator.get(28, 17785, scope),
            MediaItemType.VIDEO, eventMessage, InspirationStickerType.MINUTIAE,
            (InspirationQuickExperiments) ServiceLocator.get(24, 18120, scope)),
        new StickerItem2((Context) ServiceLocator.get(21, 41360, stickerHost.scope),
            (StickerResources)ServiceLocator.get(28, 17785, scope),
            MediaItemType.GIF, eventMessage, InspirationStickerType.MINUTIAE,
            (InspirationQuickExperiments) ServiceLocator.get(24, 18120, scope)));

    String key = type.toString();
    StickerParamsBuilder stickerParams = InspirationStickerParams.A00();
    stickerParams.label = category;
    EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
    eventInfoBuilder.eventName = eventMessage;
    ModelChecks.checkNotNull(eventMessage, "eventName");
    InspirationEventInfo eventInfo = new InspirationEventInfo(eventInfoBuilder);
    stickerParams.eventInfo = eventInfo;
    // The 3 passed here is fixed, while both weather handlers pass their count argument through
    // instead.
    PreviewToolFallback.updateStickers(stickerHost, stickerItems, key, type, 3, stickerParams, ComposerMode.EDIT);
  }
}
