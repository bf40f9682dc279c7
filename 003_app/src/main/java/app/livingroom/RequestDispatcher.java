package app.livingroom;

import android.content.Context;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Looks up a scanned code's URL on the server and reports to the callback: the server's answer,
 * or, when the lookup fails, a redirect straight to the URL while offline and a failure
 * otherwise. Set context, url, tag and callback before each dispatch.
 */
public final class RequestDispatcher {
    public final InjectorLike injector;
    public Context context;
    public String url;
    public String tag;
    public LookupCallback callback;

    public RequestDispatcher(InjectorLike injector) {
        this.injector = injector;
    }

    public void dispatch() {
        final LookupCallback lookupCallback = this.callback;
        final String lookupUrl = this.url;
        GraphQLRequest2 request = GraphQLRequest.create(lookupUrl);
        request.queryTags.add(this.tag);
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(this.injector).execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object value = result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result;
                if (value instanceof GSTModelShape1S0000000) {
                    lookupCallback.onLookupSucceeded((GSTModelShape1S0000000) value);
                } else {
                    lookupCallback.onLookupFailed();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (FbNetworkManager.A01(RequestDispatcher.this.injector).isConnected()) {
                    lookupCallback.onLookupFailed();
                } else {
                    lookupCallback.onOfflineRedirect(lookupUrl);
                }
            }
        }, ExecutorProvider.getUiExecutor(this.injector));
    }
}
