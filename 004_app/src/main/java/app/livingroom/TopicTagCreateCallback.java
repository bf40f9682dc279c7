package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.groups.posttags.posttopicsv2.GroupsCreateOnePostTopicTagFragmentV2;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a topic create request: a created topic closes the screen with its name as the result; a
 * failure lets the admin edit the name again.
 */
public final class TopicTagCreateCallback implements FutureCallback {
    public final GroupsCreateOnePostTopicTagFragmentV2 fragment;
    public final ComponentContext componentContext;
    public final String topicTagName;

    public TopicTagCreateCallback(GroupsCreateOnePostTopicTagFragmentV2 fragment, ComponentContext componentContext, String topicTagName) {
        this.fragment = fragment;
        this.componentContext = componentContext;
        this.topicTagName = topicTagName;
    }

    @Override
    public final void onSuccess(Object result) {
        Activity activity = this.fragment.A0t();
        if (activity != null) {
            activity.setResult(-1, new Intent().putExtra("topic_tag_name", this.topicTagName));
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.fragment.isEditing = true;
    }
}
