/*
 * Sends one PageDialogActionMutation for a page through the GraphQL client, acting as the given
 * viewer, and shows a short toast from the caller's success or failure string resource once the
 * mutation's future completes.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Runs the page action its confirmation dialog asked for, as the page's viewer, and tells in a
 * toast whether it went through.
 */
public class DialogActionMutator {
    public final Context context;
    public final GraphServiceClient graphServiceClient;

    public DialogActionMutator(Context context, GraphServiceClient graphServiceClient) {
        this.context = context;
        this.graphServiceClient = graphServiceClient;
    }

    /**
     * Both text arguments are string resource ids; each call sends its own request, so two calls
     * make two mutations and two toasts.
     */
    public final void execute(ViewerContext viewerContext, String pageId, final int successTextRes, final int failureTextRes) {
        GraphQLRequest request = new GraphQLRequest("PageDialogActionMutation");
        request.viewerContext = viewerContext;
        request.setQueryParams(ImmutableMap.of("page_id", pageId));
        // With a direct executor the toast is made on the thread that completes the future, or on
        // the calling thread if it has already completed.
        Futures.addCallback(this.graphServiceClient.mutate(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(DialogActionMutator.this.context, successTextRes, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Toast.makeText(DialogActionMutator.this.context, failureTextRes, Toast.LENGTH_SHORT).show();
            }
        }, MoreExecutors.directExecutor());
    }
}
