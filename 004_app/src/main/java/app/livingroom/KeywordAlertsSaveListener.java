package app.livingroom;

import android.view.View;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The save button of a group's keyword alerts settings: it saves the edited keywords as the
 * group's monitored keywords and closes the screen once the server has them; a failure shows the
 * generic error and keeps the edit. Nothing unsaved closes the screen at once.
 */
public final class KeywordAlertsSaveListener extends ViewClickHandler {
    public final GroupEditKeywordAlertsFragment fragment;

    public KeywordAlertsSaveListener(GroupEditKeywordAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        final GroupEditKeywordAlertsFragment fragment = this.fragment;
        if (!GroupEditKeywordAlertsFragment.hasUnsavedChanges(fragment)) {
            GroupEditKeywordAlertsFragment.closeScreen(fragment);
            return;
        }
        GraphQlCallInput input = new com.facebook.graphql.calls.GQLCallInputCInputShape(222);
        input.setString("group_id", fragment.groupId);
        input.setString("monitored_keywords_string", fragment.pendingKeyword);
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GroupUpdateKeywordAlertsMutation");
        mutation.setParam("input", input);
        GraphServiceClient client = GraphServiceClient.getInstance(ServiceLocator.get(fragment.getContext()));
        FutureCallbacks.addCallback(client.mutate(GraphQLRequest.newMutationRequest(mutation)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                GroupEditKeywordAlertsFragment.closeScreen(fragment);
            }

            @Override
            public void onFailure(Throwable error) {
                GroupEditKeywordAlertsFragment.showGenericError(fragment);
            }
        }, MainThreadExecutor.getInstance());
    }
}
