/*
 * Broadcast callback for a story request result. It maps the "extra_result" string to a status and
 * reads a long request id (default -1) and a GraphQLStory extra. When the request succeeded, the
 * story is present and storyId equals the id as decimal text, it shows a snackbar with an action
 * on the activity's content view and completes the callback. It then cancels the holder's task
 * whenever one is set.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryActionReceiver implements BroadcastReceiverCallback {
	public final String storyId;
	public final ActivityHolder3 activityHolder;
	public final ScopedComponent completionCallback;

	public StoryActionReceiver(ActivityHolder3 holder, String storyId, ScopedComponent callback) {
		this.activityHolder = holder;
		this.storyId = storyId;
		this.completionCallback = callback;
	}

	public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
		Integer status = FetchStatusMapper.fromName(intent.getStringExtra("extra_result"));
		Long requestId = intent.getLongExtra(StringTable.get(859), -1L);
		GraphQLStory story = (GraphQLStory) IntentExtras.get(intent, "graphql_story");

		// Example: storyId "42" matches request id 42, while a missing id extra gives -1 and
		// matches only "-1".
		if (status.equals(VisibilityState2.SUCCESS) && story != null && storyId.equals(Long.toString(requestId))) {
			ActivityHolder3 holder = activityHolder;
			String storyKey = story.AJ5();
			View contentView = holder.activity.findViewById(android.R.id.content);
			if (contentView != null) {
				SnackbarBuilder messageBar = SnackbarBuilder.make(contentView, 2131832786, 0);
				messageBar.setAction(2131832788, new MessageBarActionListener(holder, storyKey, messageBar));
				messageBar.show();
			}
			completionCallback.complete();
		}

		CancelableRequest task = activityHolder.task;
		if (task != null) {
			task.cancel();
		}
	}
}
