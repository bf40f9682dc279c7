/*
 * Runs the unlink when the user confirms the dialog. It builds the mutation input from the group
 * ids, attaches an optimistic model marking the source group unlinked, and hides the component. It
 * then executes the request and routes the result to UnlinkGroupCallback.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.base.Strings;

public final class UnlinkGroupDialogListener implements DialogInterface.OnClickListener {
   public final LinkingResultCallback callback;
   public final ComponentContext componentContext;
   public final DefaultActorCache linkingHelper;
   public final GSTModelShape1S0000000 group;
   public final MainThreadExecutor mutationRunner;
   /**
    * Filled from the groupName argument of showUnlinkConfirmation and sent as a group id in the
    * mutation input.
    */
   public final String groupId;
   public final GraphServiceClient dataFetcher;

   public UnlinkGroupDialogListener(ComponentContext componentContext, String groupId, GSTModelShape1S0000000 group, LinkingResultCallback callback, DefaultActorCache linkingHelper, GraphServiceClient dataFetcher, MainThreadExecutor mutationRunner) {
      this.componentContext = componentContext;
      this.groupId = groupId;
      this.group = group;
      this.callback = callback;
      this.linkingHelper = linkingHelper;
      this.dataFetcher = dataFetcher;
      this.mutationRunner = mutationRunner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ComponentContext c = this.componentContext;
      String groupId = this.groupId;
      String linkedGroupId = this.group.A8i(231);
      GSTModelShape1S0000000 userGroup = this.group.A8R(714);
      // A missing linked group model leaves the source id as an empty string in the optimistic
      // model.
      String sourceGroupId = userGroup != null ? userGroup.A8i(231) : "";
      LinkingResultCallback callback = this.callback;
      DefaultActorCache linkingHelper = this.linkingHelper;
      GraphServiceClient dataFetcher = this.dataFetcher;
      MainThreadExecutor mutationRunner = this.mutationRunner;
      String inboxId = linkingHelper.getActorId(groupId);
      GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(253);
      // The actor id is added only when the lookup returns a non-empty value. groupId and the
      // linked group info id are always set.
      if(!Strings.isNullOrEmpty(inboxId)) {
         input.A0G(inboxId, 3);
      }

      input.A0G(groupId, 227);
      ((GraphQlCallInput)input).A0A("linked_group_info_id", linkedGroupId);
      UnlinkGroupMutation mutation = new UnlinkGroupMutation();
      ((GraphQLQuery2)mutation).setInput("data", input);
      GraphQLRequest2 request = GraphQLRequest.of(mutation);
      // Optimistic result: the source group with its linking status set to unlinked
      GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000)GraphQLServiceHolder.getService().newTreeBuilder("Group", GSMBuilderShape0S0000000.class, 303702328);
      builder.setStringAt(sourceGroupId, 19);
      ((TreeBuilderJNI)builder).setString("linking_status", "related_groups_unlinked_status");
      request.optimisticModel = (GSTModelShape1S0000000)((TreeBuilderJNI)builder).getResult(GSTModelShape1S0000000.class, 303702328);
      // Hiding happens before the request runs, so the card disappears at once.
      // UnlinkGroupCallback shows it again if the mutation fails.
      GroupsRelatedGroupsLinkingComponent.updateShouldHideSecretGroup(c, true);
      // On success the flag stays set, since UnlinkGroupCallback clears it only on failure.
      mutationRunner.addCallback(dataFetcher.execute(request), new UnlinkGroupCallback(callback, c));
   }
}
