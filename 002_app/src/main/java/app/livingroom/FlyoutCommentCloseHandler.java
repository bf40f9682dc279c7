/*
 * Reacts to a new or cleared top-level comment in a FeedbackController. apply stores the comment
 * on the controller's loader and field, and disables the presenter when the comment object
 * changed. On a null comment it runs pending fragment transactions and re-adds the composer view.
 * Behind a gatekeeper flag it then leaves the screen: from a push notification it finishes or
 * jumps to the feed tab, otherwise it dismisses an enclosing ListenerDialogFragment.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.feed.tab.FeedTab;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.navigation.tabbar.state.TabTag;
import com.google.common.base.Function;

public final class FlyoutCommentCloseHandler implements Function {
    public final FeedbackController fragment;

    public FlyoutCommentCloseHandler(FeedbackController feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    /**
     * A missing notification_source extra gives false; any other value is compared with
     * StringTable.get(2).
     */
    private static boolean isFromPushNotification(Intent intent) {
        String stringExtra = intent.getStringExtra("notification_source");
        return stringExtra != null && stringExtra.equals(StringTable.get(2));
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a GraphQLComment or null, since the cast throws on any other type;
        // nothing happens when the controller has no comment loader.
        GraphQLComment graphQLComment = (GraphQLComment) input;
        CommentFeedbackState commentFeedbackState = this.fragment.commentLoader;
        if (commentFeedbackState != null) {
            boolean commentChanged = false;
            // Identity, not equals, decides the change, so a distinct but equal comment object
            // still counts as changed.
            if (this.fragment.topLevelComment != graphQLComment) {
                commentChanged = true;
            }
            commentFeedbackState.setComment(graphQLComment);
            this.fragment.topLevelComment = graphQLComment;
            // The presenter is disabled only when it exists and the comment changed.
            if (!(this.fragment.feedbackPresenter == null || !commentChanged)) {
                CommentHost2.setEnabled(this.fragment.feedbackPresenter, false);
            }
            if (graphQLComment == null) {
                // Pending fragment transactions run first, before the composer view is added to
                // the container's scrollable view.
                if (this.fragment.BJ3().hasPendingTransactions()) {
                    this.fragment.BJ3().executePendingTransactions();
                }
                if (this.fragment.fragmentContainer != null) {
                    FeedbackController feedbackFragment = this.fragment;
                    feedbackFragment.addComposerView(feedbackFragment.fragmentContainer.getScrollableView());
                }
                if (((GatekeeperStore) ServiceLocator.getInstance(0, 41425, ((NavigationDependencies) ServiceLocator.getInstance(46, 25262, this.fragment.injector)).dependencies)).getBoolean(284752037482935L)) {
                    NavigationDependencies navigationDependencies = (NavigationDependencies) ServiceLocator.getInstance(46, 25262, this.fragment.injector);
                    FragmentActivity activity = this.fragment.A0t();
                    if (activity != null && activity.getIntent() != null) {
                        if (isFromPushNotification(activity.getIntent())) {
                            // Opened from a push: either just finish or return to the feed tab.
                            if (!activity.getIntent().getBooleanExtra("extra_back_to_home", false)) {
                                int i = 0;
                                // Example: with no back stack entries and A01 returning 1, i
                                // becomes 1 and the code goes on to the feed tab; every other case
                                // finishes the activity and returns. When extra_back_to_home is
                                // true this check is skipped and the feed tab is the target.
                                if (activity.BJ3().getBackStackEntryCount() == 0 && ((ActivityStackManager) ServiceLocator.getInstance(4, 33657, navigationDependencies.dependencies)).A01() == 1) {
                                    i = 1;
                                }
                                if (i == 0) {
                                    activity.finish();
                                    return null;
                                }
                            }
                            HomeIntentFactory homeIntentFactory = (HomeIntentFactory) ServiceLocator.getInstance(1, 17252, navigationDependencies.dependencies);
                            TabTag tabTag = FeedTab.INSTANCE;
                            // The home intent comes from resolving the NEWS_FEED uri; if that
                            // gives null, no wrapper is built, nothing launches and the activity
                            // stays open.
                            Intent homeIntent = ((UriIntentResolver) homeIntentFactory.uriIntentMapper).getIntentForUri(activity, StringResources2.NEWS_FEED);
                            Intent intent = null;
                            if (homeIntent != null) {
                                homeIntent.putExtra(StringTable.$const$string(15), tabTag.getName());
                                homeIntent.putExtra("jump_to_top", true);
                                homeIntent.putExtra("is_from_push_notification", isFromPushNotification(((Activity) activity).getIntent()));
                                // The wrapper carries the home intent, the feed tab uri and
                                // POP_TO_ROOT, and it is addressed to the component from the
                                // factory's provider.
                                intent = new Intent();
                                intent.putExtra(StringTable.$const$string(1254), homeIntent);
                                intent.putExtra(StringTable.$const$string(27), tabTag.uri);
                                intent.putExtra("POP_TO_ROOT", true);
                                intent.setComponent((ComponentName) homeIntentFactory.componentProvider.get());
                            }
                            if (intent != null) {
                                ((NavigationIntentDecorator) ServiceLocator.getInstance(2, 17629, navigationDependencies.dependencies)).decorate(intent);
                                // The activity finishes only when the launcher reports success.
                                if (((IntentHandler) ServiceLocator.getInstance(3, 33566, navigationDependencies.dependencies)).launcher.launch(intent, activity)) {
                                    ((Activity) activity).finish();
                                }
                            }
                        } else {
                            // Without a push source, only a parent ListenerDialogFragment is
                            // dismissed; any other parent leaves the screen as it is.
                            Fragment parentFragment = this.fragment.A0O;
                            if (parentFragment instanceof ListenerDialogFragment) {
                                this.fragment.A1Z(false);
                                FragmentManager fragmentManager = activity.BJ3();
                                ((ListenerDialogFragment) parentFragment).dismiss();
                                fragmentManager.isStateSaved();
                            }
                        }
                    }
                }
            }
        }
        // Every path returns null; all the work is done through side effects on the controller and
        // the activity.
        return null;
    }
}
