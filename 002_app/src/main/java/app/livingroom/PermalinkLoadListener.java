package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.notifications.logging.NotificationLogObject;

/**
 * Hears the steps of a permalink load (story and feedback fetches from cache and network, comment
 * binding, user interactions) besides the lifecycle of the fragment that shows it.
 */
public interface PermalinkLoadListener extends FragmentLifecycleListener {
    void onIntentCreated();

    void onNotificationLogged(NotificationLogObject notificationLogObject);

    void onStoryCacheFetchBegin();

    void onStoryCacheFetched(CachedStoryResult cachedStory);

    void onStoryNetworkFetchBegin();

    void onStoryNetworkFetched(GraphQLResult graphQLResult);

    void onFeedbackCacheFetchBegin(String id);

    void onFeedbackCacheFetchSuccess(GraphQLFeedback graphQLFeedback);

    void onFeedbackCacheFetchFail(Throwable th);

    void onCommentsBound(int count);

    void onFirstCommentVisible();

    void onPermalinkCancelled(String source);

    void onUserInteraction(PageAction pageAction);

    void onUserInteractionWithTime(PageAction pageAction, long timestamp);

    void onMarkerPoint(String name, long timestamp);

    void putValueFromPair(String key, String value);
}
