/*
 * Carries the parameters for an in-app messaging launch through an Intent as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: four strings,
 * the notifyRecipients flag, the messages list, then isDismissible. CREATOR hands construction to
 * a shared creator chosen by an integer.
 */
package com.facebook.events.inappmessaging;

import app.livingroom.IntentExtras;
import app.livingroom.ListWrapper;
import app.livingroom.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.google.common.collect.ImmutableList;

public final class InAppMessagingEventParams implements Parcelable {
  public String eventId;
  public String recipientId;
  public String recipientName;
  public String message;
  public boolean notifyRecipients;
  /**
   * EventsInAppMessagingActivity calls isEmpty on this list, so it must be non-null for that
   * screen.
   */
  public ImmutableList messages;
  public boolean isDismissible;

  @Override
  public final int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventId);
    dest.writeString(recipientId);
    dest.writeString(recipientName);
    dest.writeString(message);
    ParcelUtil.writeBoolean(dest, notifyRecipients);
    IntentExtras.writeList(dest, messages);
    // Written as a raw byte, 1 or 0; the reader counts any nonzero byte as true.
    dest.writeByte((byte) (this.isDismissible ? 1 : 0));
  }

  public InAppMessagingEventParams(Parcel source) {
    eventId = source.readString();
    recipientId = source.readString();
    recipientName = source.readString();
    message = source.readString();
    notifyRecipients = ParcelUtil.readBoolean(source);
    // The list read back is wrapped before it is stored in the field.
    messages = ListWrapper.wrap(IntentExtras.readList(source));
    isDismissible = source.readByte() != 0;
  }

  public static final Parcelable.Creator CREATOR =
          new MergedParcelableCreator(4);

  public InAppMessagingEventParams(String eventId, String recipientId, String recipientName,
                                   String message, boolean notifyRecipients,
                                   ImmutableList messages, boolean isDismissible) {
    this.eventId = eventId;
    this.recipientId = recipientId;
    this.recipientName = recipientName;
    this.message = message;
    this.notifyRecipients = notifyRecipients;
    this.messages = messages;
    this.isDismissible = isDismissible;
  }
}
