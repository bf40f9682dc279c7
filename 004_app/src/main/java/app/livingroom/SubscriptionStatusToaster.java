/*
 * Shows a snackbar on the given view whose message is formatted with pageName. Its action is
 * handled by a NotificationSettingClickListener built from pageId, the subscription status and
 * str.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;

public final class SubscriptionStatusToaster {
    public static void showStatusToast(String pageId,
                                       String pageName,
                                       Context context,
                                       View view,
                                       GraphQLVideoHomeNotificationSubscriptionStatus videoHomeNotificationSubscriptionStatus,
                                       String str) {

        SnackbarBuilder snackbarBuilder = SnackbarBuilder.make(view,
                context.getString(2131832583, pageName),
                0,
                2131099718,
                2131100143);
        String notifyString = context.getString(2131832582);
        NotificationSettingClickListener onClickListener = new NotificationSettingClickListener(pageId,
                videoHomeNotificationSubscriptionStatus,
                str);

        // The action label and listener are set on the underlying snackbar directly, and the
        // resolved background color is applied just before show().
        snackbarBuilder.snackbar.setAction(notifyString, onClickListener);
        int _color = ColorResolver.resolve(context, 2131100135);
        snackbarBuilder.setBackgroundColor(_color);
        snackbarBuilder.show();
    }
}
