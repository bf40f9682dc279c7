/*
 * Builds a group_update_topic_tag mutation from the group id, topic id and affected post count,
 * sends it through the injector's GraphServiceClient, and then returns RESULT_OK to the caller.
 */
package app.livingroom;

import android.app.Activity;

/** Renames a group's post topic on every post that carries it, then closes the editing screen. */
public final class TopicTagUpdater {
    public final InjectorLike injector;

    public TopicTagUpdater(InjectorLike injector) {
        this.injector = injector;
    }

    public final void updateTopicTag(Activity activity, String groupId, String topicTagId, int affectedPostCount) {
        GraphQLQuery2 mutation = new GraphQLQuery2(TopicTagUpdater.class, "group_update_topic_tag", "GroupUpdateTopicTagMutation");
        mutation.setParam("group_id", groupId);
        mutation.setParam("topic_tag_id", topicTagId);
        mutation.setParam("affected_post_count", affectedPostCount);
        // The mutation is sent but not awaited, so the activity finishes right away whatever the
        // server answers.
        GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.newMutationRequest(mutation));
        // With a null activity the mutation is still sent and only the finish is skipped.
        if (activity != null) {
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1);
            activity.finish();
        }
    }
}
