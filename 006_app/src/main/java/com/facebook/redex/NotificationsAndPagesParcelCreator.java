/*
 * Recreates notification, nux, offer, notify and admined-pages objects from a Parcel, picking the
 * class by the index passed to the constructor. createFromParcel hands the parcel to the chosen
 * class's Parcel constructor, except for the notifications tab, which returns a shared instance.
 * newArray builds a typed array for the same index. Nested Params and Result classes each hold
 * their own index.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.notifications.ringtone.NotificationRingtone;
import com.facebook.notifications.server.NotificationsChangeSeenStateParams;
import com.facebook.notifications.tab.NotificationsTab;
import com.facebook.notifications.tray.actions.logging.PushNotificationsActionLogObject;
import com.facebook.nux.status.UpdateNuxStatusParams;
import com.facebook.offers.fetcher.OfferResendEmailApiMethod;
import com.facebook.orca.notify.LoggedOutNotification;
import com.facebook.orca.notify.SwitchToFbAccountNotification;
import com.facebook.pages.adminedpages.protocol.AdminedPagesPrefetchMethod;

public class NotificationsAndPagesParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed class index with 0 to 9 mapped. Anything else makes createFromParcel return null and
     * newArray return a zero-length Object array.
     */
    public final int creatorType;

    public NotificationsAndPagesParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.creatorType) {
            case 0:
                return new NotificationRingtone(parcel);
            case 1:
                return new NotificationsChangeSeenStateParams(parcel);
            case 2:
                // No bytes are consumed for this case, so anything a writer placed in the parcel
                // for it stays unread.
                return NotificationsTab.INSTANCE;
            case 3:
                return new PushNotificationsActionLogObject(parcel);
            case 4:
                return new UpdateNuxStatusParams(parcel);
            case 5:
                return new OfferResendEmailApiMethod.Params(parcel);
            case 6:
                return new LoggedOutNotification(parcel);
            case 7:
                return new SwitchToFbAccountNotification(parcel);
            case 8:
                return new AdminedPagesPrefetchMethod.Params(parcel);
            case 9:
                return new AdminedPagesPrefetchMethod.Result(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each index must produce an array of the same class that createFromParcel builds for it.
        // Otherwise storing a decoded object in the array throws ArrayStoreException.
        switch (this.creatorType) {
            case 0:
                return new NotificationRingtone[i];
            case 1:
                return new NotificationsChangeSeenStateParams[i];
            case 2:
                return new NotificationsTab[i];
            case 3:
                return new PushNotificationsActionLogObject[i];
            case 4:
                return new UpdateNuxStatusParams[i];
            case 5:
                return new OfferResendEmailApiMethod.Params[i];
            case 6:
                return new LoggedOutNotification[i];
            case 7:
                return new SwitchToFbAccountNotification[i];
            case 8:
                return new AdminedPagesPrefetchMethod.Params[i];
            case 9:
                return new AdminedPagesPrefetchMethod.Result[i];
            default:
                return new Object[0];
        }
    }
}
