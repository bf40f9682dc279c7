package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends a viewer's vote on a video's poll sticker to the server and brings back the poll's results. */
public final class PollStickerStore {
    public final InjectorLike injector;

    public PollStickerStore(InjectorLike injector) {
        this.injector = injector;
    }

    /** The props of the attachment that holds the poll, among the story's. */
    public final FeedProps getAttachment(FeedProps storyProps, GQLTypeModelWTreeShape1S0000000 pollModel, int optionIndex) {
        return storyProps == null ? null : FeedItemUtils.getAttachmentProps(storyProps);
    }

    public final ListenableFuture fetchPollResults(GQLTypeModelWTreeShape1S0000000 pollModel, String optionId, String stickerId, String videoId,
            ArrayNode tracking, boolean retract) {
        GraphQLQueryExecutor executor = GraphQLQueryExecutor.getInstance(this.injector);
        MutationRequest request = new MutationRequest(new PollVote(stickerId, optionId, videoId, tracking, retract));
        return GraphQLQueryExecutor.toResultFuture(executor.mutate(request));
    }

    /** What a vote sends: the sticker voted on, the option picked, the video and its tracking, and whether it takes the vote back. */
    public static final class PollVote {
        public final String stickerId;
        public final String optionId;
        public final String videoId;
        public final ArrayNode tracking;
        public final boolean retract;

        PollVote(String stickerId, String optionId, String videoId, ArrayNode tracking, boolean retract) {
            this.stickerId = stickerId;
            this.optionId = optionId;
            this.videoId = videoId;
            this.tracking = tracking;
            this.retract = retract;
        }
    }
}
