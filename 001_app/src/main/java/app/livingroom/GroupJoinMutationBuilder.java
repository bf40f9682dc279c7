/*
 * Builds group-join mutation requests and stores default actors from join results, using
 * dependencies supplied at construction. buildJoinRequest assembles the input, query parameters
 * and a local model in one pass; cacheDefaultActor reads a join result and writes into the shared
 * DefaultActorCache. Both are static and take the builder instance as their first argument.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GroupJoinMutationBuilder {
    private final AdvertisingInfoUtil advertisingInfoUtil;
    public final DefaultActorCache defaultActorCache;
    public final MembershipQuestionsLauncher membershipQuestionsLauncher;
    public final String loggedInUserId;
    private final NtContextProvider nativeTemplateContextUtil;
    public final GraphQLServiceFactory serviceFactory;

    /**
     * Every dependency is checked non-null here, so the static methods read them without further
     * checks.
     */
    public GroupJoinMutationBuilder(GraphQLServiceFactory serviceFactory, AdvertisingInfoUtil advertisingInfoUtil, DefaultActorCache defaultActorCache, MembershipQuestionsLauncher membershipQuestionsLauncher, String loggedInUserId, NtContextProvider nativeTemplateContextUtil) {
        NullChecks.checkParameterNotNull(serviceFactory, StringTable.getString(910));
        NullChecks.checkParameterNotNull(advertisingInfoUtil, "advertisingInfoUtil");
        NullChecks.checkParameterNotNull(defaultActorCache, "defaultActorCache");
        NullChecks.checkParameterNotNull(membershipQuestionsLauncher, "membershipQuestionsLauncher");
        NullChecks.checkParameterNotNull(loggedInUserId, "loggedInUserId");
        NullChecks.checkParameterNotNull(nativeTemplateContextUtil, "nativeTemplateGraphQLContextUtil");
        this.serviceFactory = serviceFactory;
        this.advertisingInfoUtil = advertisingInfoUtil;
        this.defaultActorCache = defaultActorCache;
        this.membershipQuestionsLauncher = membershipQuestionsLauncher;
        this.loggedInUserId = loggedInUserId;
        this.nativeTemplateContextUtil = nativeTemplateContextUtil;
    }

    /**
     * Input always carries group id, source and the current advertising id; requestSource and
     * actorId are added only when non-null, so a null leaves that field out instead of sending
     * null.
     */
    public static final GraphQLRequest2 buildJoinRequest(GroupJoinMutationBuilder groupJoinMutationBuilder, String groupId, String source, GraphQLGroupJoinState optimisticJoinState, String requestSource, String actorId) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(238);
        input.A0G(groupId, 103);
        input.A0G(source, 226);
        input.A0G(groupJoinMutationBuilder.advertisingInfoUtil.getAdvertisingId(), 11);
        if (requestSource != null) {
            input.A0G(requestSource, 232);
        }
        if (actorId != null) {
            NullChecks.checkExpressionNotNull(input, "input");
            input.A0G(actorId, 3);
        }
        GraphQLQuery2 query = new GroupRequestToJoinMutation();
        query.putParam("input", input);
        // An int parameter fixed at 15 is sent with every join, and nt_context is fetched from the
        // provider at call time.
        query.putIntParam(StringConstants5.getString(0), 15);
        query.putParam("nt_context", groupJoinMutationBuilder.nativeTemplateContextUtil.getNtContext());
        GraphQLRequest2 mutationRequest = GraphQLRequest.build(query);
        NullChecks.checkExpressionNotNull(mutationRequest, "mutationRequest");
        // The attached model sets viewer_join_state to the caller's optimisticJoinState along with
        // the group id.
        GSMBuilderShape0S0000000 modelBuilder = GSTModelShape1S0000000.A16(groupJoinMutationBuilder.serviceFactory, 31);
        modelBuilder.setStringAt(groupId, 19);
        ((EnumFieldSetter) modelBuilder).setEnumField("viewer_join_state", optimisticJoinState);
        mutationRequest.setModel(modelBuilder.A08(49));
        return mutationRequest;
    }

    /**
     * Stores the default actor found in a mutation result. The result value is walked through
     * three nested models; a null at any step, a null result or a null groupId leaves the cache
     * untouched.
     */
    public static final void cacheDefaultActor(GroupJoinMutationBuilder groupJoinMutationBuilder, GraphQLResult mutationResult, String groupId, String actorId) {
        GSTModelShape1S0000000 viewerModel;
        GSTModelShape1S0000000 groupModel;
        GSTModelShape1S0000000 defaultActorModel;
        Object defaultActor;
        if (mutationResult != null && (viewerModel = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) mutationResult).value) != null
                && (groupModel = viewerModel.A8R(563)) != null && (defaultActorModel = groupModel.A8R(504)) != null) {
            defaultActor = defaultActorModel.A8h(48);
        } else {
            defaultActor = null;
        }
        if (groupId != null && defaultActor != null) {
            DefaultActorCache defaultActorCache = groupJoinMutationBuilder.defaultActorCache;
            PageInfo actor = PageInfoParser2.parsePageInfo(defaultActor);
            // The parsed actor is stored under actorId, not groupId; groupId only decides whether
            // anything is stored.
            defaultActorCache.entries.put(actorId, actor);
        }
    }
}
