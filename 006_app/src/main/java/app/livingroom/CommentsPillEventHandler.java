/*
 * Turns a PillTapEvent into a PillShowEvent posted on the event bus of each story context held by
 * storyHolder.
 */
package app.livingroom;

import java.util.List;

public final class CommentsPillEventHandler extends EventSubscriber {
	
  public final StoryContextHolder storyHolder;

  public CommentsPillEventHandler(StoryContextHolder storyHolder) {
    this.storyHolder = storyHolder;
  }

  @Override
  public final Class getEventType() {
    return PillTapEvent.class;
  }

  @Override
  public final void handleEvent(Event event) {
	  
    // Each context gets its own new event object; an empty list posts nothing.
    for (ChannelStoryContext storyContext : (List<ChannelStoryContext>) (List) this.storyHolder.storyContexts) {
      storyContext.eventContext.eventBus.post(new PillShowEvent());
    }
  }
}
