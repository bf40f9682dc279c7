package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Told when the viewer votes in a talent show audition, or takes the vote back (a NONE vote). */
public interface VotingPluginCallbacks {
    void onVoteChanged(String id, int voteCount, GQLTypeModelWTreeShape1S0000000 auditionModel, boolean isNoneVote);
}
