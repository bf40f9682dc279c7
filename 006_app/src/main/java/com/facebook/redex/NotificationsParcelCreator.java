/*
 * Rebuilds notification-related objects and two notification enums from a Parcel, with the class
 * fixed by a constructor index. Most cases delegate to the class's Parcel constructor. The two
 * enum cases read a single int and take that position in the enum's values() array. newArray
 * builds a typed array for the same index, and both switches must agree.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.notes.composer.common.NoteCreateParam;
import com.facebook.notifications.constants.NavigationTargetLoadStatus;
import com.facebook.notifications.constants.NotificationType;
import com.facebook.notifications.logging.NotificationLogObject;
import com.facebook.notifications.logging.perf.nta.NotifTTRCInfo;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParams;
import com.facebook.notifications.protocol.methods.FetchNotificationURIResult;
import com.facebook.notifications.push.model.SMSNotificationURL;
import com.facebook.notifications.push.model.SystemTrayNotification;

public class NotificationsParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Selects one of ten classes; an out-of-range value gives null and an empty Object array.
     */
    public final int creatorType;

    public NotificationsParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new NoteCreateParam(parcel);
            case 1:
                // The int is the constant's ordinal, so 0 gives the first declared constant.
                // Inserting or reordering constants changes what a stored int decodes to. An int
                // outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException.
                return NavigationTargetLoadStatus.values()[parcel.readInt()];
            case 2:
                // Uses the same ordinal decoding as the previous case, applied to
                // NotificationType.
                return NotificationType.values()[parcel.readInt()];
            case 3:
                return new NotificationLogObject(parcel);
            case 4:
                return new NotifTTRCInfo(parcel);
            case 5:
                return new FetchGraphQLNotificationsParams(parcel);
            case 6:
                return new FetchNotificationURIResult(parcel);
            case 7:
                return new SMSNotificationURL(parcel);
            case 8:
                // The nested long-URL class has its own index, separate from its outer class at 7.
                return new SMSNotificationURL.NotificationLongURL(parcel);
            case 9:
                return new SystemTrayNotification(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new NoteCreateParam[i];
            case 1:
                return new NavigationTargetLoadStatus[i];
            case 2:
                return new NotificationType[i];
            case 3:
                return new NotificationLogObject[i];
            case 4:
                return new NotifTTRCInfo[i];
            case 5:
                return new FetchGraphQLNotificationsParams[i];
            case 6:
                return new FetchNotificationURIResult[i];
            case 7:
                return new SMSNotificationURL[i];
            case 8:
                return new SMSNotificationURL.NotificationLongURL[i];
            case 9:
                return new SystemTrayNotification[i];
            default:
                return new Object[0];
        }
    }
}
