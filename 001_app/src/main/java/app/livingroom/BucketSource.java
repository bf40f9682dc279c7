/*
 * Abstract base for bucket sources that share an executor and a CrfDataStore. Subclasses build a
 * GraphQL request from two strings, a parser, a flag and a count; supply audience control data;
 * and apply a GraphQL result through a StoryBucketParser.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.ipc.stories.model.AudienceControlData;

import java.util.concurrent.ExecutorService;

public abstract class BucketSource {
    public final ExecutorService executorService;
    public final CrfDataStore dataStore;

    /**
     * The meaning of the two strings, the flag and the count is left to each subclass.
     */
    public abstract GraphQLRequest buildRequest(String primary, String secondary, StoryBucketParser storyBucketParser, boolean flag, int count);

    public abstract AudienceControlData getAudienceControlData();

    public abstract void applyResult(GraphQLResult graphQLResult, StoryBucketParser storyBucketParser);

    public BucketSource(ExecutorService executorService, CrfDataStore crfDataStore) {
        this.executorService = executorService;
        this.dataStore = crfDataStore;
    }
}
