/*
 * Builds and runs GraphQL mutations for a group: several join variants, a call carrying a readd
 * policy, and a story cross-post. Join requests come from
 * GroupJoinMutationBuilder.buildJoinRequest, which also attaches a local model with the group id
 * and a join state; the others are built inline, and every request runs through the
 * GraphServiceClient. Some join paths open a membership-question or linked screen before the
 * request is sent, and two register a callback on the UI executor that sees the raw result. Every
 * public method except joinGroupAsActor maps the result to null, so callers learn only that the
 * call finished.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.model.GraphQLNativeTemplateScreenIntent;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class GroupJoinManager implements GroupJoinApi {
    /**
     * Holds the shared dependencies (actor cache, questions launcher, logged-in user id, service
     * factory) that the request-building code reads.
     */
    private final GroupJoinMutationBuilder groupJoinMutationBuilder;
    private final GraphServiceClient queryExecutor;
    /**
     * Executor on which result callbacks run and null-mapping transforms are applied for most
     * paths; readdToGroup maps without it.
     */
    private final Executor uiThreadExecutor;

    /**
     * Rejects a null for any of the three dependencies at construction, so later methods use them
     * without checks.
     */
    public GroupJoinManager(GraphServiceClient queryExecutor, Executor uiThreadExecutor, GroupJoinMutationBuilder groupJoinMutationBuilder) {
        NullChecks.checkParameterNotNull(queryExecutor, "queryExecutor");
        NullChecks.checkParameterNotNull(uiThreadExecutor, "uiThreadExecutor");
        NullChecks.checkParameterNotNull(groupJoinMutationBuilder, "groupJoinMutationBuilder");
        this.queryExecutor = queryExecutor;
        this.uiThreadExecutor = uiThreadExecutor;
        this.groupJoinMutationBuilder = groupJoinMutationBuilder;
    }

    /**
     * Builds the mutation inline rather than through buildJoinRequest: the input carries only
     * group id, readd policy and source, plus an actor id when one is cached for the group, and no
     * advertising id or nt_context is added.
     */
    public final ListenableFuture readdToGroup(String groupId, String source, String readdPolicy) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(readdPolicy, "readdPolicy");
        GroupJoinMutationBuilder groupJoinMutationBuilder = this.groupJoinMutationBuilder;
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(readdPolicy, "readdPolicy");
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(224);
        input.A0G(groupId, 103);
        input.A0G(readdPolicy, 199);
        input.A0G(source, 226);
        // The actor is added only when the cache holds an actor for this group; with none cached,
        // the input carries no actor id at all.
        if (groupJoinMutationBuilder.defaultActorCache.getCachedActor(groupId) != null) {
            NullChecks.checkExpressionNotNull(input, "input");
            String defaultActorId = groupJoinMutationBuilder.defaultActorCache.getActorId(groupId);
            // Falls back to the logged-in user when no default actor id is cached.
            boolean noActorId = defaultActorId == null || defaultActorId.length() == 0;
            input.A0G(noActorId ? groupJoinMutationBuilder.loggedInUserId : defaultActorId, 3);
        }
        GraphQLQuery2 readdMutation = new GroupLeaveMutation();
        readdMutation.putParam("input", input);
        GraphQLRequest2 mutationRequest = GraphQLRequest.build(readdMutation);
        NullChecks.checkExpressionNotNull(mutationRequest, "mutationRequest");
        // Attaches a locally built model holding the group id and viewer_join_state A03 to the
        // request, alongside the mutation itself.
        GSMBuilderShape0S0000000 modelBuilder = GSTModelShape1S0000000.A16(groupJoinMutationBuilder.serviceFactory, 31);
        modelBuilder.setStringAt(groupId, 19);
        ((EnumFieldSetter) modelBuilder).setEnumField("viewer_join_state", GraphQLGroupJoinState.A03);
        mutationRequest.setModel(modelBuilder.A08(49));
        // Maps whatever the mutation returns to null, so the caller's future only signals
        // completion; unlike the join methods, no executor is given for this step.
        ListenableFuture transform = FutureChain.transform(this.queryExecutor.execute(mutationRequest), Functions.constant(null));
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …Functions.constant(null))");
        return transform;
    }

    /**
     * Delegates with state A05 and ignoreMembershipQuestions set to true, so joinGroupWithResult
     * never reaches its non-null result requirement and opens no screens; no actor or request
     * source is sent.
     */
    public final ListenableFuture joinGroup(String groupId, String source) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        GraphQLGroupJoinState optimisticJoinState = GraphQLGroupJoinState.A05;
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        return joinGroupWithResult(groupId, source, optimisticJoinState, true, null, null);
    }

    /**
     * Sends a join with state A05 that carries actorId in its input, opening the membership
     * questions screen first when either shouldLaunchQuestions or isEligibleStatus is true. The
     * launch happens before the request is started, so it does not wait for the server.
     */
    public final ListenableFuture joinGroupWithLaunch(String groupId, boolean shouldLaunchQuestions, String source, String actorId, GraphQLNativeTemplateScreenIntent screenIntent, boolean isEligibleStatus) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(actorId, "actorId");
        GroupJoinMutationBuilder groupJoinMutationBuilder = this.groupJoinMutationBuilder;
        GraphServiceClient graphServiceClient = this.queryExecutor;
        Executor executor = this.uiThreadExecutor;
        NullChecks.checkParameterNotNull(graphServiceClient, "queryExecutor");
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(executor, "executor");
        NullChecks.checkParameterNotNull(actorId, "actorId");
        GraphQLRequest2 mutationRequest = GroupJoinMutationBuilder.buildJoinRequest(groupJoinMutationBuilder, groupId, source, GraphQLGroupJoinState.A05, null, actorId);
        if (shouldLaunchQuestions || isEligibleStatus) {
            groupJoinMutationBuilder.membershipQuestionsLauncher.launch(groupId, screenIntent, true);
        }
        ListenableFuture future = graphServiceClient.execute(mutationRequest);
        // JoinAsActorCallback is attached to the unmapped future, so it still receives the raw
        // mutation result that the returned future discards, and it runs on the UI executor.
        FutureCallbacks.addCallback(future, new JoinAsActorCallback(groupJoinMutationBuilder, actorId, groupId), executor);
        NullChecks.checkExpressionNotNull(future, "future");
        ListenableFuture transform = FutureChain.transformOnExecutor(future, Functions.constant(null), this.uiThreadExecutor);
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …        uiThreadExecutor)");
        return transform;
    }

    /**
     * Sends the story id with group id and source under the "data" parameter; unlike the join
     * paths, no local model is attached to this request.
     */
    public final ListenableFuture crossPostStory(String groupId, String source, String storyIdToCrossPost) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(storyIdToCrossPost, "storyIdToCrossPost");
        GraphQLQuery2 crossPostMutation = new GraphQLCrossPostParams();
        GQLCallInputCInputShape1S0000000 data = new GQLCallInputCInputShape1S0000000(239);
        data.A0G(groupId, 103);
        data.A0G(source, 226);
        data.A0G(storyIdToCrossPost, 57);
        crossPostMutation.putParam("data", data);
        GraphQLRequest2 mutationRequest = GraphQLRequest.build(crossPostMutation);
        ListenableFuture transform = FutureChain.transformOnExecutor(this.queryExecutor.execute(mutationRequest), Functions.constant(null), this.uiThreadExecutor);
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …(null), uiThreadExecutor)");
        return transform;
    }

    /**
     * Core join path: builds the request for the given optimistic state, optionally opens a screen
     * from the membership data in result, then runs the request. When ignoreMembershipQuestions is
     * false, result must be non-null or an IllegalStateException is thrown before anything is
     * sent. All screen launching happens before execute is called.
     */
    public final ListenableFuture joinGroupWithResult(String groupId, String source, GraphQLGroupJoinState optimisticJoinState, boolean ignoreMembershipQuestions, Object result, String actorId) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        GroupJoinMutationBuilder groupJoinMutationBuilder = this.groupJoinMutationBuilder;
        GraphServiceClient graphServiceClient = this.queryExecutor;
        Executor executor = this.uiThreadExecutor;
        NullChecks.checkParameterNotNull(graphServiceClient, "queryExecutor");
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        NullChecks.checkParameterNotNull(executor, "executor");
        GraphQLRequest2 mutationRequest = GroupJoinMutationBuilder.buildJoinRequest(groupJoinMutationBuilder, groupId, source, optimisticJoinState, null, actorId);
        if (!ignoreMembershipQuestions) {
            MembershipQuestionsLauncher launcher = groupJoinMutationBuilder.membershipQuestionsLauncher;
            if (result == null) {
                throw new IllegalStateException("Required value was null.");
            }
            GSTModelShape1S0000000 linkModel = null;
            NullChecks.checkParameterNotNull(groupId, "groupId");
            NullChecks.checkParameterNotNull(result, "result");
            // result is read as a tree model: a question list, an optional section text found
            // three levels down, and an optional link under a separate owner node.
            ImmutableList questions = GSTModelShape1S0000000.A20((TreeModel) result, 9);
            NullChecks.checkExpressionNotNull(questions, "result.membershipCriteriaQuestions");
            GSTModelShape1S0000000 sectionModel = GSTModelShape1S0000000.A1R((TreeModel) result, 12);
            GSTModelShape1S0000000 sectionChildModel;
            GSTModelShape1S0000000 sectionLeafModel;
            String sectionText;
            // A missing model at any of the three levels leaves sectionText null, which is passed
            // on to the questions intent as is.
            if (sectionModel != null && (sectionChildModel = sectionModel.A8R(1127)) != null && (sectionLeafModel = sectionChildModel.A8R(626)) != null) {
                sectionText = sectionLeafModel.A8i(538);
            } else {
                sectionText = null;
            }
            GSTModelShape1S0000000 linkOwnerModel = GSTModelShape1S0000000.A1R((TreeModel) result, 24);
            if (linkOwnerModel != null) {
                linkModel = linkOwnerModel.A8R(982);
            }
            // Answers count as required when there is at least one question, or when the boolean
            // flag read from result is set even with an empty question list.
            boolean requiresAnswers = !questions.isEmpty() || GSTModelShape1S0000000.A43((TreeModel) result, 24);
            // Opens the linked screen when the config allows it, otherwise shows the questions directly.
            if (linkModel != null && requiresAnswers && ((ConfigReader) launcher.config).getBoolean(282578783307354L)) {
                launcher.linkLauncher.launch(LinkConverter.fromModel(linkModel), launcher.context);
            } else {
                // Reached whenever the link route is not taken. Example: questions empty, flag
                // set, link present but config off gives requiresAnswers true, falls here, and
                // since the list is empty nothing is opened at all.
                boolean noQuestions = questions == null || questions.isEmpty();
                if (!noQuestions) {
                    IntentLauncher.start(launcher.questionsIntentFactory.create(groupId, GSTModelShape1S0000000.A3O((TreeModel) result, 71), sectionText, questions), launcher.context);
                }
            }
        }
        ListenableFuture future = graphServiceClient.execute(mutationRequest);
        // The callback also receives ignoreMembershipQuestions and runs on the UI executor once
        // the raw result arrives.
        FutureCallbacks.addCallback(future, new GroupJoinMembershipCallback(groupJoinMutationBuilder, actorId, groupId, ignoreMembershipQuestions), executor);
        NullChecks.checkExpressionNotNull(future, "future");
        ListenableFuture transform = FutureChain.transformOnExecutor(future, Functions.constant(null), this.uiThreadExecutor);
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …        uiThreadExecutor)");
        return transform;
    }

    /**
     * Join with a caller-chosen optimistic state and no actor or request source; the questions
     * screen opens before sending when either flag is true. No result callback is registered.
     */
    public final ListenableFuture joinGroupWithState(String groupId, boolean shouldLaunchQuestions, String source, GraphQLGroupJoinState optimisticJoinState, GraphQLNativeTemplateScreenIntent intent, boolean requiresPrivacyProblem) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        GroupJoinMutationBuilder groupJoinMutationBuilder = this.groupJoinMutationBuilder;
        GraphServiceClient graphServiceClient = this.queryExecutor;
        NullChecks.checkParameterNotNull(graphServiceClient, "queryExecutor");
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        GraphQLRequest2 mutationRequest = GroupJoinMutationBuilder.buildJoinRequest(groupJoinMutationBuilder, groupId, source, optimisticJoinState, null, null);
        if (shouldLaunchQuestions || requiresPrivacyProblem) {
            groupJoinMutationBuilder.membershipQuestionsLauncher.launch(groupId, intent, true);
        }
        ListenableFuture future = graphServiceClient.execute(mutationRequest);
        NullChecks.checkExpressionNotNull(future, StringTable.getString(301));
        ListenableFuture transform = FutureChain.transformOnExecutor(future, Functions.constant(null), this.uiThreadExecutor);
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …        uiThreadExecutor)");
        return transform;
    }

    /**
     * Fixes the optimistic state at A05 and maps the result to null. actorId is handed to
     * joinGroupAsActor as pageId, and from there reaches buildJoinRequest as requestSource, not as
     * its actorId argument.
     */
    public final ListenableFuture joinGroupAsActorVoid(String groupId, boolean shouldLaunchQuestions, String source, String actorId, GraphQLNativeTemplateScreenIntent intent, boolean requiresPrivacyProblem) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        ListenableFuture transform = FutureChain.transformOnExecutor(joinGroupAsActor(groupId, shouldLaunchQuestions, source, actorId, GraphQLGroupJoinState.A05, intent, requiresPrivacyProblem), Functions.constant(null), this.uiThreadExecutor);
        NullChecks.checkExpressionNotNull(transform, "Futures.transform(\n     …        uiThreadExecutor)");
        return transform;
    }

    /**
     * Sends pageId as the request source and no actor id, opening the questions screen first when
     * either flag is true. Returns the raw future, so callers get the GraphQL result itself; no
     * callback is attached.
     */
    public final ListenableFuture joinGroupAsActor(String groupId, boolean shouldLaunchQuestions, String source, String pageId, GraphQLGroupJoinState optimisticJoinState, GraphQLNativeTemplateScreenIntent intent, boolean requiresPrivacyProblem) {
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        GroupJoinMutationBuilder groupJoinMutationBuilder = this.groupJoinMutationBuilder;
        GraphServiceClient graphServiceClient = this.queryExecutor;
        NullChecks.checkParameterNotNull(graphServiceClient, "queryExecutor");
        NullChecks.checkParameterNotNull(groupId, "groupId");
        NullChecks.checkParameterNotNull(source, "source");
        NullChecks.checkParameterNotNull(optimisticJoinState, "optimisticJoinState");
        GraphQLRequest2 mutationRequest = GroupJoinMutationBuilder.buildJoinRequest(groupJoinMutationBuilder, groupId, source, optimisticJoinState, pageId, null);
        if (shouldLaunchQuestions || requiresPrivacyProblem) {
            groupJoinMutationBuilder.membershipQuestionsLauncher.launch(groupId, intent, true);
        }
        ListenableFuture future = graphServiceClient.execute(mutationRequest);
        NullChecks.checkExpressionNotNull(future, StringTable.getString(301));
        return future;
    }
}
