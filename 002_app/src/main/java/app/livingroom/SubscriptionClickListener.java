/*
 * Snackbar action for the subscription toggle. A click sends a setting update for the kept
 * notification id. It then publishes a model rebuilt from the story as it was when the listener
 * was created, which is before is_active was flipped.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.base.Preconditions;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final NotificationSettingsManager manager;
    public final String notificationId;
    public final NotificationItem notification;
    public final GraphServiceTreeModel story;

    public SubscriptionClickListener(NotificationSettingsManager manager, String notificationId, NotificationItem notification, GraphServiceTreeModel story) {
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.story = story;
    }

    @Override
    public final void onClick(View view) {
        this.manager.updateSetting(this.notificationId, this.notification);
        GSMBuilderShape0S0000000 subscribeToggleBuilder = GSTModelShape1S0000000.createBuilderFrom(this.story, (GraphQLServiceFactory) ServiceLocator.get(5, 34008, manager.serviceLocator), 9);
        // Throws NullPointerException when no builder can be made from the story. By then the
        // setting update above has already been sent.
        Preconditions.checkNotNull(subscribeToggleBuilder);
        NotificationSettingsManager.publishUpdatedStories(this.manager, this.notification, this.story.getStringField(231), subscribeToggleBuilder.getShape1Result(72));
    }
}
