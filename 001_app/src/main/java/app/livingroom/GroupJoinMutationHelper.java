/*
 * Performs the same join-request building and default-actor caching as GroupJoinMutationBuilder,
 * but fetches each dependency from a ServiceLocator through an injection snapshot on every call
 * instead of holding them as fields. Both methods are static and take the helper instance only for
 * its injectionContext.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupJoinMutationHelper {
    /**
     * Scope handed to every ServiceLocator.getService call below; built once per helper in the
     * constructor.
     */
    public ScopeSnapshot injectionContext;

    public GroupJoinMutationHelper(InjectorContext injectorLike) {
        this.injectionContext = new ScopeSnapshot(6, injectorLike);
    }

    public static GraphQLRequest2 buildJoinRequest(GroupJoinMutationHelper groupJoinMutationHelper, String groupId, String source, GraphQLGroupJoinState graphQLGroupJoinState, String requestSource, String actorId) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(238);
        input.A0G(groupId, 103);
        input.A0G(source, 226);
        // Each call looks up its service afresh, so the advertising id, nt_context and service
        // factory come from whatever the locator returns at that moment.
        input.A0G(((AdvertisingInfoUtil) ServiceLocator.getService(1, 26240, groupJoinMutationHelper.injectionContext)).getAdvertisingId(), 11);
        if (requestSource != null) {
            input.A0G(requestSource, 232);
        }
        // actorId and requestSource are included only when non-null, as in the builder version.
        if (actorId != null) {
            input.A0G(actorId, 3);
        }
        GraphQLQuery2 groupRequestToJoinMutation = new GroupRequestToJoinMutation();
        groupRequestToJoinMutation.putParam("input", input);
        groupRequestToJoinMutation.putIntParam(StringConstants5.getString(0), 15);
        groupRequestToJoinMutation.putParam("nt_context", ((NtContextProvider) ServiceLocator.getService(5, 26097, groupJoinMutationHelper.injectionContext)).getNtContext());
        GraphQLRequest2 build = GraphQLRequest.build(groupRequestToJoinMutation);
        GSMBuilderShape0S0000000 newBuilder = GSTModelShape1S0000000.A16((GraphQLServiceFactory) ServiceLocator.getService(0, 34008, groupJoinMutationHelper.injectionContext), 31);
        newBuilder.setStringAt(groupId, 19);
        ((EnumFieldSetter) newBuilder).setEnumField("viewer_join_state", graphQLGroupJoinState);
        // The model sets viewer_join_state to the caller's state, and the request carries it along
        // with the mutation.
        build.setModel(newBuilder.A08(49));
        return build;
    }

    public static void cacheDefaultActor(GroupJoinMutationHelper groupJoinMutationHelper, GraphQLResult graphQLResult, String groupId, String actorId) {
        // Same path as the builder version, but groupId and the result are checked before any
        // model is read.
        if (groupId != null && graphQLResult != null) {
            Object resultValue = ((ReactionDataResult) (Object) graphQLResult).value;
            if (resultValue != null) {
                GSTModelShape1S0000000 groupModel = ((GSTModelShape1S0000000) resultValue).A8R(563);
                if (groupModel != null) {
                    GSTModelShape1S0000000 defaultActorModel = groupModel.A8R(504);
                    if (defaultActorModel != null) {
                        Object defaultActor = defaultActorModel.A8h(48);
                        if (defaultActor != null) {
                            // The cache is looked up only when there is an actor to store, and the
                            // entry is keyed by actorId.
                            DefaultActorCache defaultActorCache = (DefaultActorCache) ServiceLocator.getService(2, 8854, groupJoinMutationHelper.injectionContext);
                            PageInfo actor = PageInfoParser2.parsePageInfo(defaultActor);
                            defaultActorCache.entries.put(actorId, actor);
                        }
                    }
                }
            }
        }
    }
}
