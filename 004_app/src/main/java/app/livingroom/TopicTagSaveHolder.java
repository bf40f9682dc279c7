package app.livingroom;

import com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2;

/** The topic editor's save button: renames the topic, asking first when many posts carry it. */
public final class TopicTagSaveHolder extends BaseHolder {
    public final GroupsEditOnePostTopicTagFragmentV2 fragment;

    public TopicTagSaveHolder(GroupsEditOnePostTopicTagFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
