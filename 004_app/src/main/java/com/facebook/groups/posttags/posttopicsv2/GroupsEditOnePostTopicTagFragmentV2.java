package com.facebook.groups.posttags.posttopicsv2;

import android.os.Bundle;

import app.livingroom.BaseFragment;
import app.livingroom.ServiceLocator;
import app.livingroom.TopicTagUpdater;

/**
 * Renames one post topic of a group. Its arguments name the group ("group_feed_id"), the topic
 * ("topic_tag_id") and how many posts carry it ("affected_post_count").
 */
public class GroupsEditOnePostTopicTagFragmentV2 extends BaseFragment {
    public TopicTagUpdater tagUpdater;
    public String groupId;
    public String topicTagId;
    public int affectedPostCount;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.tagUpdater = new TopicTagUpdater(ServiceLocator.get(getContext()));
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
            this.topicTagId = arguments.getString("topic_tag_id");
            this.affectedPostCount = arguments.getInt("affected_post_count");
        }
    }
}
