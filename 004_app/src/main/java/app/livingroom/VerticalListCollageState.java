/*
 * Holds the collage's subattachments, media fetcher and fetching flag, and applies the two update
 * types enqueued by the component and its listener. Type 0 sets the flag to true. Type 1 turns
 * each media item into a new story attachment carrying only that media, replaces the whole
 * subattachments list with the result and clears the flag.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class VerticalListCollageState extends StateContainer {

  @Comparable(type = 5)
  public List subattachments;

  @Comparable(type = 13)
  public PrefetchCache mediaFetcherState;

  @Comparable(type = 13)
  public Boolean isFetchingMediaState;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    final Object[] params = stateUpdate.args;
    Object isFetchingMediaValue;

    switch (stateUpdate.type) {
      // The second set overwrites the first, so this update always leaves the flag true.
      case 0: {
        final StateHolder5 isFetchingMedia = new StateValueImpl();
        isFetchingMedia.set(this.isFetchingMediaState);
        isFetchingMedia.set(true);
        isFetchingMediaValue = isFetchingMedia.value;
        break;
      }

      // params[0] must be an ImmutableList of HasStoryFields items. The listener passes the list
      // after hidden items have been filtered out.
      case 1: {
        final StateHolder5 subattachments = new StateValueImpl();
        subattachments.set(this.subattachments);

        final StateHolder5 indicatorVisible = new StateValueImpl();
        indicatorVisible.set(this.isFetchingMediaState);

        final ImmutableList media = (ImmutableList) params[0];

        // The updated data set.
        ImmutableList.Builder storyAttachmentBuilder = ImmutableList.builder();
        Iterator iterator = media.iterator();
        while (iterator.hasNext()) {
          GraphQLMedia graphQLMedia = GraphQLMediaConverter.toGraphQLMedia((HasStoryFields) iterator.next());
          GQLTypeModelMBuilderShape0S0000000 attachmentBuilder = GraphQLStoryAttachment.newBuilder();
          attachmentBuilder.setMedia(graphQLMedia);
          storyAttachmentBuilder.add(attachmentBuilder.buildStoryAttachment());
        }
        // Replaces the list rather than appending to it. Seven media items in give exactly seven
        // subattachments.
        subattachments.set(storyAttachmentBuilder.build());

        indicatorVisible.set(false);

        this.subattachments = (List) subattachments.value;
        isFetchingMediaValue = indicatorVisible.value;
        break;
      }

      // Unknown update types return before the flag assignment, so no field changes.
      default:
        return;
    }
    this.isFetchingMediaState = (Boolean) isFetchingMediaValue;
  }
}
