/*
 * Extends BucketSource with two steps. buildRequest turns a day, cursor and count into one GraphQL
 * request, and applyResult reads the answer. applyResult stores the archive owner under this
 * object's lock, then hands the two story lists and the result's source to the StoryBucketParser,
 * or reports a failure to it. getAudienceControlData takes the same lock, so a reader sees the
 * owner from the last applied result, or null before any has been applied.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.AudienceControlData;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

/**
 * Fetches the viewer's archived stories around a day for the story archive: the stories before
 * the day (newest first) and from the day on. The owner of the archive comes with the result.
 */
public final class ArchiveFetchHelperImpl extends BucketSource {
    private static final String QUERY = "ArchivedStoriesQuery";

    /**
     * Written only in applyResult and read only in getAudienceControlData, both under this
     * object's lock.
     */
    private AudienceControlData owner;

    public ArchiveFetchHelperImpl(ExecutorService executorService, CrfDataStore crfDataStore) {
        super(executorService, crfDataStore);
    }

    /** No request for a missing day. cursor continues an earlier page; count 0 lets the server choose. */
    @Override
    public final GraphQLRequest buildRequest(String day, String cursor, StoryBucketParser storyBucketParser, boolean forceRefresh, int count) {
        if (day == null) {
            return null;
        }
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, QUERY);
        query.parameters.put("date", day);
        query.parameters.put("cursor", cursor);
        // A negative count is treated like 0 and the parameter is left out, so the request then
        // carries only date and cursor.
        if (count > 0) {
            query.parameters.put("count", count);
        }
        GraphQLRequest request = new GraphQLRequest(query);
        request.cachePolicy = CachePolicy4.NETWORK_ONLY;
        request.forceRefresh = forceRefresh;
        return request;
    }

    @Override
    public final synchronized AudienceControlData getAudienceControlData() {
        return this.owner;
    }

    @Override
    public final void applyResult(GraphQLResult graphQLResult, StoryBucketParser storyBucketParser) {
        // A null result, or one whose data is not the archive model, ends in reportFailure and
        // leaves the stored owner as it was.
        Object data = graphQLResult == null ? null : ((ResultBase) graphQLResult).data;
        if (!(data instanceof GSTModelShape1S0000000)) {
            storyBucketParser.reportFailure(new Throwable("no archived stories"));
            return;
        }
        GSTModelShape1S0000000 archive = (GSTModelShape1S0000000) data;
        // A missing owner node sets the owner to null, so an owner kept from an earlier result
        // does not outlive this one.
        GSTModelShape1S0000000 ownerNode = archive.getTree("owner".hashCode(), GSTModelShape1S0000000.class, 0);
        synchronized (this) {
            this.owner = ownerNode == null ? null : AudienceControlDataFactory.create(ownerNode, null);
        }
        ImmutableList before = archive.getTreeListField("stories_before".hashCode(), GSTModelShape1S0000000.class, 0);
        ImmutableList after = archive.getTreeListField("stories_after".hashCode(), GSTModelShape1S0000000.class, 0);
        // The before list goes first and the after list second, and the result's source is passed
        // as text through String.valueOf.
        storyBucketParser.onDataReceived(before, after, String.valueOf(((GraphQLResultWrapper) graphQLResult).source));
    }
}
