package app.livingroom;

import android.os.Parcelable;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

/**
 * What a story viewer launch request asks for: the launch config, the bucket to open (the
 * config's own unless set otherwise), and the result and parcelable the caller already holds.
 */
public final class LaunchRequestParams {
    public final StoryBucketLaunchConfig config;
    public String bucketId;
    public final GraphQLResult graphQLResult;
    public final Parcelable parcelable;

    public LaunchRequestParams(StoryBucketLaunchConfig config, GraphQLResult graphQLResult, Parcelable parcelable) {
        this.config = config;
        this.bucketId = config.bucketId;
        this.graphQLResult = graphQLResult;
        this.parcelable = parcelable;
    }
}
