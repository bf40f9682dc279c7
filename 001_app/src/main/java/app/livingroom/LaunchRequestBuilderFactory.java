/*
 * Makes a LaunchRequestBuilder for each story viewer launch. buildRequest fetches the navigator
 * through the injector snapshot and creates fresh params from the config, so bucketId starts as
 * the config's own.
 */
package app.livingroom;

import android.content.Context;
import android.os.Parcelable;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/**
 * Makes the builders of story viewer launch requests.
 */
public final class LaunchRequestBuilderFactory {
    public final ScopeSnapshot injector;

    public LaunchRequestBuilderFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    public static LaunchRequestBuilder buildRequest(LaunchRequestBuilderFactory factory, Context context, StoryBucketLaunchConfig config, GraphQLResult graphQLResult, Parcelable parcelable) {
        // The navigator is fetched on every call, not held by the factory.
        StoryViewerNavigator navigator = (StoryViewerNavigator) ServiceLocator.getService(0, 9517, factory.injector);
        return new LaunchRequestBuilder(context, navigator, new LaunchRequestParams(config, graphQLResult, parcelable));
    }
}
