/*
 * Declares the talent_show_audition_vote mutation, named FBVoteMutation, which takes an "input"
 * parameter.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTMergedModel;

public final class VoteMutation extends GraphQLMutationBase {
    public VoteMutation() {
        super(GSTMergedModel.class, -930458369, 3364508927L, false, 96, "FBVoteMutation", "talent_show_audition_vote", "input", 3364508927L);
    }
}
