package com.facebook.notifications.tray.actions.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLPushNotifActionType;
import com.facebook.redex.NotificationsAndPagesParcelCreator;

/**
 * What is logged when the viewer taps an action button on a push notification: which action, its
 * place among the notification's buttons, the button text, the notification's id and type, and
 * whether the tap also opens the app. The tray intent carries it, and redirectToApp is filled in
 * from the intent when the tap arrives.
 */
public final class PushNotificationsActionLogObject implements Parcelable {
    public static final Parcelable.Creator CREATOR = new NotificationsAndPagesParcelCreator(3);

    public boolean redirectToApp;
    public Integer actionIndex;
    public GraphQLPushNotifActionType actionType;
    public String actionText;
    public String notificationId;
    public String notificationType;

    public PushNotificationsActionLogObject(GraphQLPushNotifActionType actionType, Integer actionIndex,
            String actionText, String notificationId, String notificationType) {
        this.actionType = actionType;
        this.actionIndex = actionIndex;
        this.actionText = actionText;
        this.notificationId = notificationId;
        this.notificationType = notificationType;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public PushNotificationsActionLogObject(Parcel parcel) {
        this.redirectToApp = parcel.readInt() != 0;
        this.actionIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        String type = parcel.readString();
        this.actionType = type == null ? null : GraphQLPushNotifActionType.valueOf(type);
        this.actionText = parcel.readString();
        this.notificationId = parcel.readString();
        this.notificationType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The action type goes by its constant name; a null index is written as a 0 flag alone. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.redirectToApp ? 1 : 0);
        if (this.actionIndex == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.actionIndex);
        }
        parcel.writeString(this.actionType == null ? null : this.actionType.name());
        parcel.writeString(this.actionText);
        parcel.writeString(this.notificationId);
        parcel.writeString(this.notificationType);
    }
}
