package com.facebook.messaging.model.messagemetadata;

import app.livingroom.MessagePlatformPersonaBuilder;
import app.livingroom.MessagePlatformPersonaCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The persona a business speaks through in a message thread: its id, name and picture.
 */
public final class MessagePlatformPersona implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MessagePlatformPersonaCreator();
    public final String personaId;
    public final String personaName;
    public final String pictureUrl;

    public MessagePlatformPersona(MessagePlatformPersonaBuilder builder) {
        this.personaId = builder.personaId;
        this.personaName = builder.personaName;
        this.pictureUrl = builder.pictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written in the order MessagePlatformPersonaCreator reads: id, name, picture URL. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.personaId);
        dest.writeString(this.personaName);
        dest.writeString(this.pictureUrl);
    }
}
