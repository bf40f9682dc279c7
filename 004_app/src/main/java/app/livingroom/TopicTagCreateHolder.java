package app.livingroom;

import com.facebook.groups.posttags.posttopicsv2.GroupsCreateOnePostTopicTagFragmentV2;

/** The topic creator's button: creates the topic named. */
public final class TopicTagCreateHolder extends BaseHolder {
    public final GroupsCreateOnePostTopicTagFragmentV2 fragment;

    public TopicTagCreateHolder(GroupsCreateOnePostTopicTagFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
