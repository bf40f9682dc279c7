/*
 * Click listener that passes one target id, a subscription status and a source surface to
 * VideoHomeNotificationSettingFragment.A00.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;

final public class NotificationSettingClickListener implements View.OnClickListener {
    public final String targetId;
    public final GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;
    public final String sourceSurface;

    public NotificationSettingClickListener(String str, GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus, String str2) {
        this.targetId = str;
        this.subscriptionStatus = graphQLVideoHomeNotificationSubscriptionStatus;
        this.sourceSurface = str2;
    }

    @Override
    public final void onClick(View view) {
        // The context comes from the clicked view, so the listener stores none and can be created
        // before any view exists.
        VideoHomeNotificationSettingFragment.A00(view.getContext(), this.targetId, this.subscriptionStatus, this.sourceSurface);
    }
}
