package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Loads a page's notification settings for the viewer and sends the on/off changes of its
 * options. Both results carry the page model whose settings list the fragment shows.
 */
public final class SettingsFetcher {
    private static volatile SettingsFetcher sInstance;

    public final GraphServiceClient executor;
    /** Makes the group settings query; null for a fetcher made for pages only. */
    public SettingsRequestFactory requestFactory;

    public SettingsFetcher(GraphServiceClient executor) {
        this.executor = executor;
    }

    public SettingsFetcher(InjectorLike injector, SettingsRequestFactory requestFactory) {
        this(GraphServiceClient.getInstance(injector));
        this.requestFactory = requestFactory;
    }

    public static SettingsFetcher getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SettingsFetcher.class) {
                if (sInstance == null) {
                    sInstance = new SettingsFetcher(GraphServiceClient.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /** The page model with its settings list; the future fails when the query does. */
    public ListenableFuture fetchSettings(long profileId) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "PagesUserNotificationSettingsQuery");
        query.putStringArgument("page_id", String.valueOf(profileId));
        return ChainedFutures.transform(this.executor.fetch(GraphQLRequest.build(query)), new Function() {
            @Override
            public Object apply(Object result) {
                return result == null ? null : ((GraphQLResult) result).value;
            }
        }, MoreExecutors.directExecutor());
    }

    /** The group with the viewer's notification settings; the future fails when the query does. */
    public ListenableFuture fetchGroupSettings(String groupId) {
        return ChainedFutures.transform(this.executor.fetch(this.requestFactory.createRequest(groupId)), new Function() {
            @Override
            public Object apply(Object result) {
                return result == null ? null : ((GraphQLResult) result).value;
            }
        }, MoreExecutors.directExecutor());
    }

    /** Turns the option of the given type on or off for the page; the result is the mutation's. */
    public ListenableFuture setOptionValue(long profileId, String optionType, boolean enabled) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("page_id", String.valueOf(profileId));
        input.putString("option_type", optionType);
        input.putBoolean("value", Boolean.valueOf(enabled));
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "PageUserNotificationOptionMutation");
        mutation.putParam("input", input);
        return this.executor.execute(GraphQLRequest.forMutation(mutation));
    }
}
