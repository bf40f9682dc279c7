/*
 * Sends a talent show audition vote, or a vote removal, as a GraphQL mutation through a single
 * app-wide instance. sendVoteMutation builds the mutation input from the viewer's user id, the
 * audition id, the vote type and its source. It also builds an audition model that shows the state
 * after the vote, with the adjusted voter count and button text, and attaches it to the request
 * with setResult before GraphServiceClient executes it.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShapeMerged;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLTalentShowAuditionVoteType;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTMergedModel;
import com.facebook.graphservice.tree.TreeBuilderJNI;

import javax.inject.Singleton;

@Singleton
public final class TalentShowVoteManager {
    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile TalentShowVoteManager instance;
    public ScopeSnapshot injector;
    public final Provider viewerContextProvider;

    public static final TalentShowVoteManager getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (TalentShowVoteManager.class) {
                // A non-null guard means this caller must create the instance; the guard is
                // released in finally even if construction throws.
                ScopeGuard la = ScopeGuard.acquire(instance, lp);
                if (la != null) {
                    try {
                        // Built from the application injector, not the caller's context, so the
                        // single instance is not tied to one screen.
                        instance = new TalentShowVoteManager(lp.getApplicationInjector());
                    } finally {
                        la.release();
                    }
                }
            }
        }
        return instance;
    }

    private TalentShowVoteManager(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
        this.viewerContextProvider = ViewerContextProvider.get(lp);
    }

    /**
     * currentVotes is the count before this action, and isNoneVote selects removing the viewer's
     * vote instead of adding one.
     */
    public final void sendVoteMutation(String talentShowAuditionId, int currentVotes, GQLTypeModelWTreeShape1S0000000 auditionModel, boolean isNoneVote, String voteSource) {
        ScopeSnapshot scopeSnapshot;
        int i;

        // Only "VOTE" and "NONE" are ever produced here, so the enum lookup resolves to the
        // matching constant; UNSET_OR_UNRECOGNIZED_ENUM_VALUE is only the fallback argument.
        String voteType = isNoneVote ? "NONE" : "VOTE";
        GraphQLTalentShowAuditionVoteType voteTypeEnum = (GraphQLTalentShowAuditionVoteType) EnumHelper.fromString(voteType, GraphQLTalentShowAuditionVoteType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // The viewer's user id is read from the current ViewerContext at call time, so each vote
        // uses the user signed in when it is sent.
        String userId = ((ViewerContext) this.viewerContextProvider.get()).mUserId;
        GQLCallInputCInputShapeMerged input = new GQLCallInputCInputShapeMerged(518);
        input.setStringField(userId, 3);
        input.setString("vote_source", voteSource);
        input.setString("talent_show_audition_id", talentShowAuditionId);
        input.setString("vote_type", voteType);
        VoteMutation voteMutation = new VoteMutation();
        // The parameter name "input" matches the one declared in VoteMutation.
        voteMutation.setParam("input", input);
        // Voter count after the action: VOTE adds one, so 5 becomes 6. NONE subtracts one only
        // when the count is above zero, so 5 becomes 4 and 0 stays 0, which keeps the count from
        // going negative.
        if (voteTypeEnum.equals(GraphQLTalentShowAuditionVoteType.VOTE)) {
            i = currentVotes + 1;
        } else {
            i = voteTypeEnum.equals(GraphQLTalentShowAuditionVoteType.NONE) && currentVotes > 0 ? currentVotes - 1 : currentVotes;
        }
        GraphQLRequest2 request = GraphQLRequest.create(voteMutation);
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // This builder describes the audition as it should look once the vote is applied: its id,
        // text, button config, the viewer's vote type and the new voter count.
        GSMBuilderShape0S0000000 auditionBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("PetTalentShowAudition", GSMBuilderShape0S0000000.class, 1213034302);
        auditionBuilder.setStringField(talentShowAuditionId, 19);
        // The same text goes into field 33 of the audition and into current_text of the button
        // config.
        String currentText = auditionModel.getString(586);
        auditionBuilder.setStringField(currentText, 33);
        TreeBuilderJNI buttonConfigBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(StringTable.getString(195), GSMBuilderShape0S0000000.class, 1804515101);
        buttonConfigBuilder.setString("current_text", currentText);
        buttonConfigBuilder.setString("optimistic_mutation_text", auditionModel.getString(214));
        auditionBuilder.setTree("audition_primary_button_config", (GSTMergedModel) buttonConfigBuilder.getResult(GSTMergedModel.class, 1804515101));
        ((EnumFieldSetter) auditionBuilder).setEnumField("viewer_audition_vote_type", voteTypeEnum);
        // Always true here, so the viewer can still vote or take the vote back after this action.
        auditionBuilder.setBoolean("can_viewer_vote_for_audition", true);
        GSMBuilderShape0S0000000 votersBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(StringTable.getString(196), GSMBuilderShape0S0000000.class, 1953358304);
        votersBuilder.setIntField(i, 1);
        auditionBuilder.setTree("talent_show_audition_voters", (GSTMergedModel) votersBuilder.getResult(GSTMergedModel.class, 1953358304));
        // The built audition model is attached as the request's result before execution; the
        // request then goes to GraphServiceClient from service slot 0.
        request.setResult((GSTMergedModel) auditionBuilder.getResult(GSTMergedModel.class, 1213034302));
        scopeSnapshot = this.injector;
        ((GraphServiceClient) ServiceLocator.getService(0, 27315, scopeSnapshot)).execute(request);
    }
}
