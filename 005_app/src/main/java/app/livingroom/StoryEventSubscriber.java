/*
 * Listens for QueueIndexEvent on an event bus. When the event's tag equals the story tag held by
 * the shared StoryPlayerState, it asks the target of every registered StoryControlsListener to
 * show its controls. Objects.equal treats two null tags as a match.
 */
package app.livingroom;

import com.google.common.base.Objects;

import java.util.Set;

public final class StoryEventSubscriber extends EventSubscriber {
    public final StoryPlayerState controller;

    public StoryEventSubscriber(StoryPlayerState storyPlayerState) {
        this.controller = storyPlayerState;
    }

    @Override
    public final Class getEventClass() {
        return QueueIndexEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        QueueIndexEvent queueIndexEvent = (QueueIndexEvent) event;
        StoryPlayerState storyPlayerState = this.controller;
        if (Objects.equal(storyPlayerState.storyTag, ((QueueTaggedEvent) (Object) queueIndexEvent).tag)) {
            for (StoryControlsListener storyListener : (Set<StoryControlsListener>) storyPlayerState.listeners) {
                storyListener.target.showControlsAuto();
            }
        }
    }
}
