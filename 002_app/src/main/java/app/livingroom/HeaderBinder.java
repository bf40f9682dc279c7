package app.livingroom;

import android.view.View;

import com.facebook.litho.LithoView;

import java.util.concurrent.Executor;

/**
 * Binds the header of a share sheet: the header's model once its query answers, nothing before.
 * The query runs on queryExecutor and its answer is handled on callbackExecutor.
 */
public final class HeaderBinder {
    public final GraphServiceClient queryExecutor;
    public final Executor callbackExecutor;

    public HeaderBinder(GraphServiceClient queryExecutor, Executor callbackExecutor) {
        this.queryExecutor = queryExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    /** Queries through the app's GraphQL client and hands the answers to the main thread. */
    public HeaderBinder(InjectorLike injector) {
        this(GraphServiceClient.getInstance(injector), MainThreadExecutor2.getInstance(injector));
    }

    /** Keeps the header's model on the view and shows the view only while there is one. */
    public static void bindHeader(LithoView headerView, Object header) {
        headerView.setTag(header);
        headerView.setVisibility(header == null ? View.GONE : View.VISIBLE);
    }
}
