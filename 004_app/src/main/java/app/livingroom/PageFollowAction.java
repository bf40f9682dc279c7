/*
 * Runs a join-style mutation for a node read from template props, then schedules the resulting
 * future with the caller's callback on an executor from the service locator. When boolean prop 48
 * is set, the future comes from SuggestionFetcher.fetchPending. Otherwise it comes from
 * GroupJoinApi: a launch-based join when the model yields a string, or a state-based join using a
 * state parsed from a prop. Success and failure report action keys 40 and 41.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class PageFollowAction extends AbstractMutationTask {
    private ScopeSnapshot scopeSnapshot;

    public PageFollowAction(InjectorContext injectorContext, ComponentProps2 componentProps2, TemplateContext templateContext) {
        super(componentProps2, templateContext);
        this.scopeSnapshot = new ScopeSnapshot(3, injectorContext);
    }

    public final int getSuccessActionKey() {
        return 40;
    }

    public final void mutate(Runnable callback) {
        String str = null;
        // When the node is missing, or its id is null or empty, nothing is scheduled and the
        // callback is never run.
        GraphQLNode node = ComponentUtils2.getNode(super.props, super.templateProvider.get(), 36);
        if (node != null) {
            String nodeId = node.ASI();
            if (!StringUtil.isNullOrEmpty(nodeId)) {
                boolean z = false;
                // node is non-null here, so only the profile can be absent; in that case the
                // screen intent stays null and the flag stays false.
                GraphQLProfile profile = node == null ? null : node.ALb();
                GraphQLNativeTemplateScreenIntent graphQLNativeTemplateScreenIntent = null;
                if (profile != null) {
                    GQLTypeModelWTreeShape1S0000000 subscriberModel = profile.AHY();
                    if (subscriberModel != null) {
                        graphQLNativeTemplateScreenIntent = subscriberModel.AIy(8);
                    }
                    z = ((BaseModelWithTree) profile).AHN(447680687, 227);
                }
                String string = super.props.getString(38);
                ListenableFuture listenableFuture = null;
                // Prop 48 defaults to false when absent, which selects the GroupJoinApi path.
                if (super.props.getBoolean(48, false)) {
                    listenableFuture = ((SuggestionFetcher) ServiceLocator.lookup(1, 9052, this.scopeSnapshot)).fetchPending(nodeId, string);
                } else {
                    GSTModelShape1S0000000 model = ComponentUtils2.getModel(super.props, super.templateProvider.get(), 43);
                    if (model != null) {
                        str = model.A8i(231);
                    }
                    // A non-null string read from the model at index 231 selects the launch-based
                    // join. Without it, the join-state path is used.
                    if (str != null) {
                        listenableFuture = ((GroupJoinApi) ServiceLocator.lookup(0, 9051, this.scopeSnapshot)).joinGroupWithLaunch(nodeId, false, string, str, graphQLNativeTemplateScreenIntent, z);
                    } else {
                        GroupJoinApi groupJoinApi = (GroupJoinApi) ServiceLocator.lookup(0, 9051, this.scopeSnapshot);
                        String string2 = super.props.getString(46);
                        GraphQLGroupJoinState graphQLGroupJoinState = GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // The prop string is mapped to a join state, with
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
                        GraphQLGroupJoinState graphQLGroupJoinState2 = (GraphQLGroupJoinState) EnumHelper.A00(string2, graphQLGroupJoinState);
                        // When the lookup gives back the unset value, REQUESTED is sent instead.
                        // For example, a string naming no known state joins as REQUESTED.
                        if (graphQLGroupJoinState2 != graphQLGroupJoinState) {
                            graphQLGroupJoinState = graphQLGroupJoinState2;
                        } else {
                            graphQLGroupJoinState = GraphQLGroupJoinState.REQUESTED;
                        }
                        listenableFuture = groupJoinApi.joinGroupWithState(nodeId, false, string, graphQLGroupJoinState, graphQLNativeTemplateScreenIntent, z);
                    }
                }
                // Each branch above assigns the future before this point. schedule ties it to the
                // callback on the executor looked up from the snapshot.
                schedule(listenableFuture, callback, (ExecutorService) ServiceLocator.lookup(2, 33958, this.scopeSnapshot));
            }
        }
    }

    public final int getFailureActionKey() {
        return 41;
    }
}
