/*
 * Applies a poll vote subscription response to a cached story. It indexes the response's options
 * by id and rebuilds each option of the stored poll node with the new voter count and the viewer's
 * vote flag. It then rebuilds the node, the attachment and the story around those options, and
 * hands the result to the story pipeline's updater. A response missing the vote payload, the
 * question or the options is ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;

public final class PollVoteStoryUpdater implements PollVoteListener {
  public final StoryPipeline storyPipeline;
  public final GraphQLNode pollNode;
  public final GraphQLStoryAttachment pollAttachment;

  public PollVoteStoryUpdater(
      StoryPipeline storyPipeline, GraphQLNode pollNode, GraphQLStoryAttachment pollAttachment) {
    this.storyPipeline = storyPipeline;
    this.pollNode = pollNode;
    this.pollAttachment = pollAttachment;
  }

  @Override
  public void onPollVoted(Object response) {
    PollSubscription pollSubscription = (PollSubscription) response;
    // All three levels must be non-null; if any one is missing, the whole update is dropped.
    if (pollSubscription.getQuestionVoteSubscribe() != null
        && pollSubscription.getQuestionVoteSubscribe().getQuestion() != null
        && pollSubscription.getQuestionVoteSubscribe().getQuestion().getOptions() != null) {
      // Keyed by option id. If two options share an id, the last one wins, and edges with null
      // nodes are skipped.
      HashMap hashMap = new HashMap();
      for (PollEdge edge : pollSubscription.getQuestionVoteSubscribe().getQuestion().getOptions().getEdges()) {
        PollOption option = edge.getNode();
        if (option != null) {
          hashMap.put(option.getId(), option);
        }
      }
      ImmutableList.Builder builder = ImmutableList.builder();
      // Iterates the options stored in the existing node, so the order and set of options come
      // from the cache, not from the response.
      Iterator it = this.pollNode.getTreeModel().getTreeListField(254).iterator();
      while (it.hasNext()) {
        GQLTypeModelWTreeShape1S0000000 pollOption = (GQLTypeModelWTreeShape1S0000000) it.next();
        // Finds the response option whose id matches this cached option's id field.
        PollOption updatedOption = (PollOption) hashMap.get(pollOption.getStringField(384));
        GQLTypeModelMBuilderShape0S0000000 votersBuilder =
            GQLTypeModelMBuilderShape0S0000000.fromTree(pollOption.getTreeField(579), 17);
        PollVoters voters = updatedOption.getVoters();
        // A missing voters object is written as a count of 0.
        votersBuilder.setInt(voters == null ? 0 : voters.getCount(), 9);
        GQLTypeModelWTreeShape1S0000000 votersTree = votersBuilder.buildTree(49);
        GQLTypeModelMBuilderShape0S0000000 optionBuilder =
            GQLTypeModelMBuilderShape0S0000000.fromTree(pollOption, 16);
        optionBuilder.setBoolean(updatedOption.getViewerHasVoted(), 336);
        // The rebuilt option keeps its other cached fields and gains the viewer's vote flag and
        // the new voters subtree.
        optionBuilder.setNodeTree(votersTree, 289);
        builder.add(optionBuilder.buildTree(48));
      }
      GQLTypeModelMBuilderShape0S0000000 optionsBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(21);
      optionsBuilder.setTreeList(builder.build(), 14);
      GQLTypeModelWTreeShape1S0000000 optionsTree = optionsBuilder.buildTree(50);
      GQLTypeModelMBuilderShape0S0000000 nodeBuilder =
          GQLTypeModelMBuilderShape0S0000000.fromNode(this.pollNode);
      // The same options tree is written into two separate fields of the node.
      nodeBuilder.setNodeTree(optionsTree, 14);
      nodeBuilder.setNodeTree(optionsTree, 13);
      GraphQLNode updatedNode = nodeBuilder.buildNode();
      GQLTypeModelMBuilderShapeCommon attachmentBuilder =
          GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(this.pollAttachment);
      attachmentBuilder.setNode(updatedNode);
      GraphQLStoryAttachment storyAttachment = attachmentBuilder.buildStoryAttachment();
      GQLTypeModelMBuilderShapeCommon storyBuilder =
          GQLTypeModelMBuilderShapeCommon.fromStory(this.storyPipeline.story);
      // The story's attachment list is replaced by a single entry, the rebuilt poll attachment.
      storyBuilder.setStoryList(
          ImmutableList.of(storyAttachment),
          3);
      GraphQLStory graphQLStory = storyBuilder.buildStory();
      // The rebuilt story goes to the pipeline's updater. The node and attachment fields are
      // final, so later responses rebuild from the same original node.
      this.storyPipeline.storyUpdater.apply(graphQLStory);
    }
  }
}
