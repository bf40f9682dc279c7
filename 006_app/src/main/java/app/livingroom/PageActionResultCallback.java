package app.livingroom;

import android.app.Activity;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears whether an action was added to the page: on success the listener gets the result, on
 * failure a toast says so while the screen is still open.
 */
public final class PageActionResultCallback implements FutureCallback {
    public final FaqHelper helper;
    public final PageActionListener listener;
    public final GraphQLPageActionType actionType;
    public final Activity activity;

    public PageActionResultCallback(FaqHelper helper, PageActionListener listener, GraphQLPageActionType actionType, Activity activity) {
        this.helper = helper;
        this.listener = listener;
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.listener.onActionResultWithData(MediaItemType.TYPE_SECOND, this.actionType, (GraphQLResult) result);
    }

    @Override
    public void onFailure(Throwable t) {
        if (this.activity != null && !this.activity.isFinishing()) {
            Toaster.getInstance(ServiceLocator.get(this.activity)).show(new ToastMessage(R.string.page_action_failed));
        }
    }
}
