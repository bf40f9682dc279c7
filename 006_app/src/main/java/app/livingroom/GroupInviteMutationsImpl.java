/*
 * SuggestionFetcher that sends group join mutations through a GraphServiceClient: fetchMembers
 * sends the invite accept mutation, fetchAdmins the invite decline, and fetchPending a request to
 * join. Each method builds an input object from its arguments, sets it as the mutation's "input"
 * variable, wraps the mutation in a request, attaches a group model built with the service
 * factory, and returns the client's future. Every argument is checked for null up front, and a
 * null future from the client is rejected.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupInviteMutationsImpl implements SuggestionFetcher {
  private final GraphServiceClient queryExecutor;
  private final GraphQLServiceFactory treeBuilderFactory;

  /**
   * Both dependencies must be non-null. Preconditions3 rejects a null one before either field is
   * set.
   */
  public GroupInviteMutationsImpl(GraphServiceClient graphServiceClient, GraphQLServiceFactory graphQLTreeBuilderFactory) {
    super();
    Preconditions3.checkNotNull(graphServiceClient,
                                StringConstants3.getString(302));
    Preconditions3.checkNotNull(graphQLTreeBuilderFactory, "graphQLTreeBuilderFactory");
    queryExecutor = graphServiceClient;
    treeBuilderFactory = graphQLTreeBuilderFactory;
  }

  /**
   * Accept flow: the input carries inviteId and source. The group model carries groupId, sets one
   * field to null and sets a join-state enum, and is attached with setModel.
   */
  public final ListenableFuture fetchMembers(String groupId, String inviteId, String source) {
    Preconditions3.checkNotNull(groupId, "groupId");
    Preconditions3.checkNotNull(inviteId, "inviteId");
    Preconditions3.checkNotNull(source, "source");

    GQLCallInputCInputShape1S0000000 groupJoinInput =
        new GQLCallInputCInputShape1S0000000(267);
    groupJoinInput.A0G(inviteId, 111);
    groupJoinInput.A0G(source, 226);
    GroupAcceptInvitationToJoinMutation graphQLMutation = new GroupAcceptInvitationToJoinMutation();
    ((GraphQLQuery2) graphQLMutation).setVariable("input", groupJoinInput);
    GraphQLRequest2 graphQLRequest = GraphQLRequest.forMutation(graphQLMutation);
    GSMBuilderShape0S0000000 groupBuilder =
               GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0E(null, 67);
    GraphQLGroupJoinState graphQLGroupJoinState = GraphQLGroupJoinState.A04;
    ((EnumFieldSetter) groupBuilder).setEnumField(StringConstants3.getString(11), graphQLGroupJoinState);
    graphQLRequest.setModel(groupBuilder.A08(49));
    ListenableFuture future = this.queryExecutor.mutate(graphQLRequest);
    // Rejects a null future rather than handing it to callers.
    Preconditions3.checkNotNullResult(future, "queryExecutor.mutate(request)");
    return future;
  }

  /**
   * All three arguments must be non-null. Sends the decline mutation with a group model, and
   * sets the request's optimistic result to an invite model built from inviteId.
   */
  public final ListenableFuture fetchAdmins(String groupId, String inviteId, String source) {
    Preconditions3.checkNotNull(groupId, "groupId");
    Preconditions3.checkNotNull(inviteId, "inviteId");
    Preconditions3.checkNotNull(source, "source");
    GroupDeclineInvitationToJoinMutation graphQLMutation = new GroupDeclineInvitationToJoinMutation();
    GQLCallInputCInputShape1S0000000 groupJoinInput = new GQLCallInputCInputShape1S0000000(268);
    groupJoinInput.A0G(inviteId, 111);
    groupJoinInput.A0G(source, 226);
    ((GraphQLQuery2) graphQLMutation).setVariable("input", groupJoinInput);
    GraphQLRequest2 graphQLRequest = GraphQLRequest.forMutation(graphQLMutation);
    GSMBuilderShape0S0000000 groupBuilder =
      GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0E(null, 67);
    // Unlike fetchMembers, this group model sets no join-state enum.
    graphQLRequest.setModel(groupBuilder.A08(49));
    GSMBuilderShape0S0000000 inviteBuilder =
      GSTModelShape1S0000000.A16(this.treeBuilderFactory, 21);
    inviteBuilder.setStringAt(inviteId, 19);
    inviteBuilder.A0H(true, 31);
    // The invite model goes into resultModel, while the group model goes through setModel.
    graphQLRequest.resultModel = inviteBuilder.A08(32);
    ListenableFuture future = this.queryExecutor.mutate(graphQLRequest);
    Preconditions3.checkNotNullResult(future, "queryExecutor.mutate(request)");
    return future;
  }

  /**
   * Request to join uses no invite id. The input carries groupId and source, and the group model
   * sets groupId plus a boolean field set to true.
   */
  public final ListenableFuture fetchPending(String groupId, String source) {
    Preconditions3.checkNotNull(groupId, "groupId");
    Preconditions3.checkNotNull(source, "source");
    // Unlike GroupInviteMutationsProvider.fetchPending, no extra variables are set on this
    // mutation.
    GroupRequestToJoinMutation requestToJoinMutation = new GroupRequestToJoinMutation();
    GQLCallInputCInputShape1S0000000 groupJoinInput =
      new GQLCallInputCInputShape1S0000000(238);
    groupJoinInput.A0G(groupId, 103);
    groupJoinInput.A0G(source, 226);
    ((GraphQLQuery2) requestToJoinMutation).setVariable("input", groupJoinInput);

    GraphQLRequest2 graphQLRequest = GraphQLRequest.forMutation(requestToJoinMutation);
    GSMBuilderShape0S0000000 groupBuilder =
               GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0H(true, 10);
    graphQLRequest.setModel(groupBuilder.A08(49));
    ListenableFuture future = this.queryExecutor.mutate(graphQLRequest);
    Preconditions3.checkNotNullResult(future, "queryExecutor.mutate(request)");
    return future;
  }
}
