package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class CommentVoteMutation {
    public ScopeSnapshot injector;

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

    public static Object buildVoteResult(String text, int value, GraphQLCommentVoteReactionType graphQLCommentVoteReactionType, ScopeSnapshot scopeSnapshot) {
        return null;
    }

    public static Object executeVote(CommentVoteMutation commentVoteMutation, UnvoteCallbacks unvoteCallbacks, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000, GSTModelShape1S0000000 gSTModelShape1S0000000, CommentFieldSelectorFour commentFieldSelectorFour) {
        return null;
    }
}
