package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class CommentVoteMutation {
    /** Makes the trees of the vote results shown before the server answers. */
    public GraphQLServiceFactory injector = GraphQLServiceHolder.getFactory();

    /** What a vote adds to the comment's score: 1 for an upvote, -1 for a downvote, else nothing. */
    public static int voteValue(GraphQLCommentVoteReactionType voteType) {
        if (voteType == GraphQLCommentVoteReactionType.UPVOTE) {
            return 1;
        }
        if (voteType == GraphQLCommentVoteReactionType.DOWNVOTE) {
            return -1;
        }
        return 0;
    }

    /** The comment as the server answers a vote: its id, its new score and the viewer's vote. */
    public static GSTModelShape1S0000000 buildVoteResult(String commentId, int voteCount, GraphQLCommentVoteReactionType voteType, GraphQLServiceFactory treeFactory) {
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) treeFactory.newTreeBuilder("Comment", GSMBuilderShape0S0000000.class, "Comment".hashCode());
        builder.setString("id", commentId);
        builder.setInt("vote_count", voteCount);
        builder.setEnumField("viewer_vote_reaction_type", voteType);
        return (GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, "Comment".hashCode());
    }

    public static Object executeVote(CommentVoteMutation commentVoteMutation, Object voteCallbacks, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000, GSTModelShape1S0000000 gSTModelShape1S0000000, SelectorFunctionTwo resultSelector) {
        return null;
    }
}
