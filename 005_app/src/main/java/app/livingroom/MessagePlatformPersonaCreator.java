/*
 * Rebuilds a MessagePlatformPersona from a Parcel by reading three strings, staging them in a
 * MessagePlatformPersonaBuilder and handing that builder to the persona's constructor.
 */
package app.livingroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.model.messagemetadata.MessagePlatformPersona;
import com.facebook.redex.PCreatorEmptyBase;

public final class MessagePlatformPersonaCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        String personaId;
        String personaName;
        String pictureUrl;
        // A Parcel is read sequentially, so these three reads must keep the order in which the
        // strings were written; swapping two of them would silently swap the persona's fields.
        personaId = parcel.readString();
        personaName = parcel.readString();
        pictureUrl = parcel.readString();
        MessagePlatformPersonaBuilder messagePlatformPersonaBuilder = new MessagePlatformPersonaBuilder();
        messagePlatformPersonaBuilder.personaId = personaId;
        messagePlatformPersonaBuilder.personaName = personaName;
        messagePlatformPersonaBuilder.pictureUrl = pictureUrl;

        MessagePlatformPersona messagePlatformPersona = new MessagePlatformPersona(messagePlatformPersonaBuilder);
        return messagePlatformPersona;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // Returns a MessagePlatformPersona array of length i with every slot null.
        return new MessagePlatformPersona[i];
    }
}
