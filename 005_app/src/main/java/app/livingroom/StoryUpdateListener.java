/*
 * Handles story update events: when pop out is enabled and the updated story has the same AJ5() id
 * as the story in the controller's current player params, it switches the controller to the pop
 * out player type.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;

/**
 * Switches the controller to the pop out player type when its story is updated.
 *
 * See {@link StoryUpdatedEvent}
 */
public final class StoryUpdateListener extends EventSubscriber {

  public final ChannelFeedPlayerController controller;

  public StoryUpdateListener(ChannelFeedPlayerController controller) {
    super();
    this.controller = controller;
  }

  @Override
  public final void onExecute(Event event) {
    StoryUpdatedEvent storyUpdatedEvent = (StoryUpdatedEvent) event;
    RichVideoPlayerParams params = ChannelFeedPlayerController.getRichVideoPlayerParams(this.controller);
    // Events are ignored while pop out is disabled or the controller has no player params.
    if (this.controller.popOutEnabled && params != null) {
      FeedProps controllerProps = FeedUnitExtractor.extract(params);
      if (controllerProps != null
          && !Strings.isNullOrEmpty(((GraphQLStory) controllerProps.feedUnit).AJ5())) {
        String controllerId = ((GraphQLStory) controllerProps.feedUnit).AJ5();
        GraphQLStory eventStory = (GraphQLStory) storyUpdatedEvent.props.feedUnit;
        // An event without a story gives a null id, which never matches.
        String eventId = eventStory == null ? null : eventStory.AJ5();
        if (controllerId.equals(eventId)) {
          ChannelFeedPlayerController.updatePlayerType(this.controller, PlayerType.POP_OUT);
        }
      }
    }
  }
}
