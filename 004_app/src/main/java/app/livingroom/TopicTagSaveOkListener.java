package app.livingroom;

import android.content.DialogInterface;

import com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2;

/** The confirm button of the many-posts dialog: renames the topic on all its posts. */
public final class TopicTagSaveOkListener implements DialogInterface.OnClickListener {
    public final GroupsEditOnePostTopicTagFragmentV2 fragment;

    public TopicTagSaveOkListener(GroupsEditOnePostTopicTagFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.tagUpdater.updateTopicTag(this.fragment.A0t(), this.fragment.groupId, this.fragment.topicTagId, this.fragment.affectedPostCount);
    }
}
