/*
 * Injector-built SuggestionFetcher that sends the same three group join mutations as
 * GroupInviteMutationsImpl, using a client and a service factory taken from the injector context.
 * None of its methods check their arguments or the returned future for null. fetchPending also
 * sets an integer variable and an nt_context variable resolved through the injector snapshot.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupInviteMutationsProvider implements SuggestionFetcher {
  private final GraphQLServiceFactory treeBuilderFactory;
  private final GraphServiceClient queryExecutor;
  /**
   * Within this class, only fetchPending uses this snapshot, to resolve the nt_context provider.
   */
  private ScopeSnapshot injector;

  /**
   * The constructor is private, so instances come from create.
   */
  private GroupInviteMutationsProvider(
    InjectorContext injectorContext) {

    injector = new ScopeSnapshot(1, injectorContext);

    // The client and the factory are fetched once here and reused by every call.
    queryExecutor = GraphServiceClient.get(injectorContext);
    treeBuilderFactory = ComposerPrefsInitializer.getServiceFactory(injectorContext);
  }

  public static final GroupInviteMutationsProvider create(InjectorContext injectorContext) {
    return new GroupInviteMutationsProvider(injectorContext);
  }

  /**
   * Same request as GroupInviteMutationsImpl.fetchMembers: inviteId and source go into the input,
   * and groupId and a join-state enum go into the group model.
   */
  @Override
  public ListenableFuture fetchMembers(String groupId, String inviteId, String source) {
    GQLCallInputCInputShape1S0000000 groupJoinInput =
      new GQLCallInputCInputShape1S0000000(267);
    groupJoinInput.A0G(inviteId, 111);
    groupJoinInput.A0G(source, 226);
    GroupAcceptInvitationToJoinMutation groupAcceptInvitationToJoinMutation =
      new GroupAcceptInvitationToJoinMutation();
    ((GraphQLQuery2) groupAcceptInvitationToJoinMutation)
        .setVariable("input", groupJoinInput);
    GraphQLRequest2 graphQLRequest =
      GraphQLRequest.forMutation(groupAcceptInvitationToJoinMutation);
    GSMBuilderShape0S0000000 groupBuilder =
               GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0E(null, 67);
    GraphQLGroupJoinState graphQLGroupJoinState = GraphQLGroupJoinState.A04;
    ((EnumFieldSetter) groupBuilder).setEnumField(StringConstants3.getString(11), graphQLGroupJoinState);
    graphQLRequest.setModel(groupBuilder.A08(49));
    return this.queryExecutor.mutate(graphQLRequest);
  }

  /**
   * Decline request: the group model is attached through setModel, and an invite model built from
   * inviteId is set as resultModel.
   */
  @Override
  public ListenableFuture fetchAdmins(String groupId, String inviteId, String source) {
    GroupDeclineInvitationToJoinMutation groupDeclineInvitationToJoinMutation =
      new GroupDeclineInvitationToJoinMutation();
    GQLCallInputCInputShape1S0000000 groupJoinInput = new GQLCallInputCInputShape1S0000000(268);
    groupJoinInput.A0G(inviteId, 111);
    groupJoinInput.A0G(source, 226);
    ((GraphQLQuery2) groupDeclineInvitationToJoinMutation).setVariable("input", groupJoinInput);
    GraphQLRequest2 graphQLRequest =
      GraphQLRequest.forMutation(groupDeclineInvitationToJoinMutation);
    GSMBuilderShape0S0000000 groupBuilder =
      GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0E(null, 67);
    graphQLRequest.setModel(groupBuilder.A08(49));
    GSMBuilderShape0S0000000 inviteBuilder =
      GSTModelShape1S0000000.A16(this.treeBuilderFactory, 21);
    inviteBuilder.setStringAt(inviteId, 19);
    inviteBuilder.A0H(true, 31);
    graphQLRequest.resultModel = inviteBuilder.A08(32);
    return this.queryExecutor.mutate(graphQLRequest);
  }

  /**
   * Adds two variables that the Impl version lacks: the integer 15 under a name from
   * StringConstants5, and nt_context from a provider resolved through the injector on each call.
   */
  @Override
  public ListenableFuture fetchPending(String groupId, String source) {
    GQLCallInputCInputShape1S0000000 groupJoinInput =
        new GQLCallInputCInputShape1S0000000(238);
    groupJoinInput.A0G(groupId, 103);
    groupJoinInput.A0G(source, 226);
    GroupRequestToJoinMutation requestToJoinMutation = new GroupRequestToJoinMutation();
    ((GraphQLQuery2) requestToJoinMutation).setVariable("input", groupJoinInput);
    ((GraphQLQuery2) requestToJoinMutation).setIntVariable(StringConstants5.getString(0), 15);
    ((GraphQLQuery2) requestToJoinMutation).setVariable(
        "nt_context", ((NtContextProvider) ServiceLocator.resolve(0, 26097, this.injector)).getNtContext());
    GraphQLRequest2 graphQLRequest = GraphQLRequest.forMutation(requestToJoinMutation);
    GSMBuilderShape0S0000000 groupBuilder = GSTModelShape1S0000000.A16(this.treeBuilderFactory, 31);
    groupBuilder.setStringAt(groupId, 19);
    groupBuilder.A0H(true, 10);
    graphQLRequest.setModel(groupBuilder.A08(49));
    return this.queryExecutor.mutate(graphQLRequest);
  }
}
