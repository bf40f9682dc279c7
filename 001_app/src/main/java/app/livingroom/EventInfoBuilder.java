/*
 * Mutable event fields passed to InspirationEventInfo; id, name and sticker version start empty,
 * the rest null.
 */
package app.livingroom;

public final class EventInfoBuilder {

  public String eventId;
  public String eventName;
  public String eventStickerVersion;
  public String hexValue;
  public String eventProfilePhotoUriString;
  public String eventDescription;

  public EventInfoBuilder() {

    this.eventId = "";
    this.eventName = "";
    this.eventStickerVersion = "";
  }
}
