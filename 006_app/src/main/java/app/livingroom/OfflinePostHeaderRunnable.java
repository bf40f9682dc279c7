/*
 * Rechecks one story's publish state. On DELETED, SUCCESS or the unset state it removes the story
 * id from the controller and stops. Otherwise it records the id in storyIds and hands the story
 * back to OfflinePostHeaderController.schedule. The storyIds set is what
 * MediaUploadTimedOutPartDefinition checks.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;

public final class OfflinePostHeaderRunnable
		implements Runnable {
	public final OfflinePostHeaderController controller;
	public final GraphQLStory story;
	public OfflinePostHeaderRunnable(
			final OfflinePostHeaderController controller,
			final GraphQLStory story) {
		super();
		this.controller = controller;
		this.story = story;
	}
	@Override
	public void run() {
		final String storyId = OfflinePostHeaderController.getStoryId(story);
		final GraphQLFeedOptimisticPublishState publishState = controller.feedStoryPublisher.getPublishState(story);
		if ((publishState == GraphQLFeedOptimisticPublishState.DELETED) ||
				(publishState == GraphQLFeedOptimisticPublishState.SUCCESS) ||
				(publishState == GraphQLFeedOptimisticPublishState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
			OfflinePostHeaderController.removeStoryId(controller, storyId);
			return;
		}
		// The id is added before rescheduling, so the story counts as tracked while it waits for
		// the next check.
		controller.storyIds.add(storyId);
		OfflinePostHeaderController.schedule(controller, story);
	}
}
