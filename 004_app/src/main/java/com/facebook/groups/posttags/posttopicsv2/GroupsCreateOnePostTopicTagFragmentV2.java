package com.facebook.groups.posttags.posttopicsv2;

import android.content.Context;
import android.os.Bundle;

import app.livingroom.BaseFragment;
import app.livingroom.ServiceLocator;
import app.livingroom.TemporaryFollowService;

/**
 * Creates a post topic in a group, named by what the admin types. Its arguments name the group
 * ("group_feed_id"); while a create request runs the name can't be edited.
 */
public class GroupsCreateOnePostTopicTagFragmentV2 extends BaseFragment {
    public Context context;
    public TemporaryFollowService topicTagService;
    public String groupId;
    public String tagNameText = "";
    public boolean isEditing = true;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.context = getContext();
        this.topicTagService = new TemporaryFollowService(ServiceLocator.get(this.context));
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.groupId = arguments.getString("group_feed_id");
        }
    }
}
